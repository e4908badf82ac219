/* Written for 002_remote (missing from the tree): device facts read from android.os.Build. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isOppo() {
        // A match on either field, in any case, counts.
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }
}
