/* Stand-in for the ad core's error reporter (the ad service is not rebuilt): logs the error and sends nothing. */
package com.telrono.advlib.__remote__.utils.error;

import android.util.Log;

import com.telrono.advlib.__remote__.utils.AdLogger;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Object source, String key, String message, Throwable error) {
        AdLogger.error("ErrorReporter", key + ": " + message
                + (source != null ? " from " + source.getClass().getName() : "")
                + (error != null ? "\n" + Log.getStackTraceString(error) : ""));
    }
}
