/* Written for 002_remote (missing from the tree): holds the application context of the library. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * The context is set when the library starts (SdkBootstrap.init); before that the running
 * Application is asked for through ActivityThread.currentApplication().
 */
public final class AppContext {
    /**
     * Volatile so a context set on one thread is seen by the others.
     */
    private static volatile Context appContext;

    private AppContext() {
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            // The application context is kept, so the static field never holds an activity.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            try {
                // The framework class is reached by reflection; outside a running app this throws
                // and null is returned.
                Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                context = (Context) current.invoke(null);
                if (context != null) {
                    // Cached only when found, so a later call asks again.
                    appContext = context;
                }
            } catch (Throwable ignored) {
                // no running Application
            }
        }
        return context;
    }
}
