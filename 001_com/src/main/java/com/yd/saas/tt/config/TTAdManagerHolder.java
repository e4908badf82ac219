/*
 * Keeps the ad SDK's initialisation state for the whole process in static fields: the current app
 * id, the stored download-network setting and whether init has run. init compares the requested id
 * with the one cached in SPUtil, refuses when the id is missing or has changed, and otherwise
 * calls doInit, which starts the SDK once with a config from buildConfig. get() returns the SDK
 * manager only after that. Instances hold no state of their own, and the static fields are read
 * and written without locking.
 */
package com.yd.saas.tt.config;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.SPUtil;

import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * not thread-safe
 */

public class TTAdManagerHolder {
    /**
     * Marker meaning the caller gave no download network type; when setDownloadNetworkType sees
     * it, the stored setting is left unchanged.
     */
    private final String NODOWNLOADNETWORKTYPE = "NODOWNLOADNETWORKTYPE";

    public TTAdManagerHolder() {

    }

    public static TTAdManagerHolder newInstance() {
        return new TTAdManagerHolder();
    }

    /**
     * Set by doInit as soon as TTAdSdk.init returns, before its callback reports success or
     * failure; it is reset only when that call throws.
     */
    private static boolean isInit;

    /**
     * 获取sdk管理器
     */
    public static TTAdManager get() {
        // Returns null until doInit has run, and the video adapter treats null as not initialised.
        if (!isInit) {
            return null;
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Passing the marker leaves the stored download-network setting untouched.
     */
    public boolean init(Context context, String appId) {
        return init(context, appId, NODOWNLOADNETWORKTYPE);
    }

    /**
     * Empty until first loaded from SPUtil key "tId"; after that it holds the id that init uses.
     */
    private static String tAppId = "";
    /**
     * Null means the setting has not yet been read from SPUtil key "tDNType".
     */
    private static String tDNType;
    /**
     * Once true it stays true, because later ids are compared with a non-empty tAppId, so every
     * further init call returns false.
     */
    private static boolean isChange;

    public static boolean isHasPop() {
        boolean isHasPop = false;
        try {
            String[] split = TTAdSdk.getAdManager().getSDKVersion().split("\\.");
            String v = "";
            for (int i = 0; i < split.length; i++) {
                v += split[i];
            }
            if (Integer.parseInt(v) <= 4252) {
                isHasPop = true;
            }
        } catch (Throwable e) {

        }
        return isHasPop;
    }

    /**
     * Stores the download type and reconciles the requested app id with the cached one, then
     * returns false for a missing or changed id, true if already initialised, and otherwise the
     * result of doInit.
     */
    public boolean init(Context context, String appId, String downloadNetworkType) {

        log("init appid:" + appId + ",downloadType:" + downloadNetworkType);
        setDownloadNetworkType(downloadNetworkType);
        // The cached id is read from storage only while tAppId is still empty.
        if (TextUtils.isEmpty(tAppId)) {
            tAppId = SPUtil.getInstance().getString("tId", "");
            log("cacheId:" + tAppId);
        }

        if (!TextUtils.isEmpty(appId)) {
            // A new id is saved at once but counts as a change only when an earlier id existed, so
            // the first id is accepted; e.g. with cached "a" and requested "b", "b" is stored,
            // isChange becomes true and the call returns false.
            if (!TextUtils.equals(appId, tAppId)) {
                SPUtil.getInstance().putString("tId", appId);
                isChange = !TextUtils.isEmpty(tAppId);
                tAppId = appId;
            }
        }

        if (isChange || TextUtils.isEmpty(tAppId)) {
            if (isChange) {
                log("tAppId is change:" + tAppId);
            } else {
                log("tAppId is empty:" + tAppId);
            }
            return false;
        }

        if (isInit) {
            log("inited");
            return true;
        }

        log("init start");

        return doInit(context, tAppId);



    }

    /**
     * Calls TTAdSdk.init at most once, and isInit becomes true as soon as that call returns, since
     * the callbacks only log. If the call throws, the flag is reset and the finally block returns
     * it, so the caller sees false.
     */
    private boolean doInit(Context context, String appId) {
        try {
            if (!isInit) {
                TTAdSdk.init(context, buildConfig(appId), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        log("success");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        log("fail:code:" + code + ",msg:" + msg);
                    }


                });
                SPUtil.getInstance().putString("tId", appId);
                isInit = true;
                log("init finish, appId:" + appId);
            }
        } catch (Exception e) {
            isInit = false;
            e.printStackTrace();
        }finally {
            return isInit;
        }
    }


