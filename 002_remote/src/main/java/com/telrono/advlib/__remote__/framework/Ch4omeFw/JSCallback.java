/* Written for 002_remote (missing from the tree): the JS bridge object ("cpcAndroid") of a landing page. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw;

import android.content.Context;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;

/**
 * Holds what the page's bridge knows: the page URL, the ad bound to it and the last activity
 * lifecycle event ("onResume", ...).
 */
public class JSCallback {
    private final Context context;
    private final ICh4omeLike host;
    /**
     * The fields are volatile so a value set on one thread is seen by reads on another. Each field
     * is replaced whole, never combined with another.
     */
    private volatile String targetUrl;
    private volatile AdsObject datamodel;
    private volatile String lifeCycle;

    public JSCallback(Context context, ICh4omeLike host) {
        this.context = context;
        this.host = host;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setDatamodel(AdsObject datamodel) {
        this.datamodel = datamodel;
    }

    /**
     * Only the latest status is kept.
     */
    public void loadLifeCycle(String status) {
        this.lifeCycle = status;
    }
}
