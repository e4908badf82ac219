/*
 * Starts the shared WindAds SDK instance with the given app id and key, then ties its debug
 * logging to LogcatUtil.isDebug; any startup exception is only printed, so callers receive no
 * failure signal.
 */
package com.yd.saas.sigmob.config;

import android.content.Context;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.yd.saas.config.utils.LogcatUtil;

public class SBAdManagerHolder {

    public static void init(Context context, String appId, String appKey) {
        try {
            WindAds sdk = WindAds.sharedAds();
            sdk.startWithOptions(context, new WindAdOptions(appId, appKey));
            sdk.setDebugEnable(LogcatUtil.isDebug);
            LogcatUtil.d("YdSDK-SB", "init finish");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
