/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.config.oaid.api;

/**
 * 获取 OAID 的回调
 */
public interface OaidCallback {
    /**
     * The implementing class must keep the method name spelt exactly as onSuccuss.
     */
    void onSuccuss(String oaid, boolean isSupport);

    void onFail(String msg);
}
