/*
 * Stand-in for the SDK's Meishu adapter MSSpreadAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.meishu.sdk.core.AdSdk") finds the Meishu SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.ms;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class MSSpreadAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
