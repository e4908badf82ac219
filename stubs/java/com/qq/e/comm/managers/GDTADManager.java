/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.comm.managers;

import java.util.Map;

/** What GDTAdSdk.getGDTAdManger() hands out: no bidding buyer id or SDK info without the real SDK. */
public class GDTADManager {
    GDTADManager() {
    }

    public String getBuyerId(Map<String, Object> params) {
        return "";
    }

    public String getSDKInfo(String posId) {
        return "";
    }
}
