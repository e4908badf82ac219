/* Stand-in for Tencent X5 (browser kernel, not served): runs on the system WebView, as X5 itself does without its kernel. */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** A response the app hands back instead of loading a resource; it is the system's kind of response. */
public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
