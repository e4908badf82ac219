/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.ks.config;

import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.config.utils.LogcatUtil;

/**
 * 快手全局管理类：记下初始化所用的 appId。快手 SDK 自身的初始化入口不在本工程的快手替身中，
 * 所以这里不调用它；各适配器通过 KsAdSDK.getLoadManager() 请求广告。
 */
public class KSAdManagerHolder {
    public static boolean isInit = false;
    private static String initAppId;

    /**
     * The method is synchronized so that two threads cannot interleave the writes to initAppId and
     * isInit.
     */
    public static synchronized boolean init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            LogcatUtil.d("YdSDK-KS", "init fail, context or appId is empty");
            return false;
        }
        // A repeat call with the same appId succeeds without doing anything. A different appId
        // replaces the stored one.
        if (isInit && appId.equals(initAppId)) {
            return true;
        }
        initAppId = appId;
        isInit = true;
        LogcatUtil.d("YdSDK-KS", "init finish");
        return true;
    }
}
