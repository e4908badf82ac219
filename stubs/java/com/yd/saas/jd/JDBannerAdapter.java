/*
 * Stand-in for the SDK's JD (京准通) adapter JDBannerAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.jd.ad.sdk.JadYunSdk") finds the JD (京准通) SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.jd;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class JDBannerAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
