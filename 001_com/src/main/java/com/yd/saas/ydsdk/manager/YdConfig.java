/*
 * Sets up the ad SDK once per process and registers each network adapter that is on the classpath.
 * Every init overload fills in its missing arguments and calls the six-argument init, which does
 * nothing after a previous successful run and otherwise calls initInternal. initInternal copies
 * the ids and the config's permission flags into static DeviceUtil fields, initializes ConfigLib
 * and, on API 21 and above, OaidUtils, and sets the log debug flag. It then passes the shared
 * AdViewAdRegistry to registerAdapters and reports the init as its last step. registerAdapters
 * probes classes by name with Class.forName, so an absent network costs one caught exception and
 * no registration, while setCustomMap separately replaces DeviceUtil's static custom map.
 */
package com.yd.saas.ydsdk.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.yd.saas.adhub.AdhubBannerAdapter;
import com.yd.saas.adhub.AdhubFullVideoAdapter;
import com.yd.saas.adhub.AdhubInterstitialAdapter;
import com.yd.saas.adhub.AdhubSpreadAdapter;
import com.yd.saas.adhub.AdhubTemplateAdapter;
import com.yd.saas.adhub.AdhubVideoAdapter;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.bd.BdBannerAdapter;
import com.yd.saas.bd.BdFullVideoAdapter;
import com.yd.saas.bd.BdInterstitialAdapter;
import com.yd.saas.bd.BdNativeAdapter;
import com.yd.saas.bd.BdSpreadAdapter;
import com.yd.saas.bd.BdTemplateAdapter;
import com.yd.saas.bd.BdVideoAdapter;
import com.yd.saas.config.ConfigLib;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.OaidUtils;
import com.yd.saas.gdt.GdtBannerAdapter;
import com.yd.saas.gdt.GdtDrawVideoAdapter;
import com.yd.saas.gdt.GdtFullVideoAdapter;
import com.yd.saas.gdt.GdtInterstitialAdapter;
import com.yd.saas.gdt.GdtNativeAdapter;
import com.yd.saas.gdt.GdtSpreadAdapter;
import com.yd.saas.gdt.GdtTemplateAdapter;
import com.yd.saas.gdt.GdtVideoAdapter;
import com.yd.saas.gro.TTGroFullVideoAdapter;
import com.yd.saas.gro.TTGroInterstitialAdapter;
import com.yd.saas.gro.TTGroNativeAdapter;
import com.yd.saas.gro.TTGroSpreadAdapter;
import com.yd.saas.gro.TTGroTemplateAdapter;
import com.yd.saas.gro.TTGroVideoAdapter;
import com.yd.saas.hw.HwBannerAdapter;
import com.yd.saas.hw.HwInterstitialAdapter;
import com.yd.saas.hw.HwNativeAdapter;
import com.yd.saas.hw.HwSpreadAdapter;
import com.yd.saas.hw.HwVideoAdapter;
import com.yd.saas.jd.JDBannerAdapter;
import com.yd.saas.jd.JDInterstitialAdapter;
import com.yd.saas.jd.JDNativeAdapter;
import com.yd.saas.jd.JDSpreadAdapter;
import com.yd.saas.ks.KSDrawVideoAdapter;
import com.yd.saas.ks.KSFullVideoAdapter;
import com.yd.saas.ks.KSInterstitialAdapter;
import com.yd.saas.ks.KSNativeAdapter;
import com.yd.saas.ks.KSSpreadAdapter;
import com.yd.saas.ks.KSTemplateAdapter;
import com.yd.saas.ks.KSVideoAdapter;
import com.yd.saas.ms.MSBannerAdapter;
import com.yd.saas.ms.MSFullVideoAdapter;
import com.yd.saas.ms.MSInterstitialAdapter;
import com.yd.saas.ms.MSNativeAdapter;
import com.yd.saas.ms.MSSpreadAdapter;
import com.yd.saas.ms.MSTemplateAdapter;
import com.yd.saas.ms.MSVideoAdapter;
import com.yd.saas.mtg.MtgBannerAdapter;
import com.yd.saas.mtg.MtgFullVideoAdapter;
import com.yd.saas.mtg.MtgInterstitialAdapter;
import com.yd.saas.mtg.MtgNativeAdapter;
import com.yd.saas.mtg.MtgSpreadAdapter;
import com.yd.saas.mtg.MtgTemplateAdapter;
import com.yd.saas.mtg.MtgVideoAdapter;
import com.yd.saas.oppo.OppoBannerAdapter;
import com.yd.saas.oppo.OppoFullVideoAdapter;
import com.yd.saas.oppo.OppoInterstitialAdapter;
import com.yd.saas.oppo.OppoNativeAdapter;
import com.yd.saas.oppo.OppoTemplateAdapter;
import com.yd.saas.oppo.OppoVideoAdapter;
import com.yd.saas.qtt.QttInterstitialAdapter;
import com.yd.saas.qtt.QttNativeAdapter;
import com.yd.saas.qtt.QttSpreadAdapter;
import com.yd.saas.qtt.QttVideoAdapter;
import com.yd.saas.s2s.S2SBannerAdapter;
import com.yd.saas.s2s.S2SInterstitialAdapter;
import com.yd.saas.s2s.S2SNativeAdapter;
import com.yd.saas.s2s.S2SRewardVideoAdapter;
import com.yd.saas.s2s.S2SSplashAdapter;
import com.yd.saas.s2s.S2STemplateAdapter;
import com.yd.saas.sigmob.SBFullVideoAdapter;
import com.yd.saas.sigmob.SBInterstitialAdapter;
import com.yd.saas.sigmob.SBNativeAdapter;
import com.yd.saas.sigmob.SBSpreadAdapter;
import com.yd.saas.sigmob.SBVideoAdapter;
import com.yd.saas.to.TOFullVideoAdapter;
import com.yd.saas.to.TOInterstitialAdapter;
import com.yd.saas.to.TONativeAdapter;
import com.yd.saas.to.TOSpreadAdapter;
import com.yd.saas.to.TOTemplateAdapter;
import com.yd.saas.to.TOVideoAdapter;
import com.yd.saas.tt.TtBannerAdapter;
import com.yd.saas.tt.TtFullVideoAdapter;
import com.yd.saas.tt.TtInterstitialAdapter;
import com.yd.saas.tt.TtNativeAdapter;
import com.yd.saas.tt.TtSpreadAdapter;
import com.yd.saas.tt.TtTemplateAdapter;
import com.yd.saas.tt.TtVideoAdapter;
import com.yd.saas.tt.config.TTAdManagerHolder;
import com.yd.saas.xiaomi.XmBannerAdapter;
import com.yd.saas.xiaomi.XmFullVideoAdapter;
import com.yd.saas.xiaomi.XmInterstitialAdapter;
import com.yd.saas.xiaomi.XmNativeAdapter;
import com.yd.saas.xiaomi.XmSpreadAdapter;
import com.yd.saas.xiaomi.XmTemplateAdapter;
import com.yd.saas.xiaomi.XmVideoAdapter;

