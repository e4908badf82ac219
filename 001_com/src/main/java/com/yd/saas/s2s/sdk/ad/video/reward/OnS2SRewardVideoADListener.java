/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.ad.video.reward;

import com.yd.saas.s2s.sdk.comm.S2SADError;

/**
 * s2s 激励视频的回调
 */
public interface OnS2SRewardVideoADListener {
    void onLoad();

    /**
     * onAdFailed and onError take the same error type. The caller decides which one is used.
     */
    void onAdFailed(S2SADError error);

    void onError(S2SADError error);

    void onClick(String data);

    void onClose();

    void onComplete(double completion);
}
