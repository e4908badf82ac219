/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.custom.rewardvideo;

/**
 * 自定义渠道激励视频的展示事件回调
 */
public interface CustomRewardVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    /**
     * A play failure carries its code and message as Strings, the same as CustomLoadListener.
     */
    void onRewardedVideoAdPlayFailed(String code, String message);

    void onRewardedVideoAdPlayClicked();

    void onRewardedVideoAdClosed();

    void onReward();
}
