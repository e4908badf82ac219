/* Stand-in for Baidu's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    /** No real SDK is present, so there is no bidding token. */
    public String getBiddingToken() {
        return "";
    }

    public void load() {
        answerNoFill();
    }

    public void loadBiddingAd(String token) {
        answerNoFill();
    }

    private void answerNoFill() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed("no fill");
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(ViewGroup container) {
    }
}
