/*
 * Initialises the Baidu ad SDK with an app id and records success in a static flag. Any Throwable
 * is swallowed, which leaves the flag at its previous value.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduInitManager {
    public static boolean isInit;
    public static boolean init(Context context, String appid) {
        try {
            new BDAdConfig.Builder()
                    .setAppsid(appid)
                    .build(context).init();
            isInit = true;
        } catch (Throwable e) {
        }
        return isInit;
    }
}
