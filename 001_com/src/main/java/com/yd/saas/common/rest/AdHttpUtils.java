/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.rest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.utils.LogcatUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 的网络请求：在后台线程用 HttpURLConnection 请求，结果切回主线程回调。
 */
public class AdHttpUtils {
    /**
     * Connect and read each time out after 5000 ms, so a stalled server surfaces as an exception
     * that reaches onError.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 5000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static AdHttpUtils instance;

    /**
     * A cached pool runs each request on a pool thread and reuses idle threads, so no request
     * blocks the calling thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Every callback, success or error, is posted through this handler, so listeners run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The lock is taken only while no instance is stored; later calls return the stored one
     * directly.
     */
    public static AdHttpUtils getInstance() {
        if (instance == null) {
            synchronized (AdHttpUtils.class) {
                if (instance == null) {
                    instance = new AdHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * POST 文本请求体，返回文本
     */
    public void doPost(final String url, final String body, final HttpCallbackStringListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = open(url);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    // A null body is sent as an empty body instead of failing.
                    byte[] data = (body == null ? "" : body).getBytes(UTF_8);
                    OutputStream out = connection.getOutputStream();
                    out.write(data);
                    out.flush();
                    // The body is written and closed before getResponseCode, which then sends the
                    // request and reads the status.
                    out.close();
                    int code = connection.getResponseCode();
                    // 301 and 302 are not followed here: the Location header, which may be null,
                    // goes to onJump and no body is read.
                    if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP) {
                        final String location = connection.getHeaderField("Location");
                        postJump(listener, location);
                        return;
                    }
                    // Any other code that is not 200, including 204 and the other 3xx codes,
                    // becomes an IOException with the text "http code N" and is delivered to
                    // onError.
                    if (code != HttpURLConnection.HTTP_OK) {
                        postError(listener, new IOException("http code " + code));
                        return;
                    }
                    // The whole body is read on the worker thread before the post, so the
                    // disconnect in finally can run before the callback without losing data.
                    final String response = new String(read(connection.getInputStream()), UTF_8);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            try {
                                listener.onSuccess(response);
                            } catch (Throwable e) {
                                // 回调中的异常不能让接入方应用崩溃
                                LogcatUtil.e("YdSDK-Http", "onSuccess error: " + e);
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from open, write or read, including the one for an empty URL,
                    // ends in onError on the main thread.
                    postError(listener, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * GET 请求，返回字节(图片等)
     */
    public void doGet(final String url, final HttpCallbackBytesListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = open(url);
                    connection.setRequestMethod("GET");
                    // Unlike doPost, GET lets the connection follow redirects, so the status
                    // checked below is that of the final response.
                    connection.setInstanceFollowRedirects(true);
                    int code = connection.getResponseCode();
                    // A code other than 200 is thrown into the catch below, so every failure takes
                    // the same onError path.
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("http code " + code);
                    }
                    // The body is read fully into memory before posting, so the main-thread
                    // callback gets the complete bytes after the connection is closed.
                    final byte[] bytes = read(connection.getInputStream());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(bytes);
                            }
                        }
                    });
                } catch (final Exception e) {
                    LogcatUtil.d("YdSDK-Http", "doGet error: " + e.getMessage());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private HttpURLConnection open(String url) throws IOException {
        // A null or empty URL is rejected with an IOException, and each caller's catch turns it
        // into onError. A malformed URL fails in new URL and takes the same path.
        if (TextUtils.isEmpty(url)) {
            throw new IOException("url is empty");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setUseCaches(false);
        return connection;
    }

    /**
     * Reads until the end of the stream in chunks of up to 4096 bytes; for example, a 10000-byte
     * body needs at least three reads, such as 4096, 4096 and 1808. The stream is closed in
     * finally even if a read fails.
     */
    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Only doPost uses it. It logs the message, then delivers the error on the main thread; with a
     * null listener the error is only logged.
     */
    private void postError(final HttpCallbackStringListener listener, final Exception e) {
        LogcatUtil.d("YdSDK-Http", "doPost error: " + e.getMessage());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }

    /**
     * Hands the redirect target to onJump on the main thread. A null listener means the redirect
     * is dropped.
     */
    private void postJump(final HttpCallbackStringListener listener, final String location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onJump(location);
                }
            }
        });
    }
}
