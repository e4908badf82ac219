/* Written for 002_remote (the library's own logger, missing from the tree): writes through android.util.Log. */
package com.telrono.advlib.__remote__.utils;

import android.util.Log;

/**
 * Library log helper. trace takes a format string and its arguments, as in String.format.
 */
public final class AdLogger {
    /**
     * Every tag gets this prefix, so one logcat filter shows the whole library.
     */
    private static final String PREFIX = "AdLib.";

    private AdLogger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf logs "null" instead of handing Log a null message, which it rejects.
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void trace(String tag, String format, Object... args) {
        String msg;
        try {
            // Without args the format is logged as is, so a literal % in it is harmless.
            msg = args == null || args.length == 0 ? format : String.format(format, args);
        } catch (RuntimeException e) {
            // A bad pattern or mismatched arguments log the raw format instead of throwing.
            msg = format;
        }
        Log.v(PREFIX + tag, String.valueOf(msg));
    }
}
