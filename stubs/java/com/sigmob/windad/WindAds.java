/* Stand-in for Sigmob's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();

    private WindAdOptions options;
    private boolean debugEnable;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    /** Start succeeds; it only records the options. */
    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return true;
    }

    public void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    /** No real SDK is present, so there is no bidding token. */
    public String getSDKToken() {
        return "";
    }
}
