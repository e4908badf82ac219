/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 激励视频广告回调监听
 */
public interface AdViewVideoListener extends AdViewListener {
    void onVideoPrepared();

    void onAdShow();

    void onAdClick(String url);

    /**
     * The reward comes with a price, given as a double.
     */
    void onVideoReward(double price);

    void onVideoCompleted();

    void onSkipVideo();

    void onAdClose();
}
