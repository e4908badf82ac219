/* Stand-in for Baidu's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    /** Baidu's "no ad" code, the one every load of this stand-in answers. */
    public static final int NO_FILL = 3040;

    private final String adPlaceId;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /** No real SDK is present, so there is no bidding token. */
    public String getBiddingToken() {
        return "";
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        answerNoFill();
    }

    public void loadBiddingAd(String token) {
        answerNoFill();
    }

    private void answerNoFill() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAd(NO_FILL, "no fill");
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show() {
    }

    public void show(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
