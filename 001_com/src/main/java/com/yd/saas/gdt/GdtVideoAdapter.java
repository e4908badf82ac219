/*
 * Provides rewarded video ads from the com.qq.e SDK to the shared video-adapter framework. load()
 * registers the class when the SDK's RewardVideoAD class is present. handle() reports a request,
 * initialises the SDK, builds a RewardVideoAD (with a bid token when SDK bidding applies) and
 * starts loading. onADLoad records the eCPM and response time, then signals success.
 * showRewardVideo() plays the ad only if it was loaded, not yet shown and still valid. Reward,
 * completion, click and close events are forwarded to listener and ReportHelper.
 */
package com.yd.saas.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.Map;

/**
 * 广点通视频广告平台
 */
public class GdtVideoAdapter extends AdViewVideoAdapter implements RewardVideoADListener {
    /**
     * Null until handle() runs; showRewardVideo() reports a failure while it is null.
     */
    private RewardVideoAD rewardVideoAD;

    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        try {
            // Class.forName throws when the SDK class is absent, so registration is skipped and
            // the failure is only logged; the key is the prefix plus "_5".
            if (Class.forName("com.qq.e.ads.rewardvideo.RewardVideoAD") != null) {
                registry.registerClass("广点通_" + networkType(), GdtVideoAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-GDT-Video", "注册失败：" + e.getMessage());
        }
    }


    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-GDT-Video", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }


    @Override
    public void handle() {
        if (!isConfigDataReady()) return;
        // Rewarded video always reports a request count of 1.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        GDTManagerHolder.init(activityRef.get(), adSource.app_id);
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null)
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            // The sound flag is the inverse of isMute, so a muted adapter passes false.
            rewardVideoAD = new RewardVideoAD(activityRef.get(), adSource.tagid, this, !isMute,
                    adSource.token);
        } else {
            rewardVideoAD = new RewardVideoAD(activityRef.get(), adSource.tagid, this, !isMute);
        }
        if (isServerCheck) {
            // Server-side verification is enabled with an empty user id and empty custom data.
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId("")
                    .setCustomData("")
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(options);
        }
        rewardVideoAD.loadAD();
        LogcatUtil.d("YdSDK-GDT-Video", "load");
    }

    @Override
    public void onADLoad() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADLoad");
        if (adSource != null && rewardVideoAD != null) {
            // The SDK's eCPM becomes adSource.price, which onReward later uses.
            adSource.price = rewardVideoAD.getECPM();
            if (isSdkBidAd) {
                rewardVideoAD.setBidECPM(adSource.bidfloor);
            }
        }
        // Response time is the time since handle() set reqTime, in milliseconds.
        adSource.responseTime = System.currentTimeMillis() - reqTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        onYdAdSuccess();
    }


    @Override
    public void onVideoCached() {
        LogcatUtil.d("YdSDK-GDT-Video", "onVideoCached");
    }


    @Override
    public void onADShow() {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener != null) listener.onAdShow();
        // Once shown, the video is no longer marked ready.
        isVideoReady = false;
        LogcatUtil.d("YdSDK-GDT-Video", "onADShow");
    }

    @Override
    public void onADExpose() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        if (listener == null) return;
        // Uses the SDK price when positive, otherwise the bid floor; price 0 with a floor of 12.5
        // gives 12.5, and price 30 gives 30.
        double price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
        listener.onVideoReward(price);
    }

    @Override
    public void onADClick() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADClick");
        onYdAdClick("");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    @Override
    public void onVideoComplete() {
        LogcatUtil.d("YdSDK-GDT-Video", "onVideoComplete");
        if (listener == null) return;
        listener.onVideoCompleted();
    }


    @Override
    public void onADClose() {
        LogcatUtil.d("YdSDK-GDT-Video", "onADClose");
        if (listener == null) return;
        listener.onAdClose();
    }


    @Override
    public void onError(AdError adError) {
        // SDK errors become a YdError with the same code and message and go through disposeError
        // to onFailed.
        disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void getVideoReady() {
    }

    @Override
    public void showRewardVideo() {
        // The base class runs first, then the checks below run in order: not loaded, already
        // shown, expired.
        super.showRewardVideo();
        LogcatUtil.d("YdSDK-GDT-Video", "showRewardVideo");
        if (rewardVideoAD != null) {
            // Each failing check sends onAdFailed with its own message, or does nothing when there
            // is no listener.
            if (!rewardVideoAD.hasShown()) {
                if (rewardVideoAD.isValid()) {
                    rewardVideoAD.showAD();
                } else {
                    if (listener == null) return;
                    listener.onAdFailed(new YdError("激励视频广告已过期，请再次请求广告后进行广告展示！"));
                }
            } else {
                if (listener == null) return;
                listener.onAdFailed(new YdError("此条广告已经展示过，请再次请求广告后进行广告展示！"));
            }
        } else {
            if (listener == null) return;
            listener.onAdFailed(new YdError("成功加载广告后再进行广告展示！"));
        }
    }

    @Override
    public void resume() {

    }

    private static int networkType() {
        // Numeric suffix for the registration key built in load().
        return 5;
    }
}
