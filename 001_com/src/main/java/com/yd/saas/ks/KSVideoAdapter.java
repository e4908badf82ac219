/*
 * Loads and plays a rewarded video through the kwad SDK. handle() checks config and context,
 * initialises the SDK holder, parses tagid into a placement id, reports the request, and builds a
 * scene that carries reward callback extra data when isServerCheck is set. On load, the first
 * returned ad is kept in mRewardVideoAd, its ECPM is copied into adSource.price, and onYdAdSuccess
 * is signalled. showRewardVideo() needs a loaded, enabled ad: it attaches playback listeners that
 * relay click, show, close, completion, play errors and reward to the caller, then plays the ad.
 * destroy() drops the stored ad, so a later show fails with code 400.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手激励视频
 */
public class KSVideoAdapter extends AdViewVideoAdapter {
    private long reqTime;
    /**
     * Set from the first ad of a load and cleared at the start of each handle() and in destroy();
     * showRewardVideo() refuses to play while it is null.
     */
    private KsRewardVideoAd mRewardVideoAd;

    /**
     * Registers this adapter under "快手_5" only when the SDK's rewarded video class is present;
     * otherwise it logs the failure and registers nothing.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.kwad.sdk.api.KsRewardVideoAd");
            registry.registerClass("快手_" + networkType(), KSVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-Video", "注册失败：" + e.getMessage());
        }
    }

    /**
     * Wraps the error with the source's adv_id and tagid into an ErrorInfo for onFailed.
     */
    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-KS-Video","disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }

        Activity activity = getActivity();
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        }

        // With no activity there is no context, so loading stops with error code -1.
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        KSAdManagerHolder.init(context, adSource.app_id);

        // Cleared before the new request, so a show attempted before this load finishes cannot
        // play the previous ad.
        mRewardVideoAd = null;

        // podId stays 0 when tagid is not a number; the failure is only logged and the request
        // still goes out with 0.
        long podId = 0;
        try {
            podId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-Video", "广告位ID解析异常：" + adSource.tagid);
        }

        // A rewarded request always reports an ad count of 1.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();

        KsScene scene;
        // With server-side checking, the scene carries a map with the keys thirdUserId and
        // extraData for the reward callback.
        if (isServerCheck) {
            Map<String, String> ext = new HashMap<>();
            ext.put("thirdUserId", "");
            ext.put("extraData", "");
            scene = new KsScene.Builder(podId)
                    .rewardCallbackExtraData(ext)
                    .build();
        } else {
            scene = new KsScene.Builder(podId)
                    .build();
        }

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                disposeError(new YdError(code, "loadRewardVideoAd，onError，" + message));
            }

            public void onRequestResult(int i) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                LogcatUtil.d("YdSDK-KS-Video","loadRewardVideoAd，onRewardVideoAdLoad，adList.size: " + (adList != null ? adList.size() : 0));

                // Only the first ad is kept; a list of three ads stores adList.get(0).
                if (adList != null && adList.size() > 0) {
                    mRewardVideoAd = adList.get(0);

                    if (adSource != null && mRewardVideoAd != null) {                   /* 记录广告 ECPM */
                        adSource.price = mRewardVideoAd.getECPM();
                    }

                    // Response time spans from just before loadRewardVideoAd to this callback.
                    adSource.responseTime = System.currentTimeMillis() - reqTime;
                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);

                    LogcatUtil.d("YdSDK-KS-Video","onRewardVideoAdLoad");
                    onYdAdSuccess();
                }
            }
            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }
        });

        LogcatUtil.d("YdSDK-KS-Video","load");
    }

    @Override
    public void getVideoReady() {

    }

    @Override
    public void showRewardVideo() {
        // The base class runs first; after that, the stored ad must exist and report itself
        // enabled, or the caller gets error 400 and nothing plays.
        super.showRewardVideo();

        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
            return;
        }

        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogcatUtil.d("YdSDK-KS-Video", "onAdClicked");

                ReportHelper.getInstance().reportClick(key, uuid, adSource);

                onYdAdClick("");
            }

            @Override
            public void onPageDismiss() {
                LogcatUtil.d("YdSDK-KS-Video","onPageDismiss");

                if (listener == null) {
                    return;
                }

                listener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                LogcatUtil.d("YdSDK-KS-Video","onVideoPlayError: " + code + ", extra: " + extra);

                if (listener == null) {
                    return;
                }

                listener.onAdFailed(new YdError(code, "extra: " + extra));
            }

            @Override
            public void onVideoPlayEnd() {
                LogcatUtil.d("YdSDK-KS-Video","onVideoPlayEnd");

                if (listener == null) {
                    return;
                }

                listener.onVideoCompleted();
            }

            @Override
            public void onVideoPlayStart() {
                LogcatUtil.d("YdSDK-KS-Video","onVideoPlayStart");
                // Display is reported before the listener check, so it is reported even when no
                // listener is attached.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

                if (listener == null) {
                    return;
                }
                listener.onAdShow();
            }
            @Override
            public void onRewardVerify() {
                LogcatUtil.d("YdSDK-KS-Video","onRewardVerify");

                if (listener == null) {
                    return;
                }

                // The reward value is the ad's ECPM when positive, otherwise the source's bid
                // floor: price 0 with bidfloor 12.5 rewards 12.5.
                double price;
                if (adSource.price > 0){
                    price = adSource.price;
                }else{
                    price = adSource.bidfloor;
                }
                listener.onVideoReward(price);
            }

            @Override
            public void onExtraRewardVerify(int rewardType) {

            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {

            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {

            }
        });

        // Sound is enabled exactly when isMute is false.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!isMute).build();
        mRewardVideoAd.showRewardVideoAd(activityRef.get(), config);
        // Marks the ad as used once it is shown, so readiness must come from a new load.
        isVideoReady = false;
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        mRewardVideoAd = null;
    }

    /**
     * 快手平台 CODE
     */
    private static int networkType() {
        // Forms the registry key suffix used by load(), giving "快手_5".
        return 5;
    }
}
