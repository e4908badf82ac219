/* Stand-in for XHttp2 (not served): UIProgressResponseCallBack, upload progress delivered on the main thread. */
package com.xuexiang.xhttp2.callback;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressResponseCallBack {
    /** Called from the sending thread; forwards to onUIResponseProgress on the main thread. */
    public void onResponseProgress(final long bytesWritten, final long contentLength, final boolean done) {
        new Handler(Looper.getMainLooper()).post(() -> onUIResponseProgress(bytesWritten, contentLength, done));
    }

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
