/* Stand-in for Pangle/TT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** A loaded draw (full-screen feed video) ad; this stand-in never loads one. */
public interface TTDrawFeedAd extends TTFeedAd {
    View getAdView();

    void setActivityForDownloadApp(Activity activity);

    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setDrawVideoListener(DrawVideoListener listener);

    interface DrawVideoListener {
        void onClick();

        void onClickRetry();
    }
}
