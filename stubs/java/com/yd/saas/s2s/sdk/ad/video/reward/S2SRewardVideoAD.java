/*
 * Stand-in for the SDK's S2S reward video (the class was not in the tree). S2S ads come from the
 * SDK's own ad server, an ad service whose address is not in the tree and which is not rebuilt:
 * loadAd answers "no fill" through onAdFailed, on the main thread.
 */
package com.yd.saas.s2s.sdk.ad.video.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.comm.S2SADError;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;

public class S2SRewardVideoAD {
    private OnS2SRewardVideoADListener listener;

    public S2SRewardVideoAD(Context context, String key, String uuid, OnS2SRewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSource adSource) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(new S2SADError(S2sRequestHelper.NO_FILL_CODE, "no fill"));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
