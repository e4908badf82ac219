/* Written for 002_remote (missing from the tree): ActivityLifecycleCallbacks with empty methods to override. */
package com.telrono.advlib.__remote__.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Gives each ActivityLifecycleCallbacks method it overrides an empty body, so a subclass overrides
 * only the events it needs. Being abstract, it must be subclassed before it can be registered with
 * an Application.
 */
public abstract class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
