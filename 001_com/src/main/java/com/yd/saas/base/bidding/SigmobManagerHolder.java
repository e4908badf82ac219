/*
 * Static wrapper for the Sigmob SDK. init starts the shared instance with the app id and key and
 * mirrors the local debug flag. getBuyerId returns the SDK token, or an empty string if the call
 * throws.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.yd.saas.config.utils.LogcatUtil;

public class SigmobManagerHolder {
    public static boolean isInit;

    public static String getBuyerId(){
        String buyerid="";
        try {
            buyerid = WindAds.sharedAds().getSDKToken();
        } catch (Throwable e) {
        }
        return buyerid;
    }


    public static boolean init(Context context, String appid, String appkey) {
        try {
            WindAds sigmobAds = WindAds.sharedAds();
            sigmobAds.startWithOptions(context, new WindAdOptions(appid, appkey));
            sigmobAds.setDebugEnable(LogcatUtil.isDebug);
            // Set only after all three calls succeed; a Throwable leaves the flag at its previous
            // value.
            isInit = true;
        } catch (Throwable e) {
        }
        return isInit;
    }
}