    /**
     * Builds the SDK config: the app name comes from DeviceUtil, debug follows LogcatUtil.isDebug,
     * the direct-download network types come from getDownloadNetworkType, and async init is on.
     * The controller allows location, phone state and Wi-Fi state only when both the DeviceUtil
     * flags and the default allow them; the other overrides keep the defaults.
     */
    private TTAdConfig buildConfig(String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)//默认使用SurfaceView播放视频广告,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(DeviceUtil.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(LogcatUtil.isDebug) //调试模式下打开，可以通过日志排查问题
                .directDownloadNetworkType(getDownloadNetworkType())
                .asyncInit(true) //是否异步初始化sdk
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return DeviceUtil.isCanUseLocation && super.isCanUseLocation();
                    }

                    @Override
                    public LocationProvider getTTLocation() {
                        return super.getTTLocation();
                    }

                    @Override
                    public boolean alist() {
                        return super.alist();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return DeviceUtil.isCanUseAndroid && DeviceUtil.isCanUseIMEI && DeviceUtil.isCanUseIMSI && super.isCanUsePhoneState();
                    }

                    @Override
                    public String getDevImei() {
                        return super.getDevImei();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return DeviceUtil.isCanUseMac && super.isCanUseWifiState();
                    }

                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return super.isCanUseWriteExternal();
                    }

                    @Override
                    public String getDevOaid() {
                        return super.getDevOaid();
                    }
                })
                .build();
    }

    /**
     * Null counts as empty; any value other than the marker replaces the setting, and it is
     * written to SPUtil only when it differs, e.g. "" after "2;" clears it.
     */
    private void setDownloadNetworkType(String downloadNetworkType) {
        if (downloadNetworkType == null) {
            downloadNetworkType = "";
        }
        if (TextUtils.equals(NODOWNLOADNETWORKTYPE, downloadNetworkType)) {
            return;
        }
        if (tDNType == null) {
            tDNType = SPUtil.getInstance().getString("tDNType", "");
        }
        if (!TextUtils.equals(downloadNetworkType, tDNType)) {
            tDNType = downloadNetworkType;
            SPUtil.getInstance().putString("tDNType", tDNType);
        }
    }

    /**
     * Each single digit followed by ';' is a type code, duplicates merge in the set, and the order
     * follows the set's iteration. E.g. "2;3;2;" gives {2,3}, "12;" gives only 2, any 0 gives
     * null, and an empty setting or one with no match falls back to {4, 5}.
     */
    private int[] getDownloadNetworkType() {
        if (tDNType == null) {
            tDNType = SPUtil.getInstance().getString("tDNType", "");
        }
        HashSet<String> stringSet = new HashSet<>();

        if (!TextUtils.isEmpty(tDNType)) {
            Pattern pattern = Pattern.compile("\\d(?=;)");
            Matcher matcher = pattern.matcher(tDNType);
            while (matcher.find()) {
                stringSet.add(matcher.group());
            }

            if (!stringSet.isEmpty()) {
                int[] result = new int[stringSet.size()];
                int index = 0;
                for (String s : stringSet) {
                    int type = Integer.parseInt(s);
                    if (type == 0) {
                        return null; //配置为0时不设置直接下载网络
                    }
                    if (index < stringSet.size()) {
                        result[index] = type;
                    }
                    index++;
                }
                return result;
            }
        }
        return new int[]{4, 5};
    }

    private void log(String msg) {
        LogcatUtil.d("YdSDK-TT-Manager", msg);

    }
}
