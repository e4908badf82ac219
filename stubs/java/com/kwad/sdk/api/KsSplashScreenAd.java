/* Stand-in for Kuaishou's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A loaded splash ad; this stand-in never loads one. */
public interface KsSplashScreenAd {
    int getECPM();

    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
