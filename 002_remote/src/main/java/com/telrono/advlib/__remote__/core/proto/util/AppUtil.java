/* Written for 002_remote (missing from the tree): starts an installed app by its package name. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.content.Context;
import android.content.Intent;

import com.telrono.advlib.__remote__.utils.AdLogger;

public final class AppUtil {
    private AppUtil() {
    }

    /**
     * Returns false when the package has no launcher activity or the start fails.
     */
    public static boolean openApp(Context context, String packageName) {
        // A null context or an empty name also lands in the no-launcher branch, because
        // getLaunchIntent returns null for them.
        Intent intent = AppPackageUtils.getLaunchIntent(context, packageName);
        if (intent == null) {
            AdLogger.d("AppUtil", "no launcher for " + packageName);
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            AdLogger.e("AppUtil", "open " + packageName + " failed: " + e.getMessage());
            return false;
        }
    }
}
