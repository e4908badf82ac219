/* Stand-in for XHttp2 (not served): PostRequest, a POST sending the params as form, a JSON body (upJson) or multipart with a file (uploadFile). */
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.UIProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;
    private String fileKey;
    private File file;
    private UIProgressResponseCallBack progress;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest uploadFile(String key, File file, UIProgressResponseCallBack responseCallBack) {
        this.fileKey = key;
        this.file = file;
        this.progress = responseCallBack;
        return this;
    }

    @Override
    Request buildRequest(HttpUrl httpUrl) throws IOException {
        RequestBody body;
        if (json != null) {
            httpUrl = withQuery(httpUrl);
            body = RequestBody.create(JSON, json);
        } else if (file != null) {
            if (!file.isFile()) {
                throw new IOException("File not found: " + file);
            }
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(mediaType, file));
            body = builder.build();
            if (progress != null) {
                body = new ProgressRequestBody(body, progress);
            }
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
            body = builder.build();
        }
        return new Request.Builder().url(httpUrl).post(body).build();
    }

    /** Counts the bytes written and reports them to the UI callback. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UIProgressResponseCallBack callBack;

        ProgressRequestBody(RequestBody delegate, UIProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    boolean done = written == total;
                    if (done || now - lastReport >= 100) {
                        lastReport = now;
                        callBack.onResponseProgress(written, total, done);
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
