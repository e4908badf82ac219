/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 激励视频的奖励校验监听：视频准备好时回传本次请求的校验串。
 */
public interface AdViewVideoCheckListener {
    /**
     * This is not an AdViewListener, so it has no failure callback.
     */
    void onVideoCheckReward(String checkKey);
}
