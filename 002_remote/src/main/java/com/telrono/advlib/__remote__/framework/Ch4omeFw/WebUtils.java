/* Written for 002_remote (missing from the tree): landing page helpers (token, deeplink report, script injection). */
package com.telrono.advlib.__remote__.framework.Ch4omeFw;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.telrono.advlib.__remote__.core.config.AdConfig;
import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.core.proto.util.ReportParams;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.client.CpcWebView;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.client.WebCallback;
import com.telrono.advlib.__remote__.utils.network.NetworkReporter;

public final class WebUtils {
    private WebUtils() {
    }

    /**
     * True for an http(s) URL without a "tk" parameter while the library holds a token.
     */
    public static boolean shouldAppendToken(String url) {
        // The "http" prefix covers both http and https.
        if (TextUtils.isEmpty(AdConfig.token) || url == null || !url.startsWith("http")) {
            return false;
        }
        try {
            // A "tk" with an empty value counts as present, so no second token is wanted. Opaque
            // URIs throw here and count as false.
            return Uri.parse(url).getQueryParameter("tk") == null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Reports that the landing page opened an app through url.
     */
    public static void onDeeplinkOpened(AdsObject adsObject, Context context, String url) {
        if (adsObject == null) {
            return;
        }
        // Sent as an "lpload" event. A null url or package name is left out by the builder.
        NetworkReporter.report(context, adsObject, "lpload", new ReportParams.ReportParamsBuilder()
                .append("op1", "REPORT_LANDPAGE_DPLINK_OPENED")
                .append("op2", url)
                .append("opt_package", adsObject.getPackageName())
                .getMap());
    }

    /**
     * Adds a script tag with the given src to the page shown by the web view; other WebCallback
     * kinds cannot run scripts and are left alone.
     */
    public static void injectScript(WebCallback web, String src) {
        if (!(web instanceof CpcWebView) || TextUtils.isEmpty(src)) {
            return;
        }
        // Backslashes must be doubled before quotes are escaped. In the other order, the backslash
        // added for each quote would be doubled too: a' would become a\\', which ends the JS
        // string early.
        String quoted = src.replace("\\", "\\\\").replace("'", "\\'");
        ((CpcWebView) web).runJavascript("javascript:(function(){var s=document.createElement('script');s.src='"
                + quoted + "';(document.head||document.documentElement).appendChild(s);})();");
    }
}
