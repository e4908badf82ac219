/* Written for 002_remote (missing from the tree): hands out a handler bound to the UI thread. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils.thread;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHandler {
    /**
     * A separate handler from MainHandler's, also on the main looper. volatile is needed for the
     * double-checked locking below.
     */
    private static volatile Handler handler;

    private UiThreadHandler() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (UiThreadHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
