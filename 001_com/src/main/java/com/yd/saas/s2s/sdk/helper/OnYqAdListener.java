/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.helper;

import android.view.View;

import java.util.List;

/**
 * s2s 广告的回调
 */
public interface OnYqAdListener {
    void onAdViewReceived(View view);

    void onNativeAdReceived(List<AdInfoPoJo> ads);

    /**
     * This YdError is the type in the helper package, not com.yd.saas.config.exception.YdError.
     */
    void onAdFailed(YdError error);

    void onADExposure();

    void onAdClick(String data);

    void onAdClose(View view);
}
