/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.util;

/**
 * 通用工具
 */
public class CommonUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * This is shared by all callers, so clicks on different ads also count against each other.
     */
    private static long lastClickTime;

    /**
     * 防重复点击：距上一次有效点击不足 500 毫秒的点击无效
     */
    public static synchronized boolean isValidClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
