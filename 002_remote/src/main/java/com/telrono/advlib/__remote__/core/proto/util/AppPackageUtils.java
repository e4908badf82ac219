/* Written for 002_remote (missing from the tree): package and intent queries through the PackageManager. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;

/**
 * Static helpers only. A null context or an empty name or URL gives the negative answer (false or
 * null) instead of an exception.
 */
public final class AppPackageUtils {
    /** Stash key of an ad whose landing page must not be traced or redirected. */
    public static final String STASH_TRACE_DISABLED = "trace_disabled";

    private AppPackageUtils() {
    }

    /**
     * A null ad is not disabled; an ad is disabled when its stash holds TRUE under
     * STASH_TRACE_DISABLED.
     */
    public static boolean isTraceDisabled(AdsObject adsObject) {
        // The FALSE default means a missing stash entry reads as not disabled. Any value other
        // than Boolean.TRUE, such as the string "true", also counts as not disabled.
        return adsObject != null && Boolean.TRUE.equals(adsObject.getStash(STASH_TRACE_DISABLED, Boolean.FALSE));
    }

    /**
     * True when at least one activity answers ACTION_VIEW for the URL.
     */
    public static boolean canHandleUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Uri.parse and the query can throw on odd input. Such a URL counts as not handled.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * The launcher intent of the package, ready to start from any context; null when the package
     * is missing or has no launcher activity.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Needed because callers may start this intent from a non-activity context, such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 is enough because only the package's existence is tested.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
