/*
 * Stand-in for the SDK's OAID reader (the class was not in the tree): the OAID comes from the
 * device vendors' MSA service through its SDK, which is neither in the tree nor on this device.
 * The request always ends in OaidCallback.onFail.
 */
package com.yd.saas.config.oaid.api;

import android.content.Context;

public class OaidObtainManager {

    public static void initOaidInfo(Context context, OaidCallback callback) {
        if (callback != null) {
            callback.onFail("OAID service not available");
        }
    }
}
