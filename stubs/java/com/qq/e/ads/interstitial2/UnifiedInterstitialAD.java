/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final String posId;
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        answerNoFill();
    }

    public void loadFullScreenAD() {
        answerNoFill();
    }

    private void answerNoFill() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAD(AdError.noFill());
        });
    }

    /** Nothing was loaded, so there is never a valid ad to show. */
    public boolean isValid() {
        return false;
    }

    /**
     * Does nothing in this stub, unlike GDT's SDK, which displays the loaded interstitial.
     */
    public void show() {
    }

    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public int getECPM() {
        // Always 0 here; the SDK reports the loaded ad's price.
        return 0;
    }

    public void setBidECPM(int ecpm) {
    }

    public void destroy() {
        listener = null;
    }
}
