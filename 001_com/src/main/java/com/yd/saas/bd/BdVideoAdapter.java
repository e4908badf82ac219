/*
 * Loads and shows a rewarded video through the mobads SDK's RewardVideoAd. The static load
 * registers the class when RewardVideoAd can be found. handle() checks the config and activity,
 * initialises the SDK and reports a single-ad request, then takes one of two paths. For SDK
 * bidding it installs callbacks on a proxy listener held on adSource and loads a bidding ad on a
 * RewardVideoAd also held there; otherwise it creates a RewardVideoAd with its own listener and
 * loads it. Both callback sets report displays and clicks, forward show, close, completion and
 * verified rewards to listener, and call onYdAdSuccess on load; showRewardVideo() later plays the
 * held ad.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.bidding.BaiduRewardVideoAdListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

public class BdVideoAdapter extends AdViewVideoAdapter {

    /**
     * Start of the current request, used in onAdLoaded to compute adSource.responseTime.
     */
    private long reqTime;

    /**
     * The ad to play. It is cleared at the start of every handle() and in destroy(), so
     * showRewardVideo reports an error until a load path sets it again.
     */
    private RewardVideoAd mRewardVideoAd;

    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.RewardVideoAd");
            // The key is the prefix plus networkType(), for example "百度_5".
            registry.registerClass("百度_" + BdVideoAdapter.networkType(), BdVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            // A missing SDK class is only logged, and the adapter stays unregistered.
            LogcatUtil.d("YdSDK-BD-Video", "注册失败：" + e.getMessage());
        }
    }

    @Override
    protected void disposeError(YdError ydError) {
        // Logs a copy, then turns the error into an ErrorInfo whose code is the numeric code as a
        // string, tagged with the source's adv_id and tagid.
        LogcatUtil.d("YdSDK-BD-Video", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo error = new ErrorInfo();
        error.adv_id = "" + adSource.adv_id;
        error.tagid = adSource.tagid;
        error.code = ydError.getCode() + "";
        error.msg = ydError.getMsg();
        onFailed(error);
    }

    @Override
    public void getVideoReady() {
    }

    @Override
    public void handle() {
        if (isConfigDataReady()) {
            Activity activity = getActivity();
            // Here the SDK is built with the application context, while the RewardVideoAd in the
            // non-bidding path is created with activityRef.get().
            Context context = activity != null ? activity.getApplicationContext() : null;
            if (context == null) {
                disposeError(new YdError(-1, "BdRewardVideoAd context is null"));
                return;
            }
            /**
             * 设置App id
             * Set App id
             */
            new BDAdConfig.Builder().setAppsid(adSource.app_id)
                    .build(context)
                    .init();

            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);

            // Cleared before the new request, so an ad from an earlier load cannot be played while
            // this one is pending or after it fails.
            mRewardVideoAd = null;

            // Exactly one ad is requested, so the count passed is 1.
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            reqTime = System.currentTimeMillis();

            if (adSource.isSDKBidAd) {
                isSdkBidAd = true;
                if (sdkBidTimeHandler != null) {
                    // Queues the bid timeout message, delayed by adSource.timeout milliseconds.
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }

                // The proxy delivers the bid ad's callbacks. If baiduAdListener is missing or of
                // another type, no callbacks are attached here, though the bidding load below can
                // still start.
                if (adSource.baiduAdListener != null && adSource.baiduAdListener instanceof BaiduRewardVideoAdListener) {
                    BaiduRewardVideoAdListener proxyListener = (BaiduRewardVideoAdListener) adSource.baiduAdListener;

                    // These callbacks match rewardListener in the other branch one for one.
                    proxyListener.setProxyListener(new BaiduRewardVideoAdListener.ProxyBaiduRewradVideoListener() {
                        @Override
                        public void onAdShow() {
                            LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayStart");
                            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                            if (null == listener) {
                                return;
                            }
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdClick() {
                            LogcatUtil.d("YdSDK-BD-Video", "onAdClicked");
                            ReportHelper.getInstance().reportClick(key, uuid, adSource);
                            onYdAdClick("");
                        }

                        @Override
                        public void onAdClose(float v) {
                            LogcatUtil.d("YdSDK-BD-Video", "onPageDismiss");
                            if (null == listener) {
                                return;
                            }
                            listener.onAdClose();
                        }

                        @Override
                        public void onAdFailed(String s) {
                            LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayError: " + s);
                            // Play errors and download failures both end in disposeError, carrying
                            // only a message.
                            disposeError(new YdError(s));
                        }

                        @Override
                        public void onVideoDownloadSuccess() {
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                            LogcatUtil.d("YdSDK-BD-Video", "VideoDownloadFailed");
                            disposeError(new YdError("VideoDownloadFailed"));
                        }

                        @Override
                        public void playCompletion() {
                            LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayEnd");
                            if (null == listener) {
                                return;
                            }
                            listener.onVideoCompleted();
                        }

                        @Override
                        public void onRewardVerify(boolean verified) {
                            LogcatUtil.d("YdSDK-BD-Video", "onRewardVerify");
                            // A reward that is not verified, or one that arrives with no listener,
                            // is dropped.
                            if (null == listener || !verified) {
                                return;
                            }
                            // Uses adSource.price when it is positive and otherwise bidfloor, so
                            // price 0 with bidfloor 1.5 gives a reward value of 1.5.
                            double price = (adSource.price > 0) ? adSource.price : adSource.bidfloor;
                            listener.onVideoReward(price);
                        }

                        @Override
                        public void onAdLoaded() {
                            //加载完成后，拉取了广告信息、设置了监听器，可以选择展示广告了
                            LogcatUtil.d("YdSDK-BD-Video", "loadRewardVideoAd，onRewardVideoAdLoad");
                            // Measured from reqTime, which was taken just after the request
                            // report.
                            adSource.responseTime = System.currentTimeMillis() - reqTime;
                            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                            LogcatUtil.d("YdSDK-BD-Video", "onRewardVideoAdLoad");
                            // Marks the load as successful only once the SDK reports the ad
                            // loaded, not when the request is sent.
                            onYdAdSuccess();
                        }

                        @Override
                        public void onAdSkip(float v) {
                        }

                    });
                }

                // Takes the ready-made ad from adSource and loads it with the bid token; no new
                // RewardVideoAd is created in bidding mode.
                if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof RewardVideoAd) {
                    mRewardVideoAd = (RewardVideoAd) adSource.baiduAdManager;
                    mRewardVideoAd.loadBiddingAd(adSource.token);
                }
            } else {
                // Used only for ads this adapter creates itself; its callbacks match the proxy
                // branch one for one.
                RewardVideoAd.RewardVideoAdListener rewardListener = new RewardVideoAd.RewardVideoAdListener() {

                    @Override
                    public void onAdShow() {
                        LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayStart");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (null == listener) {
                            return;
                        }
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-BD-Video", "onAdClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onAdClose(float v) {
                        LogcatUtil.d("YdSDK-BD-Video", "onPageDismiss");
                        if (null == listener) {
                            return;
                        }
                        listener.onAdClose();
                    }

                    @Override
                    public void onAdFailed(String s) {
                        LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayError: " + s);
                        disposeError(new YdError(s));
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        LogcatUtil.d("YdSDK-BD-Video", "VideoDownloadFailed");
                        disposeError(new YdError("VideoDownloadFailed"));
                    }

                    @Override
                    public void playCompletion() {
                        LogcatUtil.d("YdSDK-BD-Video", "onVideoPlayEnd");
                        if (null == listener) {
                            return;
                        }
                        listener.onVideoCompleted();
                    }

                    @Override
                    public void onRewardVerify(boolean verified) {
                        LogcatUtil.d("YdSDK-BD-Video", "onRewardVerify");
                        if (null == listener || !verified) {
                            return;
                        }
                        // Same fallback from price to bidfloor as in the bidding branch.
                        double price = (adSource.price > 0) ? adSource.price : adSource.bidfloor;
                        listener.onVideoReward(price);
                    }

                    @Override
                    public void onAdLoaded() {
                        //加载完成后，拉取了广告信息、设置了监听器，可以选择展示广告了
                        LogcatUtil.d("YdSDK-BD-Video", "loadRewardVideoAd，onRewardVideoAdLoad");
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        LogcatUtil.d("YdSDK-BD-Video", "onRewardVideoAdLoad");
                        onYdAdSuccess();
                    }

                    @Override
                    public void onAdSkip(float v) {
                    }

                };

                // The listener is bound at construction, so load results and playback events
                // arrive through rewardListener.
                mRewardVideoAd = new RewardVideoAd(activityRef.get(), adSource.tagid, rewardListener, false);
                mRewardVideoAd.load();
            }

            LogcatUtil.d("YdSDK-BD-Video", "load");
        }
    }

    @Override
    public void showRewardVideo() {
        // Superclass handling runs first; once the adapter is marked as timed out, nothing is
        // shown.
        super.showRewardVideo();
        if (isTimeout) return;

        if (mRewardVideoAd != null) {
            mRewardVideoAd.show();
            // Reset after show, so the same load is not treated as ready a second time.
            isVideoReady = false;
        } else {
            // With no ad held, the listener gets error 400 and a fixed message. This path calls
            // listener without a null check, so a listener must be set before showing.
            listener.onAdFailed(new YdError(400,
                    "\u6682\u65e0\u53ef\u7528\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\uff0c\u8bf7\u7b49\u5f85\u7f13\u5b58\u52a0\u8f7d\u6216\u8005\u91cd\u65b0\u5237\u65b0"));
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the ad reference, so a later show reports the 400 error instead of playing a stale
        // ad.
        mRewardVideoAd = null;
    }

    private static int networkType() {
        return 5;
    }


}
