/*
 * Registers and runs a splash-ad adapter. load registers the class under a network-keyed name if
 * the SDK's TTAdNative class can be loaded. handle checks the config, reports the request,
 * initializes the SDK and then calls requestAd. requestAd sizes the slot, records reqTime and asks
 * the SDK for a splash ad with a 2000 ms timeout. The load callback hands the splash view to
 * setAdView and maps click, show, skip and time-over events to reports and listener calls, while
 * most failures go through disposeError, which packs source id, tag id, code and message into an
 * ErrorInfo for onFailed.
 */
package com.yd.saas.tt;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

public class TtSpreadAdapter extends AdViewSpreadAdapter {
    /**
     * Milliseconds passed to the SDK as the splash load timeout in requestAd.
     */
    private static final int AD_TIME_OUT = 2000;


    /**
     * Request start time; onSplashAdLoad subtracts it from the current time to fill
     * adSource.responseTime.
     */
    private long reqTime;

    /**
     * Class.forName throws rather than returning null, so a missing SDK ends in the catch and
     * leaves the adapter unregistered. The key is the fixed prefix plus networkType(), which is 7
     * here.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry, Context... args) {
        LogcatUtil.d("YdSDK-TT-Spread", "load");
        try {
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null)
                adViewAdRegistry.registerClass("头条_" + networkType(), TtSpreadAdapter.class);
        } catch (ClassNotFoundException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-TT-Spread", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        // The request is reported before the context, init and listener checks, so it is counted
        // even when one of those checks later returns early.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);

        Context context = getContext();
        if (context == null) {
            return;
        }

        // An SDK init failure goes through disposeError so that it reaches onFailed as an
        // ErrorInfo.
        if(!TTAdManagerHolder.newInstance().init(context,adSource.app_id)){
            disposeError(new YdError("TT Spread not init."));
            return;
        }

        // Without a listener there is nobody to tell about a missing container, so the method
        // returns silently.
        if (listener == null) {
            return;
        }

        if (viewGroup == null) {
            listener.onAdFailed(new YdError("viewGroup is null"));
            return;
        }
        // acceptedSize holds width then height in pixels; requestAd replaces non-positive values.
        requestAd(context, acceptedSize[0], acceptedSize[1]);
    }

    private void requestAd(Context context, int adW, int adH) {
        final String adPlaceId = adSource.tagid;
        LogcatUtil.d("YdSDK", "TtSpreadAdapter requestAd adPlaceId:" + adPlaceId);

        // Only a missing height is derived, and only for a screen share above 0.75 up to 1. For
        // example, a 2000 px tall screen at 0.8 gives 1600.
        if (adH <= 0 && screenPercentage > 0.75 && screenPercentage <= 1) {
            adH = (int) (DeviceUtil.getMobileHeight() * screenPercentage);
        }
        // If either side is still non-positive, both sides drop to 1080 x 1920. For example, a set
        // width with zero height and screenPercentage 0.5 becomes 1080 x 1920.
        if (adW <= 0 || adH <= 0) {
            adW = 1080;
            adH = 1920;
        }

        // The express size is converted to dp through px2dip, while the image size stays in
        // pixels.
        AdSlot adSlot = TTAdManagerHolder.isHasPop()?
                new AdSlot.Builder().setCodeId(adPlaceId).setSupportDeepLink(true)
                .setExpressViewAcceptedSize(DeviceUtil.px2dip(adW), DeviceUtil.px2dip(adH)).setImageAcceptedSize(adW, adH).
                build():new AdSlot.Builder().setCodeId(adPlaceId).setSupportDeepLink(true)
                .setExpressViewAcceptedSize(DeviceUtil.px2dip(adW), DeviceUtil.px2dip(adH)).
                        setImageAcceptedSize(adW, adH).build();

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (ttAdManager == null) {
            disposeError(new YdError("TT Spread not init."));
        }
        // The timestamp is taken just before the load call, so responseTime covers only the SDK
        // round trip.
        reqTime = System.currentTimeMillis();

        ttAdManager.createAdNative(context).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int errCode, String message) {
                disposeError(new YdError(errCode, message));
            }

            @Override
            public void onTimeout() {
                LogcatUtil.d("YdSDK-TT-Spread", "onTimeout");
                // Both the SDK timeout and the framework's requestTimeout report code 7423 through
                // disposeError.
                disposeError(new YdError(7423, "ttspread超时"));
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                LogcatUtil.d("YdSDK-TT-Spread", "onSplashAdLoad");
                // A null ad goes straight to listener.onAdFailed rather than through disposeError
                // and onFailed.
                if (ad == null) {
                    listener.onAdFailed(new YdError("tt ad is null"));
                    return;
                }
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // adSource.skip must be non-null here because equals is called on it; the value
                // "A" turns off the SDK's own countdown.
                if (adSource.skip.equals("A")) {
                    ad.setNotAllowSdkCountdown();
                }
                View adView = ad.getSplashView();
                // The splash view reaches the base class before the interaction callbacks are
                // attached.
                setAdView(adView);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        LogcatUtil.d("YdSDK-TT-Spread", "onAdClicked");
                        ReportHelper.getInstance().reportClick(key,uuid,adSource);
                        // The click is reported first, then forwarded through onYdAdClick with an
                        // empty string.
                        onYdAdClick("");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        LogcatUtil.d("YdSDK-TT-Spread", "onAdShow");
                        if (listener != null) {
                            listener.onAdDisplay(adSource);
                        }
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    }

                    // Skipping and the countdown running out (onAdTimeOver below) both end as
                    // onAdClose.
                    @Override
                    public void onAdSkip() {
                        LogcatUtil.d("YdSDK-TT-Spread", "onAdSkip");
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        LogcatUtil.d("YdSDK-TT-Spread", "onAdTimeOver");
                        if (listener != null) listener.onAdClose();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    @Override
    public void resume() {
    }

    @Override
    protected  void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-TT-Spread", "disposeError, " + error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * Runs the base timeout handling first, then reports the same 7423 code the SDK timeout uses.
     */
    @Override
    public void requestTimeout() {
        super.requestTimeout();
        disposeError(new YdError(7423, "ttspread超时"));
    }

    /**
     * Fixed network number appended to the registry key.
     */
    private static int networkType() {
        return 7;
    }
}
