/*
 * Stand-in for the SDK's Beizi/ADHUB adapter AdhubInterstitialAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.beizi.fusion.BeiZis") finds the Beizi/ADHUB SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.adhub;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class AdhubInterstitialAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