import java.util.Map;

/**
 * Keeps its state in static fields (the singleton and the init flag), so every reference to this
 * class shares one initialization status, and the values it writes go into static fields of
 * DeviceUtil, LogcatUtil and the registry singleton rather than into this object.
 */
public class YdConfig {

    /**
     * Tag passed to every LogcatUtil.d call in registerAdapters, so all registration messages can
     * be filtered under one name.
     */
    private static final String TAG = "YdSDK-YdConfig";

    /**
     * Created lazily by getInstance on its first call and kept for the life of the class loader.
     */
    private static YdConfig instance;
    /**
     * Static and set to true only after initInternal returns without throwing; a failed attempt
     * leaves it false, so the next init call runs every step again.
     */
    private static boolean initialized;

    /**
     * Builds the instance on the first call and returns that same object on later calls; the
     * constructor takes no arguments, so all instances are interchangeable and state lives in the
     * static fields.
     */
    public static YdConfig getInstance(){
        if (instance == null){
            synchronized (YdConfig.class){
                instance = new YdConfig();
            }
        }
        return instance;
    }


    /**
     * Shortest entry point: the channel and sub-channel become "", the config comes from
     * defaultConfig and debug logging is off.
     */
    public void init(Context context , String appId ) {
        this.init(context, appId, "", "", defaultConfig(), false);
    }

