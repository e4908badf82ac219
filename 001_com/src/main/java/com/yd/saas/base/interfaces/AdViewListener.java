/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

/**
 * 所有广告回调监听的父接口；AdViewManager 以此类型取出各类型的监听并回调失败。
 */
public interface AdViewListener {
    /**
     * The banner and draw video wrappers mark the request answered before forwarding this.
     */
    void onAdFailed(YdError error);
}
