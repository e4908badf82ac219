/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static final GDTADManager MANAGER = new GDTADManager();
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static GDTADManager getGDTAdManger() {
        return MANAGER;
    }
}
