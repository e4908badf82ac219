/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.config;

import android.content.Context;

import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.SPUtil;

/**
 * SDK 基础库的初始化：本地存储(SPUtil)和设备信息(DeviceUtil)都要在这里拿到 Context。
 */
public class ConfigLib {
    private static ConfigLib instance;

    public static ConfigLib getInstance() {
        if (instance == null) {
            synchronized (ConfigLib.class) {
                if (instance == null) {
                    instance = new ConfigLib();
                }
            }
        }
        return instance;
    }

    public void initConfig(Context context) {
        // With a null context, SPUtil and DeviceUtil both stay uninitialised.
        if (context == null) {
            return;
        }
        // The application context is kept so that the static utilities never hold on to a passed
        // Activity. The given context is used if it has no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SPUtil.getInstance().init(appContext);
        DeviceUtil.init(appContext);
    }
}
