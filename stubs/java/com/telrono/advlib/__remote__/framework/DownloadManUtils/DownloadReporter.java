/* Stand-in for the ad core's download reporter (the ad service is not rebuilt): logs each event and sends nothing. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.utils.AdLogger;

import java.util.Map;

public final class DownloadReporter {
    private DownloadReporter() {
    }

    public static void report(AdsObject adsObject, String event) {
        report(adsObject, event, null);
    }

    public static void report(AdsObject adsObject, String event, Map<String, Object> params) {
        AdLogger.log("DownloadReporter", "not sent (no ad service): " + event + " " + (params != null ? params : "")
                + " search_id=" + (adsObject != null ? adsObject.getSearchID() : null));
    }

    public static void reportError(AdsObject adsObject, String message) {
        AdLogger.error("DownloadReporter", "not sent (no ad service): error " + message
                + " search_id=" + (adsObject != null ? adsObject.getSearchID() : null));
    }
}
