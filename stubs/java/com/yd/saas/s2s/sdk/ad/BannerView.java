/*
 * Stand-in for the SDK's S2S banner (the class was not in the tree). S2S ads come from the SDK's own ad server, an ad service whose address is not in the tree and
 * which is not rebuilt; the request goes through S2sRequestHelper, which answers "no fill" through
 * the listener's onAdFailed, so no ad is ever rendered here.
 */
package com.yd.saas.s2s.sdk.ad;

import android.content.Context;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;

public class BannerView {
    private OnYqAdListener listener;

    public BannerView(Context context, String key, String uuid, OnYqAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int width, int height, AdSource adSource) {
        S2sRequestHelper.getInstance().requestAd(adSource, 1, 1, listener);
    }

    public void destroy() {
        listener = null;
    }
}
