/*
 * Serves interstitial placements with the openadsdk full-screen video format through the
 * AdViewInterstitialAdapter contract. load registers the class under a prefixed key. handle
 * initializes TTAdManagerHolder and requests one vertical ad whose express size is square to the
 * width field. The load callbacks keep the ad, bind interaction listeners and report timing, while
 * caching sets isIntersReady and signals success. Either showInterstitialAd overload plays the
 * kept ad and then drops it, so each load yields at most one show, and failures go through
 * disposeError to onFailed.
 */
package com.yd.saas.tt;

import android.app.Activity;
import android.os.Build;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

public class TtInterstitialAdapter extends AdViewInterstitialAdapter {
    /**
     * Ad awaiting display: set on load, then cleared after each show and by destroy.
     */
    private TTFullScreenVideoAd mTTAd;

    private static final String TAG = "YdSDK-TT-Interstitial";

    /**
     * Request start time in milliseconds, used to compute adSource.responseTime once the ad loads.
     */
    private long reqTime;

    /**
     * Registers only when TTAdNative can be loaded; Class.forName throws when the SDK is absent,
     * and the stack trace is printed instead.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d(TAG, "load");

        try {
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null) {
                adViewAdRegistry.registerClass("头条_" + networkType(), TtInterstitialAdapter.class);
            }
        } catch (ClassNotFoundException classNotFoundException) {
            classNotFoundException.printStackTrace();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Drops the loaded ad so neither show method can play it afterwards.
        if (mTTAd != null)
            mTTAd = null;
    }

    @Override
    protected void disposeError(YdError adError) {
        log(adError.toString());

        // Copies the source's adv_id and tagid and the SDK's code and message into strings, e.g.
        // code 40000 becomes "40000".
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + adError.getCode();
        errorInfo.msg = adError.getMsg();

        onFailed(errorInfo);
    }

    private void log(String msg) {
        LogcatUtil.d(TAG, msg);
    }

    @Override
    public void handle() {
        // Returns without reporting or calling onFailed when configuration isn't ready.
        if (!isConfigDataReady()) {
            return;
        }

        log("handle");

        // The request is counted with 1 before initialization, so an init failure still shows up
        // as an attempted request.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        // Initializes with the application context taken from activityRef and the source's app_id;
        // a false return ends the request through disposeError.
        if (!TTAdManagerHolder.newInstance().init(activityRef.get().getApplication().getApplicationContext(),
                adSource.app_id)) {
            disposeError(new YdError("TtInterstitialAdapter not init."));
            return;
        }
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // Without a manager, the failure is reported only if a listener is attached.
        if (ttAdManager == null) {
            if (listener == null)
                return;
            disposeError(new YdError("TTAdManager is null"));
            return;
        }
        TTAdNative mTTAdNative = ttAdManager.createAdNative(activityRef.get());
        AdSlot adSlot;
        if (TTAdManagerHolder.isHasPop()) {
            // The express view size uses width for both sides, e.g. a width of 600 asks for 600 by
            // 600, with one vertical ad and deep links allowed.
            adSlot = new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(width, width)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(width, width)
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
                // Keeps the ad and binds its listeners; readiness is not signalled until the video
                // is cached.
                mTTAd = ttFullScreenVideoAd;
                bindAdListener(ttFullScreenVideoAd);
                // Response time is now minus reqTime, e.g. 2300 minus 2000 gives 300 ms.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            }

            @Override
            public void onFullScreenVideoCached() {
                // The ready flag is raised before onYdAdSuccess, so it is already true when
                // success is announced.
                isIntersReady = true;
                onYdAdSuccess();
            }

            // Empty overload; readiness and success come only from the no-argument callback.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Routes SDK interaction events to reporting and the listener: a show reports a display and
     * calls onAdDisplay, a bar click reports a click, and close calls onAdClosed. Completion and
     * skip are only logged.
     */
    private void bindAdListener(TTFullScreenVideoAd ttFullScreenVideoAd) {

        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                log("onAdShow");
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null)
                    return;
                listener.onAdDisplay();
            }

            @Override
            public void onAdVideoBarClick() {
                log("onAdVideoBarClick");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onAdClose() {
                log("onAdClose");
                if (listener == null)
                    return;
                listener.onAdClosed();
            }

            @Override
            public void onVideoComplete() {
                log("onVideoComplete");
            }

            //全屏视频播放跳过的回调
            @Override
            public void onSkippedVideo() {
                log("onSkippedVideo");
            }
        });

        // Only download-type ads get a download listener, and its callbacks are all empty.
        if (ttFullScreenVideoAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            log("is't download ad");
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
    public void showInterstitialAd() {
        log("showInterstitialAd");
        // The superclass call comes first and runs whether or not the guards below let the ad
        // play.
        super.showInterstitialAd();

        // Each guard returns silently: no ad, no activity reference, a collected activity, or one
        // that is destroyed on API 17 and later or finishing on older APIs, which lack
        // isDestroyed.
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
        // Readiness is cleared and the ad dropped after playing, so a second call stops at the
        // first guard until another load.
        isIntersReady = false;
        mTTAd = null;
    }

    @Override
    public void showInterstitialAd(final Activity activity) {
        log("showInterstitialAd activity");

        if (mTTAd == null || activity == null) {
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
        isIntersReady = false;
        mTTAd = null;
    }


    /**
     * Number appended to the registry key in load.
     */
    private static int networkType() {
        return 2;
    }
}
