/* Stand-in for the QTT (telrono advlib) ad SDK core (ad service, not rebuilt): every load answers no fill. */
package com.telrono.advlib.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A loaded ad; this stand-in never loads one. */
public interface IMultiAdObject {
    int getMaterialType();

    int getInteractionType();

    String getTitle();

    String getDesc();

    List<String> getImageUrls();

    View getVideoView(Context context);

    void bindEvent(ViewGroup container, List<View> clickViews, ADEventListener listener);

    void showSplashView(ViewGroup container, SplashEventListener listener);

    void showInteractionAd(Activity activity, AdRequestParam.ADInteractionListener listener);

    void showRewardVideo(Activity activity, AdRequestParam.ADRewardVideoListener listener);

    interface ADEventListener {
        void onADExposed();

        void onAdClick();

        void onAdFailed(String msg);
    }

    interface SplashEventListener {
        void onObShow();

        void onObClicked();

        void onObSkip();

        void onObTimeOver();
    }

    interface ADStateListener {
        void onAdEvent(int event, Bundle params);
    }
}
