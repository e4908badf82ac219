/* Stand-in for Kuaishou's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.kwad.sdk.api;

import android.app.Activity;

/** A loaded interstitial ad; this stand-in never loads one. */
public interface KsInterstitialAd {
    int getECPM();

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
