/*
 * Stand-in for the SDK's S2S interstitial (the class was not in the tree). S2S ads come from the SDK's own ad server, an ad service whose address is not in the tree and
 * which is not rebuilt; the request goes through S2sRequestHelper, which answers "no fill" through
 * the listener's onAdFailed, so no ad is ever rendered here.
 */
package com.yd.saas.s2s.sdk.ad;

import android.app.Activity;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;

public class InterstitialView {

    public InterstitialView(AdSource adSource, Activity activity, int width, int height, String key, String uuid, OnYqAdListener listener) {
        S2sRequestHelper.getInstance().requestAd(adSource, 2, 1, listener);
    }

    /**
     * 没有加载到广告，不展示
     */
    public void show(Activity activity) {
    }
}
