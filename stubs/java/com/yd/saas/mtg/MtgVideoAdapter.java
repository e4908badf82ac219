/*
 * Stand-in for the SDK's Mintegral (MTG) adapter MtgVideoAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.mbridge.msdk.MBridgeSDK") finds the Mintegral (MTG) SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.mtg;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class MtgVideoAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
