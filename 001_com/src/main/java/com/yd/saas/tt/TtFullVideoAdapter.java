/*
 * Adapts the openadsdk full-screen video ad to the AdViewFullVideoAdapter contract. load registers
 * the class under a key built from a prefix and networkType. handle then initializes the shared
 * TTAdManagerHolder, builds a one-ad vertical AdSlot and requests a full-screen video. The load
 * callbacks keep the ad in mTTAd, attach interaction listeners and report request, response,
 * display and click timing through ReportHelper. Success is announced only once the video is
 * cached, and showRewardVideo plays the stored ad on the held activity, while failures pass
 * through disposeError.
 */
package com.yd.saas.tt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

public class TtFullVideoAdapter extends AdViewFullVideoAdapter {

    /**
     * Loaded ad: set in onFullScreenVideoAdLoad, read by showRewardVideo, and null until a load
     * succeeds or after destroy.
     */
    private TTFullScreenVideoAd mTTAd;

    private static final String TAG = "YdSDK-TT-FullVideo";

    /**
     * Timestamp taken in handle just before SDK initialization; used to compute
     * adSource.responseTime when the ad arrives.
     */
    private long reqTime;

    /**
     * Registers this adapter only when the SDK's TTAdNative class can be loaded, so a build
     * without the SDK skips it; the key is the prefix plus networkType, e.g. 头条_13. Class.forName
     * throws when the class is missing, and that is logged.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null) {
                adViewAdRegistry.registerClass("头条_" + networkType(), TtFullVideoAdapter.class);
            }
        } catch (ClassNotFoundException classNotFoundException) {
            LogcatUtil.d(TAG, "注册失败：" + classNotFoundException.getMessage());
        }
    }
    @Override
    public void resume() {
    }

    @Override
    protected void disposeError(YdError adError) {
        LogcatUtil.d(TAG, "disposeError: " + new YdError(adError.getCode(), adError.getMsg()));

        // Flattens the failure into string fields: the source's adv_id and tagid plus the SDK code
        // and message, e.g. code -1 becomes "-1".
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + adError.getCode();
        errorInfo.msg = adError.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        LogcatUtil.d(TAG, "handle");

        // Stops silently when configuration isn't ready; nothing is reported and onFailed is not
        // called.
        if (!isConfigDataReady()) {
            return;
        }

        // An application context is required; without a live activity the request fails with code
        // -1 before any request is reported.
        Activity context = getActivity();
        Context appContext = null == context ? null : context.getApplicationContext();
        if (null == appContext) {
            disposeError(new YdError(-1, "TTFullVideoAd context is null"));
            return;
        }
        // The request is reported with a count of 1 before initialization, so an init failure
        // below still appears as a requested attempt.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        // Initializes with the application context from activityRef and the source's app_id; a
        // false return ends the request through disposeError.
        if (!TTAdManagerHolder.newInstance().init(activityRef.get().getApplication().getApplicationContext(), adSource.app_id)) {
            disposeError(new YdError("TtFullVideoAdapter not init."));
            return;
        }
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // When the manager is still unavailable, the failure is reported only if a listener is
        // attached.
        if (ttAdManager == null) {
            if (listener == null)
                return;
            disposeError(new YdError("TTAdManager is null"));
            return;
        }
        TTAdNative mTTAdNative = ttAdManager.createAdNative(activityRef.get());
        AdSlot adSlot;
        if (TTAdManagerHolder.isHasPop()) {
            // Asks for one vertical ad for the source's tag id with deep links allowed.
            adSlot = new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();
        }
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                disposeError(new YdError(i, s));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is stored and its listeners bound here, but success waits for
                // onFullScreenVideoCached.
                mTTAd = ttFullScreenVideoAd;
                bindAdListener(ttFullScreenVideoAd);
                // Elapsed milliseconds since reqTime, e.g. a request at 1000 and a load at 1450
                // gives 450.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            }

            @Override
            public void onFullScreenVideoCached() {
                // Success reaches listeners only after caching finishes, not when the ad object
                // first loads.
                onYdAdSuccess();
            }

            // The overload that carries the ad is left empty, so success fires only from the
            // no-argument callback.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });

        LogcatUtil.d(TAG, "load");

    }

    /**
     * Maps SDK interaction callbacks onto reporting and listener calls: a show reports a display
     * and signals play start, a bar click reports a click, and close dismisses the page.
     * Completion and skip are only logged.
     */
    private void bindAdListener(TTFullScreenVideoAd ttFullScreenVideoAd) {
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogcatUtil.d(TAG, "onAdShow");
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null)
                    return;
                listener.onVideoPlayStart();
            }

            @Override
            public void onAdVideoBarClick() {
                LogcatUtil.d(TAG, "onAdVideoBarClick");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onAdClose() {
                LogcatUtil.d(TAG, "onAdClose");
                if (listener == null)
                    return;
                listener.onPageDismiss();
            }

            @Override
            public void onVideoComplete() {
                LogcatUtil.d(TAG, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                LogcatUtil.d(TAG, "onSkippedVideo");
            }
        });

        // Download listeners are attached only to download-type ads, and all of their callbacks
        // are empty.
        if (ttFullScreenVideoAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            LogcatUtil.d(TAG, "is't download ad");
            return;
        }
        ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
            }

            @Override
            public void onInstalled(String s, String s1) {
            }
        });
    }

    @Override
    public void showRewardVideo() {
        // The superclass call runs before the guards, so it happens even when no ad ends up being
        // shown.
        super.showRewardVideo();
        LogcatUtil.d(TAG, "showInterstitialAd");

        // Each guard returns silently: no loaded ad, no activity reference, a collected activity,
        // or one that is destroyed on API 17 and later or finishing on older APIs, where
        // isDestroyed is unavailable.
        if (mTTAd == null) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        mTTAd.showFullScreenVideoAd(activity);
        // Clears the ready flag after showing; mTTAd itself is kept until destroy.
        isVideoReady = false;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mTTAd != null)
            mTTAd = null;
    }

    /**
     * Number appended to the registry key in load.
     */
    private static int networkType() {
        return 13;
    }
}
