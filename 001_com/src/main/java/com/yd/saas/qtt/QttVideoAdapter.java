/*
 * Connects the same SDK's rewarded video to the host video adapter framework in two phases: handle
 * loads and keeps an ad, and showRewardVideo plays it. load registers the class only if the SDK
 * class can be found. handle starts the SDK from the activity's application context, clears any
 * kept ad, reports and times the request, and sends it. A successful load stores the ad in
 * mRewardVideoAd before calling onYdAdSuccess. showRewardVideo maps the ad's playback callbacks to
 * the reports and to listener, and destroy drops the kept ad.
 */
package com.yd.saas.qtt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.telrono.advlib.api.AiClkAdManager;
import com.telrono.advlib.core.AdRequestParam;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class QttVideoAdapter extends AdViewVideoAdapter {

    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            // The lookup throws when the SDK is missing, which skips registration.
            Class clazz = Class.forName("com.telrono.advlib.api.AiClkAdManager");
            // The key built here is "QTT_5".
            adViewAdRegistry.registerClass("QTT_" + networkType(), QttVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-QTT-Video", "注册失败：" + e.getMessage());
        }
    }

    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-QTT-Video", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    private static int networkType() {
        return 5;
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;
        Activity activity = getActivity();
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        // Unlike the spread adapter, a missing activity or context is reported as error -1 through
        // disposeError instead of returning quietly.
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        AiClkAdManager.getInstance().init(context, DeviceUtil.getVersionName());
        // Clearing the old ad first means that until the new load succeeds, showRewardVideo takes
        // the no-ad branch.
        mRewardVideoAd = null;
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();

        Bundle extraBundle = new Bundle();
        extraBundle.putInt("countdown_style", 1);
        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid) //广告id
                .adType(4) //广告类型
                .extraBundle(extraBundle)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject adModel) {
                        // Stored before onYdAdSuccess so that a show triggered by the success
                        // signal finds the ad.
                        mRewardVideoAd = adModel;
                        // Example: a request stamped at 5000 and loaded at 5800 records 800.
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        LogcatUtil.d("YdSDK-QTT-Video", "onRewardVideoAdLoad");
                        onYdAdSuccess();
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        disposeError(new YdError(msg));
                    }
                })
                .build();
        // The request object is created only after the parameters are built, and it is sent
        // straight away.
        IMultiAdRequest mAdRequest = AiClkAdManager.getInstance().createAdRequest();
        mAdRequest.invokeADV(adRequestParam);
        LogcatUtil.d("YdSDK-QTT-Video", "load");
    }

    @Override
    public void getVideoReady() {

    }

    /**
     * Holds the loaded ad between handle and showRewardVideo. It is set in onADLoaded and cleared
     * in handle and destroy.
     */
    private IMultiAdObject mRewardVideoAd;
    private long reqTime;

    @Override
    public void showRewardVideo() {
        // The base class behaviour runs before the SDK is asked to play.
        super.showRewardVideo();
        if (mRewardVideoAd != null) {
            mRewardVideoAd.showRewardVideo(getActivity(), new AdRequestParam.ADRewardVideoListener() {

                @Override
                public void onVideoComplete(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onVideoPlayEnd");
                    if (listener == null) return;
                    listener.onVideoCompleted();
                }

                @Override
                public void onAdClick(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onPageDismiss");
                    if (listener == null) return;
                    listener.onAdClose();
                }

                @Override
                public void onReward(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onRewardVerify");
                    if (listener == null) return;
                    // The reward value is price when positive, otherwise bidfloor. Example: price
                    // 0 and bidfloor 2.5 give 2.5, while price 3 gives 3.
                    double realPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                    listener.onVideoReward(realPrice);
                }

                @Override
                public void onAdShow(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onVideoPlayStart");
                    // The display report goes out before the listener check, so it is sent even
                    // without a listener.
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (listener == null) return;
                    listener.onAdShow();
                }

                @Override
                public void onSkippedVideo(Bundle bundle) {

                }

                @Override
                public void onVideoError(Bundle bundle) {
                    LogcatUtil.d("YdSDK-QTT-Video", "onVideoPlayError");
                    if (listener != null)
                        listener.onAdFailed(new YdError("QTT onVideoPlayError"));
                }

            });
            // The ready flag drops as soon as playback is handed to the SDK, but the ad object
            // itself stays in mRewardVideoAd.
            isVideoReady = false;
        } else {
            // With no loaded ad, a failure with code 400 goes straight to listener.
            listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the reference to the ad is dropped.
        super.destroy();
        mRewardVideoAd = null;
    }
}
