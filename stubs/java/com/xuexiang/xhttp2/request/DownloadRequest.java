/* Stand-in for XHttp2 (not served): DownloadRequest, a GET whose body is written to a file under savePath with progress. */
package com.xuexiang.xhttp2.request;

import android.content.Context;
import android.os.Environment;

import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    @Override
    Request buildRequest(HttpUrl httpUrl) {
        return new Request.Builder().url(withQuery(httpUrl)).get().build();
    }

    public void execute(final DownloadProgressCallBack<?> callBack) {
        final AtomicInteger session = begin();
        try {
            callBack.onStart();
        } catch (RuntimeException e) {
            session.decrementAndGet();
            throw e;
        }
        EXECUTOR.execute(() -> {
            File target = null;
            try {
                HttpUrl httpUrl = resolveUrl();
                try (Response response = XHttpSDK.getOkHttpClient().newCall(buildRequest(httpUrl)).execute()) {
                    if (!response.isSuccessful()) {
                        throw new HttpError(response.code());
                    }
                    target = new File(directory(), fileName(httpUrl));
                    write(response.body(), target, session, callBack);
                }
                final String path = target.getAbsolutePath();
                finish(session, () -> callBack.onComplete(path));
            } catch (Exception e) {
                if (target != null) {
                    target.delete();
                }
                final ApiException error = e instanceof HttpError
                        ? new ApiException("网络错误(HTTP " + ((HttpError) e).code + ")", ((HttpError) e).code)
                        : toApiException(e);
                finish(session, () -> callBack.onError(error));
            }
        });
    }

    private File directory() throws IOException {
        File dir;
        if (savePath != null) {
            dir = new File(savePath);
        } else {
            Context context = XHttpSDK.getContext();
            if (context == null) {
                throw new IOException("No savePath and XHttpSDK.init was not called");
            }
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = context.getFilesDir();
            }
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return dir;
    }

    /**
     * The file is named after the URL's last path segment, or download_ plus the current
     * milliseconds when that segment is empty (as for a URL ending in a slash); unlike XHttp2,
     * this stub has no saveName to choose the name.
     */
    private static String fileName(HttpUrl httpUrl) {
        List<String> segments = httpUrl.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }

    private static void write(ResponseBody body, File target, AtomicInteger session,
                              final DownloadProgressCallBack<?> callBack)
            throws IOException {
        final long total = body.contentLength();
        long written = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                long now = System.currentTimeMillis();
                if (written != total && now - lastReport >= 100) {
                    lastReport = now;
                    final long soFar = written;
                    postProgress(session, callBack, soFar, total, false);
                }
            }
        }
        postProgress(session, callBack, written, total < 0 ? written : total, true);
    }

    private static void postProgress(AtomicInteger session, final DownloadProgressCallBack<?> callBack,
                                     final long size, final long total, final boolean done) {
        onMain(session, () -> callBack.update(size, total, done));
    }

    private static final class HttpError extends IOException {
        final int code;

        HttpError(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }
}
