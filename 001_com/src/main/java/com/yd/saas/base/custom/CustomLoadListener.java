/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.custom;

/**
 * 自定义渠道的加载回调
 */
public interface CustomLoadListener {
    void onAdDataLoaded();

    /**
     * The code is a String, the same as ErrorInfo.code.
     */
    void onAdLoadError(String code, String message);
}
