/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.config.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 设备与应用信息。Context 由 ConfigLib.initConfig 设置；未初始化时与 Context 无关的方法照常可用
 * (屏幕尺寸取系统资源)，其余返回空值，网络类型返回 "" (未知，不是 "0" 无网络)。
 */
public class DeviceUtil {
    public static String channelId = "";
    public static String subChannel = "";
    public static String appId = "";
    // 隐私开关，默认与 YdParamConfig 一致都允许
    public static boolean isCanUseAndroid = true;
    public static boolean isCanUseIMEI = true;
    public static boolean isCanUseIMSI = true;
    public static boolean isCanUseMac = true;
    public static boolean isCanUseLocation = true;
    // 接入方自定义标签，随策略请求上报
    public static Map<String, Object> customMap = new HashMap<>();

    /**
     * Holding the application context, never the passed Activity, keeps this static field from
     * keeping a screen alive.
     */
    private static Context context;

    /**
     * A null context is ignored and leaves any earlier one in place; a later non-null call
     * replaces it.
     */
    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /**
     * 网络类型："0" 无网络，"1" wifi，"2" 2G，"3" 3G，"4" 4G，"5" 5G，"6" 其它网络，"" 未知
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkType() {
        // Before init the answer is "" (unknown), which is kept apart from "0" (no network) so the
        // server can tell the two cases apart.
        if (context == null) {
            return "";
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return "";
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network, or one that is still connecting, counts as "0".
            if (info == null || !info.isConnected()) {
                return "0";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "1";
            }
            // Anything that is neither Wi-Fi nor mobile, such as ethernet or Bluetooth tethering,
            // reports "6".
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return "6";
            }
            // Only the listed 2G radios, LTE and NR are named; every other subtype, including
            // UMTS, HSPA, EVDO and NETWORK_TYPE_UNKNOWN, falls to "3".
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5";
                default:
                    return "3";
            }
        } catch (Throwable e) {
            // A SecurityException from a missing network-state permission ends up here and reports
            // unknown rather than failing the request.
            return "";
        }
    }

    /**
     * Before init the system resources are used, so the screen size and dp helpers still give
     * device values instead of failing.
     */
    private static DisplayMetrics getDisplayMetrics() {
        if (context != null) {
            return context.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getMobileWidth() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getMobileHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        // Same rounding in the other direction: 100px at density 3.0 is 33.33, plus 0.5 gives
        // 33.83, cast to 33.
        return (int) (pxValue / getDisplayMetrics().density + 0.5f);
    }

    /**
     * 系统语言，如 "zh-CN"
     */
    public static String getSysLanguage() {
        Locale locale = Locale.getDefault();
        // With no country set the result is the bare language, such as "zh".
        if (TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * 请求id：广告位id + 时间 + 随机数的 md5
     */
    public static String getReqID(String placeId) {
        // The current time and a random UUID are added so that two requests for the same place,
        // even in the same millisecond, get different ids.
        return Base64Utils.md5(placeId + System.currentTimeMillis() + UUID.randomUUID().toString(), "");
    }

    public static String getPackageName() {
        // Like the other app getters, this returns "" before init, so the app JSON still has every
        // key.
        return context != null ? context.getPackageName() : "";
    }

    public static String getAppName() {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // The label is resolved through the package manager, so a string-resource label comes
            // back as its text.
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label != null ? label.toString() : "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getVersionName() {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Flag 0 asks for the basic package info only; a missing versionName becomes "".
            return info.versionName != null ? info.versionName : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * IMEI，接入方不允许或系统不给时返回空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        // The switch is checked before any system call, so a disabled IMEI never reaches
        // TelephonyManager.
        if (context == null || !isCanUseIMEI) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm != null ? tm.getDeviceId() : null;
            return imei != null ? imei : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Android ID，接入方不允许时返回空串
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        if (context == null || !isCanUseAndroid) {
            return "";
        }
        try {
            // A missing setting yields null, which is turned into "" so the device JSON never
            // holds null.
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 策略请求中的 app 信息
     */
    public static JSONObject getAppInfo() {
        JSONObject app = new JSONObject();
        try {
            // channelId, subChannel and appId are static fields set by the host; when unset they
            // are sent as "".
            app.put("app_id", appId);
            app.put("package_name", getPackageName());
            app.put("app_name", getAppName());
            app.put("app_version", getVersionName());
            app.put("channel", channelId);
            app.put("sub_channel", subChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app;
    }

    /**
     * 策略请求中的设备信息
     */
    public static JSONObject getDeviceInfo() {
        JSONObject device = new JSONObject();
        try {
            // The metrics are read once so width, height and density in one request come from the
            // same snapshot.
            DisplayMetrics metrics = getDisplayMetrics();
            device.put("os", "android");
            device.put("os_version", Build.VERSION.RELEASE);
            device.put("api_level", Build.VERSION.SDK_INT);
            device.put("make", Build.MANUFACTURER);
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("width", metrics.widthPixels);
            device.put("height", metrics.heightPixels);
            device.put("density", metrics.density);
            device.put("language", getSysLanguage());
            // Before init this is "" and imei and android_id are "" as well, while the Build and
            // screen fields are still filled in.
            device.put("network", getNetworkType());
            // With the privacy switches off these two keys stay present but carry "".
            device.put("imei", getImei());
            device.put("android_id", getAndroidID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return device;
    }
}
