/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.custom.fullvideo;

/**
 * 自定义渠道全屏视频的展示事件回调
 */
public interface CustomFullVideoEventListener {
    void onFullVideoAdShow();

    void onFullVideoAdClicked();

    /**
     * Close is the last of the three events for a shown ad.
     */
    void onFullVideoAdClose();
}
