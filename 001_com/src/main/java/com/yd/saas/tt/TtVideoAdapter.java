/*
 * Adapts the ad SDK's rewarded video to the host's video adapter base class. load() registers the
 * class only when the SDK's reward-video type can be found, handle() initialises the shared SDK
 * manager and requests an ad, and showRewardVideo() plays the ad on the main thread. The load
 * listener keeps the returned ad in mttRewardVideoAd and attaches interaction and download
 * listeners to it, and the cached callback reports success, so showing is expected only after
 * that. Failures from init, loading and playback all go through disposeError into onFailed, and
 * lifecycle events are reported through ReportHelper and passed on to listener when one is set.
 */
package com.yd.saas.tt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

public class TtVideoAdapter extends AdViewVideoAdapter {

    /**
     * Set on the first onDownloadActive for the current ad and cleared again by onIdle.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Ad from the last successful load; showAd and destroy clear it, so each loaded ad is shown at
     * most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Start time of the current request, taken in handle(); onRewardVideoAdLoad subtracts it to
     * get the response time in milliseconds.
     */
    private long reqTime;

    /**
     * Class.forName throws when the SDK is absent, so in that case the adapter is not registered
     * and the failure is only logged.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d("YdSDK-TT-Video", "load");
        try {
            Class<?> aClass = Class.forName("com.bytedance.sdk.openadsdk.TTRewardVideoAd");
            if (aClass != null) {
                // The registry key is the prefix followed by the value of networkType(), which is
                // always 5.
                adViewAdRegistry.registerClass("头条_" + networkType(), TtVideoAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-TT-Video", "注册失败：" + e.getMessage());
        }
    }

    /**
     * Converts an SDK or local error into the ErrorInfo that onFailed expects; the numeric fields
     * become strings by concatenation, e.g. code 4001 becomes "4001".
     */
    @Override
    protected void disposeError(YdError adError) {
        LogcatUtil.d("YdSDK-TT-Video", "disposeError: " + new YdError(adError.getCode(), adError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = adError.getCode() + "";
        errorInfo.msg = adError.getMsg();
        onFailed(errorInfo);
    }


    /**
     * Runs one request: it returns silently when config data is not ready, otherwise reports the
     * request and records reqTime, and fails through disposeError when the manager cannot be
     * initialised or is not yet available; results arrive later through mRewardVideoListener.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-TT-Video", "handle tt isConfigDataReady:" + isConfigDataReady());
        if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        // init returns false when the app id is empty or differs from the stored one, so the
        // request fails here rather than loading with that id.
        if (!TTAdManagerHolder.newInstance().init(activityRef.get().getApplication().getApplicationContext(), adSource.app_id)) {
            disposeError(new YdError("TtVideoAdapter not init."));
            return;
        }
        // get() returns null while the holder's init flag is unset, and this guard turns that into
        // a failure.
        final TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (ttAdManager == null) {
            disposeError(new YdError("tt_ad is not initialize"));
            return;
        }


        TTAdNative mTTAdNative = ttAdManager.createAdNative(activityRef.get());


        final AdSlot adSlot ;
        // Express slots also pass the full screen size, converted from pixels to dp by
        // DeviceUtil.px2dip.
        if (isExpress) {
            //计算好宽高
            final int widthDp = DeviceUtil.px2dip(DeviceUtil.getMobileWidth());
            final int heightDp = DeviceUtil.px2dip(DeviceUtil.getMobileHeight());
            LogcatUtil.d("YdSDK-TT-Video", "widthDp: " + widthDp + ", heightDp: " + heightDp);
            adSlot = TTAdManagerHolder.isHasPop() ? new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true).setAdCount(adCount)
                    .setExpressViewAcceptedSize(widthDp, heightDp)
                    .setOrientation(1).build() :
                    new AdSlot.Builder().setCodeId(adSource.tagid).setSupportDeepLink(true).setAdCount(adCount)
                            .setExpressViewAcceptedSize(widthDp, heightDp)
                            .setOrientation(1).build() ;
        } else {
            adSlot = TTAdManagerHolder.isHasPop() ? new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true).setAdCount(adCount)
                    .setOrientation(1).build() :
                    new AdSlot.Builder().setCodeId(adSource.tagid).setSupportDeepLink(true).setAdCount(adCount)
                            .setOrientation(1).build() ;


        }

        // onError fails the request, onRewardVideoAdLoad keeps the ad and wires its listeners, and
        // only the no-argument onRewardVideoCached reports success to the base class.
        TTAdNative.RewardVideoAdListener mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                disposeError(new YdError(i, s));
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                LogcatUtil.d("YdSDK-TT-Video", "onRewardVideoAdLoad");
                // Elapsed request time, e.g. reqTime 1000 and now 1350 give 350 ms; it is stored
                // on adSource before the response report reads it.
                adSource.responseTime = System.currentTimeMillis()-reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);

                // The ad is stored here, but playback waits for showRewardVideo; the listeners are
                // attached now so they are in place for every event of this ad.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogcatUtil.d("YdSDK-TT-Video", "onAdShow");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

                        // Display is reported even when no listener is set; only the forwarding is
                        // skipped.
                        if (listener == null) return;
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogcatUtil.d("YdSDK-TT-Video", "onAdVideoBarClick");

                        // The click goes to the base class with an empty argument before the click
                        // report is sent.
                        onYdAdClick("");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    }

                    @Override
                    public void onAdClose() {
                        LogcatUtil.d("YdSDK-TT-Video", "onAdClose");
                        if (listener == null) return;
                        listener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogcatUtil.d("YdSDK-TT-Video", "onVideoComplete");

                        if (listener == null) return;
                        listener.onVideoCompleted();

                    }

                    @Override
                    public void onVideoError() {
                        LogcatUtil.d("YdSDK-TT-Video", "onVideoError");
                        // A playback error takes the same failure path as a load error.
                        disposeError(new YdError("获取广告失败-TT"));

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        LogcatUtil.d("YdSDK-TT-Video", "onRewardVerify");
                        // A reward is passed on only when the SDK confirms verification; the SDK's
                        // amount and name are not used.
                        if (listener == null || !rewardVerify) return;
                        // The reward value is the price when positive, else the bid floor: price 0
                        // with bidfloor 1.5 gives 1.5, and price 2.0 gives 2.0.
                        double price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                        listener.onVideoReward(price);
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        LogcatUtil.d("YdSDK-TT-Video", "onRewardArrived");
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogcatUtil.d("YdSDK-TT-Video", "onSkippedVideo");
                    }
                });
                // Download callbacks only log, apart from keeping mHasShowDownloadActive in step
                // with the download state.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        LogcatUtil.d("YdSDK-TT-Video", "onIdle");
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LogcatUtil.d("YdSDK-TT-Video", "onDownloadActive");

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogcatUtil.d("YdSDK-TT-Video", "onDownloadPaused");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogcatUtil.d("YdSDK-TT-Video", "onDownloadFailed");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogcatUtil.d("YdSDK-TT-Video", "onDownloadFinished");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogcatUtil.d("YdSDK-TT-Video", "onInstalled");
                    }
                });

            }

            // Success is signalled only once the video is cached, not when the ad object first
            // loads.
            @Override
            public void onRewardVideoCached() {
                LogcatUtil.d("YdSDK-TT-Video", "onRewardVideoCached");
                onYdAdSuccess();
            }

            // This overload, which carries the ad, does nothing; success comes only from the
            // no-argument variant.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        };

        // Starts the asynchronous load; handle() returns before any callback runs.
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);


        LogcatUtil.d("YdSDK-TT-Video", "load");


    }


    /**
     * Playback runs on the main thread; when called from another thread, showAd is posted to the
     * main looper and runs after this method has returned.
     */
    @Override
    public void showRewardVideo() {
        // The current thread's name is logged directly, so this works on threads without a looper.
        LogcatUtil.d("YdSDK-TT-Video", "show video, thread:" + Thread.currentThread().getName());

        if (Looper.getMainLooper() == Looper.myLooper()) {
            showAd();
        } else {
            // 切回主线程展示广告
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            });
        }


    }

    /**
     * Plays the stored ad in the current activity and then clears the ad and isVideoReady, so a
     * second call without a new load reports "rewardvideo show error" through the listener; with
     * no listener, a missing ad or activity is silently ignored.
     */
    private void showAd() {

        Activity activity = getActivity();
        if (mttRewardVideoAd != null && activity != null) {
            mttRewardVideoAd.showRewardVideoAd(activity);
            isVideoReady = false;
            mttRewardVideoAd = null;

        } else if (listener != null) {
            listener.onAdFailed(new YdError("rewardvideo show error"));
        }
    }

    /**
     * Does nothing; readiness is reported only through the cached callback.
     */
    @Override
    public void getVideoReady() {
    }


    @Override
    public void resume() {
    }

    /**
     * Only drops the ad reference, after which showAd takes its error branch.
     */
    @Override
    public void destroy() {
        mttRewardVideoAd=null;

    }

    /**
     * Always returns 5 and is used only to build the registry key.
     */
    private static int networkType() {
        return 5;
    }
}
