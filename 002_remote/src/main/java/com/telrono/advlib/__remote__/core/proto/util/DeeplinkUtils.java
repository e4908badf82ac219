/* Written for 002_remote (missing from the tree): opens an ad's deeplink or market link with a VIEW intent. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.utils.AdLogger;

public final class DeeplinkUtils {
    private DeeplinkUtils() {
    }

    /**
     * An aiclkdp:// link stands for the ad's own deeplink (AdsObject.getDpUrl()). Returns true only
     * when that deeplink was started; false when there is no ad, no deeplink, or no app for it.
     */
    public static boolean openDeeplink(Context context, String url, AdsObject adsObject) {
        if (context == null || adsObject == null) {
            return false;
        }
        String dpUrl = adsObject.getDpUrl();
        // url itself is only logged. The link started is always the ad's dpUrl.
        AdLogger.log("DeeplinkUtils", "open " + url + " as " + dpUrl);
        return view(context, dpUrl);
    }

    /**
     * Opens the ad's market link when one is set and an app can take it.
     */
    public static void onMarketJump(Context context, AdsObject adsObject) {
        if (context != null && adsObject != null) {
            // The result is dropped, so an empty or unhandled market link does nothing.
            view(context, adsObject.getMarketDpUrl());
        }
    }

    private static boolean view(Context context, String url) {
        // Checking for a handling app first means a missing app is not reported as a start
        // exception. The catch still covers starts that fail anyway.
        if (TextUtils.isEmpty(url) || !AppPackageUtils.canHandleUrl(context, url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets a non-activity context start the view.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            AdLogger.e("DeeplinkUtils", "start " + url + " failed: " + e.getMessage());
            return false;
        }
    }
}
