/* Stand-in for Tencent X5 (browser kernel, not served): runs on the system WebView, as X5 itself does without its kernel. */
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
