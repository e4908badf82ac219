/* Stand-in for the ad core's click tracker (the ad service is not rebuilt): logs the click and sends nothing. */
package com.telrono.advlib.__remote__.core;

import android.content.Context;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.utils.AdLogger;

public final class ClickTracker {
    private ClickTracker() {
    }

    public static void track(Context context, AdsObject adsObject) {
        AdLogger.log("ClickTracker", "click not sent (no ad service), search_id="
                + (adsObject != null ? adsObject.getSearchID() : null));
    }
}
