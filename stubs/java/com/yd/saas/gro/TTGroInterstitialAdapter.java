/*
 * Stand-in for the SDK's GroMore adapter TTGroInterstitialAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.bytedance.msdk.api.v2.GMMediationAdSdk") finds the GroMore SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.gro;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class TTGroInterstitialAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
