/*
 * Loads and shows a full-screen video through UnifiedInterstitialAD. handle() checks config and an
 * application context, reports the request, initializes the SDK, creates the ad in bidding or
 * plain mode and calls loadFullScreenAD. adListener records price and response time and signals
 * success as soon as the ad is received. It maps exposure, click and close to reports and listener
 * calls, and treats a render failure as an error. showRewardVideo shows the ad only while it still
 * reports valid, otherwise it raises error 400; destroy releases it.
 */
package com.yd.saas.gdt;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtFullVideoAdapter extends AdViewFullVideoAdapter {

    /**
     * Created in handle(), shown by showRewardVideo, and released and set to null in destroy.
     */
    private UnifiedInterstitialAD iad;
    private long reqTime;

    /**
     * 注册广点通全屏
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            // Registered under "广点通_13" only when the SDK class is found.
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtFullVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-GDT-FullVideo", "注册失败：" + e.getMessage());
        }
    }

    /**
     * 统一错误处理
     */
    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-GDT-FullVideo", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo error = new ErrorInfo();
        error.adv_id = "" + adSource.adv_id;
        error.tagid = adSource.tagid;
        error.code = "" + ydError.getCode();
        error.msg = ydError.getMsg();
        onFailed(error);
    }

    @Override
    public void resume() {

    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;

        Activity activity = getActivity();
        // Without an activity the context is null, so the error path runs before the request is
        // reported or the SDK is touched.
        Context appContext = activity != null ? activity.getApplicationContext() : null;
        if (appContext == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }

        // The request count is fixed at 1 for this format.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        GDTManagerHolder.init(activityRef.get(), adSource.app_id);
        // Bidding branch: it flags SDK bidding, posts the bid timeout message after
        // adSource.timeout milliseconds, and passes the token; null fills the argument between
        // listener and token.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            iad = new UnifiedInterstitialAD(activityRef.get(), adSource.tagid, adListener, null, adSource.token);
        } else {
            iad = new UnifiedInterstitialAD(activityRef.get(), adSource.tagid, adListener);
        }

        // Results arrive through adListener's onADReceive or onNoAD.
        iad.loadFullScreenAD();

        LogcatUtil.d("YdSDK-GDT-FullVideo", "load");
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();

        // A show needs a live and still-valid ad; after showing, isVideoReady is cleared.
        if (iad != null && iad.isValid()) {
            iad.showFullScreenAD(getActivity());
            isVideoReady = false;
        } else {
            // Error 400 covers both an ad that was never loaded and one that is no longer valid.
            disposeError(new YdError(400,
                    "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != iad) {
            iad.destroy();
            // Cleared after destroy, so a later show falls into the error branch.
            iad = null;
        }
    }

    private UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

        @Override
        public void onADReceive() {
            if (adSource != null && iad != null) {
                adSource.price = iad.getECPM();
            }

            // Response time is milliseconds since handle() stored reqTime.
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

            // The bid floor is passed to the SDK only after the response has been reported.
            if (isSdkBidAd) {
                if (iad != null) {
                    iad.setBidECPM(adSource.bidfloor);
                }
            }

            // Success is signalled on receipt, without waiting for onVideoCached or
            // onRenderSuccess.
            onYdAdSuccess();
        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onNoAD(AdError adError) {
            disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADExposure() {
            LogcatUtil.d("YdSDK-GDT-FullVideo", "onVideoPlayStart");
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
            if (listener == null) return;
            listener.onVideoPlayStart();
        }

        @Override
        public void onADClicked() {
            LogcatUtil.d("YdSDK-GDT-FullVideo", "onAdClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onADClosed() {
            LogcatUtil.d("YdSDK-GDT-FullVideo", "onPageDismiss");
            if (listener == null) return;
            listener.onPageDismiss();
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail() {
            // A render failure is reported as error -1 through the same path as load errors.
            disposeError(new YdError(-1, "GDT loadFullVideoAd onRenderFail"));
        }
    };

    private static int networkType() {
        return 13;
    }
}
