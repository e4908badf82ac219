/* Stand-in for Sigmob's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.sigmob.windad.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

import java.util.Map;

public class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onInterstitialAdLoadError instead of fetching an ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdLoadError(WindAdError.NO_FILL, request.placementId);
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(Map<String, String> options) {
    }

    public void destroy() {
        listener = null;
    }
}
