/*
 * Static helpers around the GDT ad SDK. init starts the SDK, first withdrawing privacy consent if
 * any of the three device-use flags is off. The getters return the buyer id and SDK info. Each
 * helper swallows any Throwable and falls back to an empty string or the previous flag.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.yd.saas.config.utils.DeviceUtil;

public class GDTManagerHolder {
    public static boolean isInit;

    public static String getBuyerId() {
        String buyerid = "";
        try {
            buyerid = GDTAdSdk.getGDTAdManger().getBuyerId(null);
        } catch (Throwable e) {
        }
        return buyerid;
    }

    public static String getSDKInfo(String key) {
        String info = "";
        try {
            info = GDTAdSdk.getGDTAdManger().getSDKInfo(key);
        } catch (Throwable e) {
        }
        return info;
    }


    public static boolean init(Context context, String appid) {
        try {
            if (!DeviceUtil.isCanUseAndroid || !DeviceUtil.isCanUseIMEI || !DeviceUtil.isCanUseIMSI) {
                GlobalSetting.setAgreePrivacyStrategy(false);
            }
            GDTAdSdk.init(context, appid);
            // Reached only when SDK init returns without throwing; a failure leaves isInit at its
            // previous value.
            isInit = true;
        } catch (Throwable e) {
        }
        return isInit;
    }
}
