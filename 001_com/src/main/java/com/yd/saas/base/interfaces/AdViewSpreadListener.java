/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 开屏广告的外部回调监听
 */
public interface AdViewSpreadListener extends AdViewListener {
    /**
     * The caller-facing form of the splash callbacks, without the ad source.
     */
    void onAdDisplay();

    void onAdClose();

    void onAdClick(String url);
}
