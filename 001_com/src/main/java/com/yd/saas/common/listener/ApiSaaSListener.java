/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.listener;

import com.yd.saas.common.saas.bean.AdPlace;

/**
 * 拉取策略的回调
 */
public interface ApiSaaSListener {
    /**
     * onFailed receives only a message, not an exception.
     */
    void onSuccess(AdPlace adPlace);

    void onFailed(String msg);
}
