/* Stand-in for Baidu's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** A loaded feed ad; this stand-in never loads one. */
public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    int getMainPicWidth();

    int getMainPicHeight();

    List<String> getMultiPicUrls();

    int getDuration();

    String getVideoUrl();

    String getActButtonString();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
