/*
 * Loads and shows a full-screen video through the Baidu Mobads SDK in one of two ways: a plain
 * request by placement id, or an SDK bid whose ad object and listener arrive prebuilt on adSource.
 * handle checks the config and the activity, reports the request, initialises the SDK and its
 * permissions, then takes one of the two paths. Both paths send show, click, close, failure and
 * load events through the same reporting and base-class calls. Success is signalled only when
 * onAdLoaded finds mFullScreenVideoAd set. showRewardVideo plays the held ad and clears
 * isVideoReady, and destroy drops the reference.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.bidding.BaiduFullScreenAdListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

public class BdFullVideoAdapter extends AdViewFullVideoAdapter {
    /**
     * Ad object for the current request; handle sets it, the load callbacks and showRewardVideo
     * read it, and destroy nulls it.
     */
    public FullScreenVideoAd mFullScreenVideoAd;

    /**
     * Request timestamp used to compute adSource.responseTime in onAdLoaded.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        try {
            // Throws ClassNotFoundException when the SDK is not present, which skips registration
            // and only writes a log line.
            Class.forName("com.baidu.mobads.sdk.api.FullScreenVideoAd");
            // Registered under the prefix plus networkType(), which here gives 13.
            registry.registerClass("百度_" + networkType(), BdFullVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-BD-FullVideo", "注册失败：" + e.getMessage());
        }
    }

    @Override
    protected void disposeError(YdError ydError) {
        // The logged error is rebuilt from the same code and message.
        LogcatUtil.d("YdSDK-BD-FullVideo", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = ydError.getCode() + "";
        info.msg = ydError.getMsg();
        onFailed(info);
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }
        Activity activity = getActivity();
        // The application context is only checked to confirm an activity exists; the SDK calls
        // below take activityRef.get() instead.
        Context context = activity != null ? activity.getApplicationContext() : null;
        if (context == null) {
            // Fails with code -1 before any request is reported.
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        new BDAdConfig.Builder()
                .setAppsid(adSource.app_id) // 您在百度联盟的appSid
                .build(activityRef.get())
                .init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        // Bid path: the SDK objects are created elsewhere and carried on adSource, so this branch
        // only wires callbacks and starts loading with the bid token.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                // Posts message 0 on sdkBidTimeHandler after adSource.timeout milliseconds, which
                // sets a deadline for the bid.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            // The proxy is installed only when the carried listener is a
            // BaiduFullScreenAdListener; otherwise no SDK callbacks reach this adapter.
            if (adSource.baiduAdListener != null && adSource.baiduAdListener instanceof BaiduFullScreenAdListener) {
                BaiduFullScreenAdListener baiduListener = (BaiduFullScreenAdListener) adSource.baiduAdListener;
                baiduListener.setProxyListener(new BaiduFullScreenAdListener.ProxyBaiduFullScreenListener() {
                    @Override
                    public void onAdShow() {
                        LogcatUtil.d("YdSDK-BD-FullVideo", "onVideoPlayStart");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener == null) {
                            return;
                        }
                        listener.onVideoPlayStart();
                    }

                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-BD-FullVideo", "onAdClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onAdClose(float v) {
                        LogcatUtil.d("YdSDK-BD-FullVideo", "onPageDismiss");
                        if (listener == null) {
                            return;
                        }
                        listener.onPageDismiss();
                    }

                    @Override
                    public void onAdFailed(String s) {
                        disposeError(new YdError(-1, s));
                    }

                    @Override
                    public void onAdLoaded() {
                        // Skips the success report when no ad object was assigned, for example
                        // when baiduAdManager was not a FullScreenVideoAd.
                        if (adSource != null && mFullScreenVideoAd != null) {
                            // For example, a request at 2000 ms and a load at 2600 ms give a
                            // responseTime of 600.
                            adSource.responseTime = System.currentTimeMillis() - reqTime;
                            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                            onYdAdSuccess();
                        }
                    }

                    @Override
                    public void playCompletion() {
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }

                    @Override
                    public void onAdSkip(float progress) {
                    }

                });

                // If baiduAdManager is missing or of another type, no load starts and
                // mFullScreenVideoAd stays null, so this path signals neither success nor failure.
                if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof FullScreenVideoAd) {
                    mFullScreenVideoAd = (FullScreenVideoAd) adSource.baiduAdManager;
                    mFullScreenVideoAd.loadBiddingAd(adSource.token);
                }
            }
        } else {
            // Non-bid path: a new ad for adSource.tagid with an inline listener that repeats the
            // proxy listener's handling.
            mFullScreenVideoAd = new FullScreenVideoAd(activityRef.get(), adSource.tagid, new FullScreenVideoAd.FullScreenVideoAdListener() {
                @Override
                public void onAdShow() {
                    LogcatUtil.d("YdSDK-BD-FullVideo", "onVideoPlayStart");
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (listener == null) {
                        return;
                    }
                    listener.onVideoPlayStart();
                }

                @Override
                public void onAdClick() {
                    LogcatUtil.d("YdSDK-BD-FullVideo", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(float v) {
                    LogcatUtil.d("YdSDK-BD-FullVideo", "onPageDismiss");
                    if (listener == null) {
                        return;
                    }
                    listener.onPageDismiss();
                }

                @Override
                public void onAdFailed(String s) {
                    disposeError(new YdError(-1, s));
                }

                @Override
                public void onAdLoaded() {
                    if (adSource != null && mFullScreenVideoAd != null) {
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        onYdAdSuccess();
                    }
                }

                @Override
                public void playCompletion() {
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                }

                @Override
                public void onAdSkip(float progress) {
                }
            }, false);
            // Starts the request; events arrive through the listener passed to the constructor.
            mFullScreenVideoAd.load();
        }
        LogcatUtil.d("YdSDK-BD-FullVideo", "load");
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        // With no ad object, fails with code 400 instead of showing.
        if (null != mFullScreenVideoAd) {
            mFullScreenVideoAd.show();
            // isVideoReady is cleared once show has been called.
            isVideoReady = false;
        } else {
            disposeError(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();

        // Clearing the reference means a later showRewardVideo fails with code 400.
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd = null;
        }
    }

    private static int networkType() {
        return 13;
    }
}
