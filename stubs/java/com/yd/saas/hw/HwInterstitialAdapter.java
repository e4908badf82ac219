/*
 * Stand-in for the SDK's Huawei adapter HwInterstitialAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.huawei.hms.ads.HwAds") finds the Huawei SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.hw;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class HwInterstitialAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
