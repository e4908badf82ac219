/* Stand-in for XHttp2 (not served): CallBack, the request listener; all methods run on the main thread. */
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T response) throws Throwable;
}
