/*
 * Initializes GDTAdSdk with the given app ID and sets isInit. Privacy-strategy consent is switched
 * off first if any of the three DeviceUtil permission flags is false.
 */
package com.yd.saas.gdt.config;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.yd.saas.config.utils.DeviceUtil;

/**
 * 全局管理类
 */
public class GDTManagerHolder {
    public static boolean isInit = false;
    public static boolean init(Context application, String appId) {
        if(!DeviceUtil.isCanUseAndroid || !DeviceUtil.isCanUseIMEI || !DeviceUtil.isCanUseIMSI){
            GlobalSetting.setAgreePrivacyStrategy(false);
        }
        GDTAdSdk.init(application, appId);
        isInit = true;
        return true;
    }
}
