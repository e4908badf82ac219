/*
 * Stand-in for the SDK's S2S template ad (the class was not in the tree). S2S ads come from the SDK's own ad server, an ad service whose address is not in the tree and
 * which is not rebuilt; the request goes through S2sRequestHelper, which answers "no fill" through
 * the listener's onAdFailed, so no ad is ever rendered here.
 */
package com.yd.saas.s2s.sdk.ad.template;

import android.app.Activity;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;

public class S2STemplateAD {
    private final OnYqAdListener listener;

    public S2STemplateAD(Activity activity, String key, String uuid, OnYqAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSource adSource, int width, int height, int templateType) {
        S2sRequestHelper.getInstance().requestAd(adSource, 10, 1, listener);
    }
}
