/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import android.view.View;

/**
 * 横幅广告回调监听
 */
public interface AdViewBannerListener extends AdViewListener {
    /**
     * The banner manager's wrapper marks the request answered before passing this on.
     */
    void onReceived(View view);

    void onAdExposure();

    void onAdClick(String url);

    void onClosed();
}
