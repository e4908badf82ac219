/* Stand-in for Tencent X5 (browser kernel, not served): runs on the system WebView, as X5 itself does without its kernel. */
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
