/* Written for 002_remote (missing from the tree): events of a landing page load. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw.client;

import android.os.Bundle;

/**
 * Callbacks of one landing page load, set on a web view through WebCallback.setListener.
 */
public interface LandPageListener {
    void onLoadBegin(String url);

    void onCh4omeRequestFinish();

    void onLoadFinish(String url, String currentUrl);

    void onLoadFail();

    void onTitleAvailable(String title);

    void onProgressChanged(int progress);

    void showSuperviseDialog(Bundle bundle);

    void onDownloadFileStart(Bundle bundle);
}
