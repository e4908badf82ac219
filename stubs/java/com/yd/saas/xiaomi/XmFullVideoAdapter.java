/*
 * Stand-in for the SDK's Xiaomi (MiMo) adapter XmFullVideoAdapter (the class was not in the tree). YdConfig calls load
 * only after Class.forName("com.miui.zeus.mimo.sdk.MimoSdk") finds the Xiaomi (MiMo) SDK, which is absent from this build, so load is
 * never reached; it registers nothing.
 */
package com.yd.saas.xiaomi;

import com.yd.saas.base.adapter.AdViewAdRegistry;

public class XmFullVideoAdapter {

    public static void load(AdViewAdRegistry registry) {
    }
}
