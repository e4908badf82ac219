/* Stand-in for XHttp2 (not served): DownloadProgressCallBack, the listener of XHttp.downLoad (progress and saved path). */
package com.xuexiang.xhttp2.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onCompleted() {
    }

    public abstract void update(long downLoadSize, long totalSize, boolean done);

    public abstract void onComplete(String path);
}
