/* Stand-in for XHttp2 (not served): GetRequest, a GET with the params as query string. */
package com.xuexiang.xhttp2.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request buildRequest(HttpUrl httpUrl) {
        return new Request.Builder().url(withQuery(httpUrl)).get().build();
    }
}
