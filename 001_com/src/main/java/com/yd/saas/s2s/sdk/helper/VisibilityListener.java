/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.helper;

/**
 * 视图曝光回调
 */
public interface VisibilityListener {
    /**
     * This is called on the main thread, at most once per registerView.
     */
    void exposure();
}
