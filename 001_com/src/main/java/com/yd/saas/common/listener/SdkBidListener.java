/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.listener;

import org.json.JSONObject;

/**
 * SDK竞价请求的回调
 */
public interface SdkBidListener {
    /**
     * Receives the raw bidding answer; failures carry only a message.
     */
    void onSuccess(JSONObject jsonObject);

    void onFailed(String errMsg);
}
