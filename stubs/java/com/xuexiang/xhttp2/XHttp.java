/* Stand-in for XHttp2 (not served): XHttp, the entry point creating GET, POST and download requests. */
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.BaseRequest;
import com.xuexiang.xhttp2.request.DownloadRequest;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;

public final class XHttp {
    private XHttp() {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** Requests started whose last callback has not yet run on the main thread. */
    public static int getRequestsInFlight() {
        return BaseRequest.requestsInFlight();
    }
}
