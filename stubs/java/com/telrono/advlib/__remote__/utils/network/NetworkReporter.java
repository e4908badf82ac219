/* Stand-in for the ad core's event reporter (the ad service is not rebuilt): report logs the event and sends nothing; getDomain is real. */
package com.telrono.advlib.__remote__.utils.network;

import android.content.Context;
import android.net.Uri;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.utils.AdLogger;

import java.util.Map;

public final class NetworkReporter {
    private NetworkReporter() {
    }

    /**
     * The host of url, or "" when it has none ("https://a.b/c?d" gives "a.b").
     */
    public static String getDomain(String url) {
        if (url == null) {
            return "";
        }
        try {
            String host = Uri.parse(url).getHost();
            return host != null ? host : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static void report(Context context, AdsObject adsObject, String event, Map<String, String> params) {
        AdLogger.log("NetworkReporter", "not sent (no ad service): " + event + " " + params
                + " search_id=" + (adsObject != null ? adsObject.getSearchID() : null));
    }
}
