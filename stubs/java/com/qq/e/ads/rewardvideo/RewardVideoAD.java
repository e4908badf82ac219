/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private ServerSideVerificationOptions verificationOptions;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
    }

    /**
     * Stored but never sent in this stub; GDT's SDK passes these to its server-side reward check.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(AdError.noFill());
        });
    }

    public boolean hasShown() {
        return false;
    }

    /** Nothing was loaded, so there is never a valid ad to show. */
    public boolean isValid() {
        return false;
    }

    /**
     * Does nothing in this stub, unlike the SDK, which plays the loaded video.
     */
    public void showAD() {
    }

    public int getECPM() {
        return 0;
    }

    public void setBidECPM(int ecpm) {
    }
}
