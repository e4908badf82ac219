/* Stand-in for XHttp2 (not served): XHttpSDK, the global setup (context, base URL, OkHttp interceptors) read by every request. */
package com.xuexiang.xhttp2;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import com.xuexiang.xhttp2.request.BaseRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XHttpSDK {
    private static Application sContext;
    private static volatile String sBaseUrl;
    private static final List<Interceptor> sInterceptors = new CopyOnWriteArrayList<>();
    private static OkHttpClient sClient;

    private XHttpSDK() {
    }

    /**
     * Starts a fresh setup for this application instance: interceptors added before are dropped, and callbacks of
     * requests started before are no longer delivered (under Robolectric each test creates a new Application).
     */
    public static synchronized void init(Application application) {
        sContext = application;
        sInterceptors.clear();
        sClient = null;
        BaseRequest.newSession();
    }

    public static Context getContext() {
        return sContext;
    }

    /** Base URL that relative request paths (e.g. "/api/front/login") are resolved against. */
    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    /** Adds an application interceptor to every later request (e.g. one that sets a login header). */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        sInterceptors.add(interceptor);
        sClient = null;
    }

    /** Logs each request's method, URL and response code under the given tag. */
    public static void debug(final String tag) {
        addInterceptor(chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Log.d(tag, request.method() + " " + request.url() + " -> " + response.code());
            return response;
        });
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS);
            for (Interceptor interceptor : sInterceptors) {
                builder.addInterceptor(interceptor);
            }
            sClient = builder.build();
        }
        return sClient;
    }
}
