/*
 * Stand-in for the SDK's OPPO adapter OppoFullVideoAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.heytap.msp.mobad.api.MobAdManager") finds the OPPO SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.oppo;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class OppoFullVideoAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
