/* Stand-in for Sigmob's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import java.util.List;

/** A loaded self-rendered ad; this stand-in never loads one. */
public interface WindNativeAdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getCTAText();

    void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener);

    void bindViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, View dislikeView,
                                NativeADEventListener listener);

    void destroy();

    interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }
}
