/* Stand-in for XHttp2 (not served): BaseRequest, runs a request on OkHttp in the background and delivers the parsed envelope on the main thread. */
package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    static final String TAG = "XHttp";
    private static final Gson GSON = new Gson();
    /** In-flight count of the current session; XHttpSDK.init starts a new one (a new app instance under tests). */
    private static volatile AtomicInteger sSession = new AtomicInteger();
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "XHttp");
        t.setDaemon(true);
        return t;
    });

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    public static int requestsInFlight() {
        return sSession.get();
    }

    /** Drops the callbacks of requests started before (they are not delivered) and restarts the count. */
    public static void newSession() {
        sSession = new AtomicInteger();
    }

    @SuppressWarnings("unchecked")
    public R params(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, String.valueOf(value));
        }
        return (R) this;
    }

    /** Builds the OkHttp request for the resolved URL (params not yet added). */
    abstract Request buildRequest(HttpUrl url) throws IOException;

    /** The request path resolved against XHttpSDK's base URL (absolute URLs stay as they are). */
    HttpUrl resolveUrl() throws IOException {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String base = XHttpSDK.getBaseUrl();
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(url);
        if (resolved == null) {
            throw new IOException("Cannot resolve " + url + " against base URL " + base);
        }
        return resolved;
    }

    /** The URL with the params as query string. */
    HttpUrl withQuery(HttpUrl httpUrl) {
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    public void execute(final CallBackProxy<?, ?> proxy) {
        @SuppressWarnings("unchecked") final CallBack<Object> callBack = (CallBack<Object>) proxy.getCallBack();
        final Type type = proxy.getType();
        final AtomicInteger session = begin();
        try {
            callBack.onStart();
        } catch (RuntimeException e) {
            session.decrementAndGet();
            throw e;
        }
        EXECUTOR.execute(() -> {
            ApiResult<?> result = null;
            ApiException error = null;
            try (Response response = XHttpSDK.getOkHttpClient().newCall(buildRequest(resolveUrl())).execute()) {
                if (!response.isSuccessful()) {
                    error = new ApiException("网络错误(HTTP " + response.code() + ")", response.code());
                } else {
                    result = GSON.fromJson(response.body().string(), type);
                    if (result == null) {
                        error = new ApiException("数据解析错误", ApiException.PARSE_ERROR);
                    }
                }
            } catch (Exception e) {
                error = toApiException(e);
            }
            final ApiResult<?> res = result;
            final ApiException err = error;
            finish(session, () -> deliver(callBack, res, err));
        });
    }

    private void deliver(CallBack<Object> callBack, ApiResult<?> result, ApiException error) {
        if (error != null) {
            callBack.onError(error);
        } else if (!result.isSuccess()) {
            String msg = result.getMsg();
            callBack.onError(new ApiException(msg != null ? msg : "请求失败(" + result.getCode() + ")", result.getCode()));
        } else if (result.getData() == null) {
            callBack.onError(new ApiException("服务器返回数据为空", ApiException.NULL_DATA_ERROR));
        } else {
            try {
                callBack.onSuccess(result.getData());
            } catch (Throwable t) {
                // As in XHttp2: a failure inside onSuccess is logged and reported to onError.
                Log.e(TAG, "onSuccess failed for " + url, t);
                callBack.onError(new ApiException(t, ApiException.UNKNOWN_ERROR,
                        t.getMessage() != null ? t.getMessage() : "未知错误"));
                return;
            }
            callBack.onCompleted();
        }
    }

    ApiException toApiException(Exception e) {
        Log.w(TAG, "request failed: " + url, e);
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ApiException.TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof IOException) {
            return new ApiException(e, ApiException.NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, ApiException.PARSE_ERROR, "数据解析错误");
        }
        return new ApiException(e, ApiException.UNKNOWN_ERROR, "未知错误");
    }

    static AtomicInteger begin() {
        AtomicInteger session = sSession;
        session.incrementAndGet();
        return session;
    }

    /** Runs the request's last callback on the main thread (unless its session is over), then counts it done. */
    static void finish(final AtomicInteger session, final Runnable last) {
        Runnable r = () -> {
            try {
                if (session == sSession) {
                    last.run();
                }
            } finally {
                session.decrementAndGet();
            }
        };
        if (!new Handler(Looper.getMainLooper()).post(r)) {
            session.decrementAndGet();
        }
    }

    /** Runs an intermediate callback (progress) on the main thread unless the request's session is over. */
    static void onMain(final AtomicInteger session, final Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (session == sSession) {
                r.run();
            }
        });
    }
}
