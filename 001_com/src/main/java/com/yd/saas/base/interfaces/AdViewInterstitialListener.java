/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 插屏广告回调监听
 */
public interface AdViewInterstitialListener extends AdViewListener {
    /**
     * Failures come through onAdFailed, inherited from AdViewListener.
     */
    void onAdReady();

    void onAdDisplay();

    void onAdClick(String url);

    void onAdClosed();
}