    /**
     * Same as the two-argument form, but with a caller-chosen channel id; the sub-channel is still
     * "".
     */
    public void init(Context context , String appId, String channelId) {
        this.init(context, appId, channelId, "", defaultConfig(), false);
    }

    public void init(Context context , String appId, String channelId, String subChannelId) {
        this.init(context, appId, channelId, subChannelId, defaultConfig(), false);
    }

    /**
     * Here the boolean is the debug flag, not a sub-channel, so init(ctx, "a", "c", true) gets
     * sub-channel "" and a default config with logging in debug mode.
     */
    public void init(Context context , String appId, String channelId, boolean isDebug) {
        this.init(context, appId, channelId, "", defaultConfig(), isDebug);
    }

    public void init(Context context , String appId, String channelId, String subChannelId, boolean isDebug) {
        this.init(context, appId, channelId, subChannelId, defaultConfig(), isDebug);
    }

    /**
     * Only overload besides the full one that takes a caller's YdParamConfig; it sets the
     * sub-channel to "" and forwards unchanged.
     */
    public void init(Context context , String appId, String channelId, YdParamConfig config, boolean isDebug) {
        init(context, appId, channelId, "" , config, isDebug);
    }

    /**
     * Single path that all other overloads reach; it swallows any Exception from initInternal, so
     * the caller gets no sign of failure other than later calls retrying.
     */
    public void init(Context context , String appId, String channelId, String subChannelId, YdParamConfig config, boolean isDebug) {
        // Once a run has succeeded, later calls return here even if they pass different ids,
        // config or debug flag; those new values are ignored.
        if (initialized) {
            return;
        }
        try {
            // initInternal may throw part way through, after some DeviceUtil fields are already
            // written; those writes stay in place even though the flag below is not set.
            initInternal(context, appId, channelId, subChannelId, config, isDebug);
            // Reached only when initInternal returned normally, which is what lets a failed
            // attempt be retried.
            initialized = true;
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the custom device fields with the entries of the given map.
     *
     * @param map Map
     */
    public void setCustomMap(Map<String, Object> map) {
        // A null map is ignored and leaves the current entries as they were, whereas an empty map
        // clears them all.
        if (map != null) {
            // Clearing before putAll makes this a replacement, not a merge: after
            // setCustomMap({"a":1}) then setCustomMap({"b":2}) only "b" remains.
            DeviceUtil.customMap.clear();
            DeviceUtil.customMap.putAll(map);
        }
    }

    /**
     * Returns a new config built with no builder settings, so the permission flags read in
     * initInternal take whatever defaults the builder has.
     */
    private YdParamConfig defaultConfig(){
        return new YdParamConfig.Builder().build();
    }

    // Registers the adapters of every ad SDK that is present on the classpath.
    private void registerAdapters(AdViewAdRegistry registry, Context context) {
        // Each network block first probes one class from that network's own SDK; when it is absent
        // Class.forName throws ClassNotFoundException, the catch at the end of the block logs it,
        // and none of that network's adapters are attempted.
        try {
            //ks
            if (Class.forName("com.kwad.sdk.api.KsAdSDK") != null) {
                // Every adapter sits in its own try, so a missing adapter class or a failing load
                // logs one line and the next adapter of the same network is still tried.
                try {
                    // This second probe checks the adapter class itself, which can be absent even
                    // when the network SDK is present.
                    if (Class.forName("com.yd.saas.ks.KSVideoAdapter") != null){
                        // Hands the shared registry to the adapter's static load; the KS adapters
                        // take only the registry, unlike four of the Tt adapters further down.
                        KSVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSVideoAdapter: "+e.getMessage());
                }
                try {
                    if (Class.forName("com.yd.saas.ks.KSTemplateAdapter")!= null){
                        KSTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSTemplateAdapter: "+e.getMessage());
                }
                try {
                    if (Class.forName("com.yd.saas.ks.KSNativeAdapter") != null){
                        KSNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSNativeAdapter: "+e.getMessage());
                }
                try {
                    if (Class.forName("com.yd.saas.ks.KSSpreadAdapter") != null){
                        KSSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSNativeAdapter: "+e.getMessage());
                }
                try {
                    if (Class.forName("com.yd.saas.ks.KSInterstitialAdapter") != null){
                        KSInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSInterstitialAdapter: "+e.getMessage());
                }
                try {
                    if (Class.forName("com.yd.saas.ks.KSFullVideoAdapter") != null){
                        KSFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSFullVideoAdapter: "+e.getMessage());
                }
                try {
                    if (Class.forName("com.yd.saas.ks.KSDrawVideoAdapter") != null){
                        KSDrawVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"KS Not Found com.yd.ks.KSFullVideoAdapter: "+e.getMessage());
                }
            }
        } catch (Exception e) {
            LogcatUtil.d(TAG,"KS Not Found com.kwad.sdk.api.KsAdSDK: "+e.getMessage());
        }
        try {
            //gdt
            if (Class.forName("com.qq.e.ads.splash.SplashAD") != null) {
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtSpreadAdapter") != null){
                        GdtSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtBannerAdapter") != null){
                        GdtBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtNativeAdapter") != null){
                        GdtNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtInterstitialAdapter") != null){
                        GdtInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtTemplateAdapter") != null){
                        GdtTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtVideoAdapter") != null){
                        GdtVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if (Class.forName("com.yd.saas.gdt.GdtFullVideoAdapter") != null){
                        GdtFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                // This last Gdt probe has no try of its own; an exception here goes to the block's
                // outer catch, which is also empty, and since it is the final step nothing else in
                // the block is skipped.
                if (Class.forName("com.yd.saas.gdt.GdtDrawVideoAdapter") != null){
                    GdtDrawVideoAdapter.load(registry);
                }
            }
        } catch (Exception e) {
        }
        try {
            //tt
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null){
                try {
                    // The manager holder is initialized before any Tt adapter loads, with the
                    // context and an empty string as its second argument.
                    if (Class.forName("com.yd.saas.tt.config.TTAdManagerHolder") != null) {
                        TTAdManagerHolder.newInstance().init(context, "");
                    }else{
                        LogcatUtil.d(TAG,"TTAdManagerHolder is null");
                    }
                } catch (Exception e) {
                    // A failed holder init is only logged; the Tt adapter loads below are still
                    // attempted.
                    LogcatUtil.d(TAG,"TTAdManager init fail");
                }
                try {
                    if (Class.forName("com.yd.saas.tt.TtSpreadAdapter") != null){
                        // Spread, banner, native and template loads receive the context as well as
                        // the registry; the interstitial, video and full-video loads below take
                        // the registry alone.
                        TtSpreadAdapter.load(registry, context);
                    }else{
                        LogcatUtil.d(TAG,"TtSpreadAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtSpreadAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.tt.TtBannerAdapter") != null){
                        TtBannerAdapter.load(registry, context);
                    }else{
                        LogcatUtil.d(TAG,"TtBannerAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtBannerAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.tt.TtNativeAdapter")!= null){
                        TtNativeAdapter.load(registry, context);
                    }else{
                        LogcatUtil.d(TAG,"TtNativeAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtNativeAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.tt.TtTemplateAdapter") != null){
                        TtTemplateAdapter.load(registry, context);
                    }else{
                        LogcatUtil.d(TAG,"TtTemplateAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtTemplateAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.tt.TtInterstitialAdapter")!= null){
                        // From here on the Tt adapters are loaded with the registry only, matching
                        // their load signatures.
                        TtInterstitialAdapter.load(registry);
                    }else{
                        LogcatUtil.d(TAG,"TtInterstitialAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtInterstitialAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.tt.TtVideoAdapter")!= null){
                        TtVideoAdapter.load(registry);
                    }else{
                        LogcatUtil.d(TAG,"TtVideoAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtVideoAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.tt.TtFullVideoAdapter") != null){
                        TtFullVideoAdapter.load(registry);
                    }else{
                        LogcatUtil.d(TAG,"TtFullVideoAdapter is null ");
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TtFullVideoAdapter is Exception: "+e.getMessage());
                }
            }else{
                // Reached when the gate probe returns normally but the result fails the check; a
                // missing gate class instead goes to the catch below.
                LogcatUtil.d(TAG,"TTAdNative is null ");
            }
        } catch (Exception e) {
            LogcatUtil.d(TAG,"TTAdNative is Exception: "+e.getMessage());
        }
        try {
            // jd
            if (Class.forName("com.jd.ad.sdk.JadYunSdk") != null) {
                try {
                    if(Class.forName("com.yd.saas.jd.JDSpreadAdapter") != null){
                        JDSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"JDSpreadAdapter is Exception: "+e.getMessage());
                }
                try {

                    // Probe and load run in one try, so a failure in either is reported by the
                    // same log line below.
                    if(Class.forName("com.yd.saas.jd.JDNativeAdapter") != null){
                        JDNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"JDNativeAdapter is Exception: "+e.getMessage());
                }
                try {

                    if(Class.forName("com.yd.saas.jd.JDInterstitialAdapter") != null){
                        JDInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"JDInterstitialAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.jd.JDBannerAdapter") != null){
                        JDBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"JDBannerAdapter is Exception: "+e.getMessage());
                }
            }
        } catch (Exception e) {
            // Reports a missing or failing JD gate class; nothing JD-related is registered in that
            // case.
            LogcatUtil.d(TAG,"JadYunSdk is Exception: "+e.getMessage());
        }
        try {
            // baidu
            if (Class.forName("com.yd.saas.bd.BdSpreadAdapter") != null){
                BdSpreadAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.bd.BdInterstitialAdapter") != null){
                // Independent of the previous try, so a missing spread adapter does not stop this
                // one from loading.
                BdInterstitialAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.bd.BdNativeAdapter") != null){
                BdNativeAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.bd.BdTemplateAdapter") != null){
                BdTemplateAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.bd.BdVideoAdapter") != null){
                BdVideoAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.bd.BdBannerAdapter") != null){
                BdBannerAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.bd.BdFullVideoAdapter") != null){
                BdFullVideoAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            //sigmob
            if (Class.forName("com.sigmob.windad.WindAds") != null){
                try {
                    if(Class.forName("com.yd.saas.sigmob.SBSpreadAdapter") != null){
                        SBSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.sigmob.SBVideoAdapter") != null){
                        SBVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.sigmob.SBInterstitialAdapter") != null){
                        SBInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.sigmob.SBNativeAdapter") != null){
                        SBNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                // The last SB load is not wrapped on its own; an exception falls to the block's
                // empty outer catch, and as the final step it skips nothing.
                if(Class.forName("com.yd.saas.sigmob.SBFullVideoAdapter") != null){
                    SBFullVideoAdapter.load(registry);
                }
            }
        } catch (Exception e) {
        }
        try {
            //gromore
            if (Class.forName("com.bytedance.msdk.api.v2.GMMediationAdSdk") != null){
                try {
                    if(Class.forName("com.yd.saas.gro.TTGroSpreadAdapter") != null){
                        TTGroSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TTGroSpreadAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.gro.TTGroVideoAdapter") != null){
                        TTGroVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TTGroVideoAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.gro.TTGroInterstitialAdapter") != null){
                        TTGroInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TTGroInterstitialAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.gro.TTGroNativeAdapter") != null){
                        TTGroNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TTGroNativeAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.gro.TTGroFullVideoAdapter") != null){
                        TTGroFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TTGroFullVideoAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.gro.TTGroTemplateAdapter") != null){
                        TTGroTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TTGroTemplateAdapter is Exception: "+e.getMessage());
                }
            }
        } catch (Exception e) {
            // This outer catch is the only one in the method that also prints the stack trace, in
            // addition to the log line.
            LogcatUtil.d(TAG,"GroAD is Exception: "+e.getMessage());
            e.printStackTrace();
        }
        try {
            // TopOn
            if(Class.forName("com.anythink.core.api.ATSDK") != null){
                try {
                    if(Class.forName("com.yd.saas.to.TOVideoAdapter")!= null){
                        TOVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TOVideoAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.to.TOSpreadAdapter")!= null){
                        TOSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TOVideoAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.to.TONativeAdapter")!= null){
                        TONativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TONativeAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.to.TOTemplateAdapter")!= null){
                        TOTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TOTemplateAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.to.TOInterstitialAdapter")!= null){
                        TOInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TOInterstitialAdapter is Exception: "+e.getMessage());
                }
                try {
                    if(Class.forName("com.yd.saas.to.TOFullVideoAdapter")!= null){
                        TOFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                    LogcatUtil.d(TAG,"TOFullVideoAdapter is Exception: "+e.getMessage());
                }
            }
        } catch (Exception e) {
            LogcatUtil.d(TAG,"TOAD is Exception: "+e.getMessage());
        }
        try {
            //S2S
            if(Class.forName("com.yd.saas.s2s.S2SSplashAdapter") != null){
                S2SSplashAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.s2s.S2SBannerAdapter") != null){
                S2SBannerAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.s2s.S2SInterstitialAdapter")!= null){
                // A failure of the interstitial adapter leaves the native, reward video and
                // template attempts below unaffected.
                S2SInterstitialAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.s2s.S2SNativeAdapter") != null){
                S2SNativeAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.s2s.S2SRewardVideoAdapter") != null){
                S2SRewardVideoAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.s2s.S2SSplashAdapter")!= null){
                S2SSplashAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try {
            if(Class.forName("com.yd.saas.s2s.S2STemplateAdapter") != null){
                // Last S2S step; after it the method moves on to the QTT gate whatever happened in
                // the S2S tries.
                S2STemplateAdapter.load(registry);
            }
        } catch (Exception e) {
        }
        try{
            //QTT
            if(Class.forName("com.telrono.advlib.api.AiClkAdManager") != null){
                try {
                    if(Class.forName("com.yd.saas.qtt.QttInterstitialAdapter") != null){
                        QttInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.qtt.QttNativeAdapter") != null){
                        QttNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.qtt.QttSpreadAdapter")!= null){
                        QttSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.qtt.QttVideoAdapter")!= null){
                        QttVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"QTT is Exception: "+e.getMessage());
        }

        try{
            //MTG
            if(Class.forName("com.mbridge.msdk.MBridgeSDK") != null){
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgInterstitialAdapter") != null){
                        MtgInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgNativeAdapter") != null){
                        MtgNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgSpreadAdapter") != null){
                        MtgSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgVideoAdapter") != null){
                        MtgVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgTemplateAdapter") != null){
                        MtgTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgBannerAdapter")!= null){
                        MtgBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.mtg.MtgFullVideoAdapter") != null){
                        MtgFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"MTG is Exception: "+e.getMessage());
        }

        try{
            //Xiaomi
            if(Class.forName("com.miui.zeus.mimo.sdk.MimoSdk") != null){
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmBannerAdapter") != null){
                        XmBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmInterstitialAdapter") != null){
                        XmInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmNativeAdapter") != null){
                        XmNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmSpreadAdapter") != null){
                        XmSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmTemplateAdapter") != null){
                        XmTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmVideoAdapter") != null){
                        XmVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.xiaomi.XmFullVideoAdapter") != null){
                        XmFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"Xiaomi is Exception: "+e.getMessage());
        }

        try{
            //HW
            if(Class.forName("com.huawei.hms.ads.HwAds") != null){
                try {
                    if(Class.forName("com.yd.saas.hw.HwSpreadAdapter") != null){
                        HwSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.hw.HwBannerAdapter") != null){
                        HwBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.hw.HwInterstitialAdapter") != null){
                        HwInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.hw.HwNativeAdapter") != null){
                        HwNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.hw.HwVideoAdapter") != null){
                        HwVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"Huawei is Exception: "+e.getMessage());
        }

        try{
            //AdHub
            if (Class.forName("com.beizi.fusion.BeiZis") != null) {
                try {
                    if(Class.forName("com.yd.saas.adhub.AdhubSpreadAdapter") != null){
                        AdhubSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.adhub.AdhubBannerAdapter") != null){
                        AdhubBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.adhub.AdhubTemplateAdapter") != null){
                        AdhubTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.adhub.AdhubVideoAdapter") != null){
                        AdhubVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.adhub.AdhubFullVideoAdapter") != null){
                        AdhubFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.adhub.AdhubInterstitialAdapter") != null){
                        AdhubInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"AdHub is Exception: "+e.getMessage());
        }
        try{
            //Oppo
            if (Class.forName("com.heytap.msp.mobad.api.MobAdManager") != null) {
                try {
                    if(Class.forName("com.yd.saas.oppo.OppoBannerAdapter") != null){
                        OppoBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.oppo.OppoFullVideoAdapter") != null){
                        OppoFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.oppo.OppoInterstitialAdapter") != null){
                        OppoInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.oppo.OppoNativeAdapter") != null){
                        OppoNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.oppo.OppoTemplateAdapter") != null){
                        OppoTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.oppo.OppoVideoAdapter") != null){
                        OppoVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"Oppo is Exception: "+e.getMessage());
        }
        try{
            //MS
            if (Class.forName("com.meishu.sdk.core.AdSdk") != null) {
                try {
                    if(Class.forName("com.yd.saas.ms.MSBannerAdapter") != null){
                        MSBannerAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.ms.MSFullVideoAdapter") != null){
                        MSFullVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.ms.MSInterstitialAdapter") != null){
                        MSInterstitialAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.ms.MSNativeAdapter") != null){
                        MSNativeAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.ms.MSSpreadAdapter") != null){
                        MSSpreadAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.ms.MSTemplateAdapter") != null){
                        MSTemplateAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
                try {
                    if(Class.forName("com.yd.saas.ms.MSVideoAdapter") != null){
                        MSVideoAdapter.load(registry);
                    }
                } catch (Exception e) {
                }
            }
        }catch (Exception e){
            LogcatUtil.d(TAG,"MS is Exception: "+e.getMessage());
        }
    }

    /**
     * Runs the setup steps in a fixed order and lets any exception escape to init, which then
     * leaves the initialized flag false.
     */
    private void initInternal(Context context,
                              String appId,
                              String channelId,
                              String subChannelId,
                              YdParamConfig config,
                              boolean isDebug) {
        // TextUtils.isEmpty is true for both null and "", so null ids are stored as "": with appId
        // "abc", channelId null and subChannelId "", the fields become "abc", "" and "".
        DeviceUtil.channelId = TextUtils.isEmpty(channelId) ? "" : channelId;
        DeviceUtil.subChannel = TextUtils.isEmpty(subChannelId) ? "" : subChannelId;
        DeviceUtil.appId = TextUtils.isEmpty(appId) ? "" : appId;
        // The five permission flags are copied from the config before anything else reads device
        // data; a null config throws here, after the three ids are already stored.
        DeviceUtil.isCanUseAndroid = config.isCanUseAndroid();
        DeviceUtil.isCanUseIMEI = config.isCanUseIMEI();
        DeviceUtil.isCanUseMac = config.isCanUseMac();
        DeviceUtil.isCanUseIMSI = config.isCanUseIMSI();
        DeviceUtil.isCanUseLocation = config.isCanUseLocation();
        // Called after the DeviceUtil fields are filled, so any read of them during config setup
        // sees the caller's values.
        ConfigLib.getInstance().initConfig(context);
        // OaidUtils.init runs only on Android 5.0 (API 21) and above; on older devices it is
        // skipped without error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            OaidUtils.init(context);
        }
        // Assigned before registerAdapters, so any check of this flag during registration logging
        // sees the caller's debug setting.
        LogcatUtil.isDebug = isDebug;
        // The registry is a shared singleton, so adapters registered here are visible to every
        // later user of AdViewAdRegistry.getInstance().
        AdViewAdRegistry registry =  AdViewAdRegistry.getInstance();
        // Passes the context along because the Tt holder init and four Tt adapter loads need it.
        registerAdapters(registry, context);
        // Runs last, after all registrations; an exception from it still leaves initialized false,
        // so a later init call repeats the whole sequence, registration included.
        ReportHelper.getInstance().reportSDKInit();
    }
}
