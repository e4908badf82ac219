/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 全屏视频广告回调监听
 */
public interface AdViewFullVideoListener extends AdViewListener {
    /**
     * Failures come through onAdFailed, inherited from AdViewListener.
     */
    void onVideoPrepared();

    void onVideoPlayStart();

    void onAdClicked();

    void onPageDismiss();
}
