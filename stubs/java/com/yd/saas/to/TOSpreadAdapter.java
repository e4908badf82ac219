/*
 * Stand-in for the SDK's TopOn adapter TOSpreadAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.anythink.core.api.ATSDK") finds the TopOn SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.to;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class TOSpreadAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
