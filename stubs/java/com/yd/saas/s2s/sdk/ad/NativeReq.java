/*
 * Stand-in for the SDK's S2S native request (the class was not in the tree). S2S ads come from the SDK's own ad server, an ad service whose address is not in the tree and
 * which is not rebuilt; the request goes through S2sRequestHelper, which answers "no fill" through
 * the listener's onAdFailed, so no ad is ever rendered here.
 */
package com.yd.saas.s2s.sdk.ad;

import android.app.Activity;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;

public class NativeReq {

    public NativeReq(AdSource adSource, Activity activity, String key, String uuid, int adCount, int width, int height, OnYqAdListener listener) {
        S2sRequestHelper.getInstance().requestAd(adSource, 3, adCount, listener);
    }
}
