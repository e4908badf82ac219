/* Written for 002_remote (missing from the tree): the library's shared handler on the main looper. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils.handler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /**
     * volatile lets the double-checked locking publish a fully built handler. There is one
     * instance per class loader.
     */
    private static volatile MainHandler instance;

    private MainHandler() {
        // Bound to the main looper, so posted work runs on the UI thread whichever thread first
        // calls getInstance.
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }
}
