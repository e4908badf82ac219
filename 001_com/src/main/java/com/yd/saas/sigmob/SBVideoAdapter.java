/*
 * Adapts the Sigmob rewarded video ad to the host framework. load registers the adapter when the
 * SDK request class exists. handle checks the config and the activity, initialises the SDK with
 * the application context and starts a load, and an anonymous listener maps SDK events to reports
 * and listener calls. Loading and showing are separate steps: onRewardAdLoadSuccess signals
 * readiness through onYdAdSuccess, and showRewardVideo later shows the ad only if the SDK reports
 * it ready.
 */
package com.yd.saas.sigmob;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.sigmob.config.SBAdManagerHolder;

public class SBVideoAdapter extends AdViewVideoAdapter {

    /**
     * Registration key is "Sigmob_5"; if the SDK class is absent, the failure is only logged.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.sigmob.windad.rewardVideo.WindRewardAdRequest");
            adViewAdRegistry.registerClass("Sigmob_" + networkType(), SBVideoAdapter.class);
        } catch (ClassNotFoundException ex) {
            LogcatUtil.d("YdSDK-SB-Video", "注册失败：" + ex.getMessage());
        }
    }

    /**
     * Converts the error into an ErrorInfo with string advertiser id and code and passes it to
     * onFailed; adSource must be set.
     */
    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-SB-Video", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + ydError.getCode();
        errorInfo.msg = ydError.getMsg();
        this.onFailed(errorInfo);
    }

    /**
     * Request start time, read in onRewardAdLoadSuccess for responseTime.
     */
    private long reqTime;
    private WindRewardVideoAd windRewardedVideoAd;
    private WindRewardAdRequest mWindRewardAdRequest;

    /**
     * A missing activityRef or a cleared reference fails through disposeError before anything is
     * reported. A request is only counted once a load actually starts.
     */
    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }

        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity == null) {
            disposeError(new YdError("activity is null"));
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();

        // The SDK is initialised with the application context, not the activity itself.
        SBAdManagerHolder.init(activity.getApplicationContext(),adSource.app_id, adSource.app_key);
        mWindRewardAdRequest = new WindRewardAdRequest(adSource.tagid,"",null);
        windRewardedVideoAd = new WindRewardVideoAd(mWindRewardAdRequest);
        windRewardedVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String s) {
                // Records the elapsed load time and the response, then tells the base class the
                // video is available through onYdAdSuccess.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                onYdAdSuccess();
            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) { //视频广告预加载完成
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdPreLoadSuccess");
            }

            @Override
            public void onRewardAdPreLoadFail(String s) {
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdPreLoadFail: "+s);
                disposeError(new YdError(400, "onVideoAdPreLoadFail: "+s));
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdPlayStart: "+s);
                // The display is reported before the listener check, so it is counted even without
                // a listener.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if(listener != null)
                    listener.onAdShow();
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdPlayEnd: "+s);
                if(listener == null)
                    return;

                listener.onVideoCompleted();
            }

            @Override
            public void onRewardAdClicked(String s) {
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdClicked: "+s);
                // The click is reported, then forwarded through onYdAdClick with an empty string.
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onRewardAdClosed(String s) {
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdClosed: "+s);
                if(listener == null)
                    return;

                listener.onAdClose();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                LogcatUtil.d("YdSDK-SB-Video","onRewardAdRewarded: "+s);
                if(listener == null)
                    return;

                // The reward value is the price if positive, otherwise the bid floor, widened to
                // double, for example price 0 and bidfloor 50 gives 50.0.
                double price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                listener.onVideoReward(price);
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                LogcatUtil.d("YdSDK-SB-Video", "onVideoAdLoadError: "+s + ", error: " + (windAdError != null ? windAdError.getMessage() : ""));
                // Uses the fixed code 400 rather than the SDK's own code; the message is empty
                // when the SDK error is null.
                disposeError(new YdError(400, windAdError != null ? windAdError.getMessage() : ""));
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                if(listener == null)
                    return;

                // A play error goes straight to listener.onAdFailed instead of disposeError, so
                // onFailed is not called, and it is dropped when there is no listener.
                listener.onAdFailed(new YdError("sigmob onRewardAdPlayError:"+s));
            }
        });
        windRewardedVideoAd.loadAd();
        LogcatUtil.d("YdSDK-SB-Video", "load");
    }

    /**
     * Shows the ad only when the activity is alive, the ad exists and isReady is true; otherwise
     * the listener gets a failure asking for a new request before showing. An
     * IllegalArgumentException from show is logged. isVideoReady is cleared afterwards, except on
     * the early return when the ad is not ready and no listener is set.
     */
    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        try {
            Activity activity = null;
            if (activityRef != null) {
                activity = activityRef.get();
            }
            if (activity != null && windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                windRewardedVideoAd.show(null);
            } else {
                if (listener == null) {
                    return;
                }
                this.listener.onAdFailed(new YdError("激励视频广告展示异常，请再次请求广告后进行广告展示！"));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            LogcatUtil.d("YdSDK-SB-Video", "showRewardVideo: " + e.getMessage());
        }
        isVideoReady = false;
    }


    @Override
    public void getVideoReady() {
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    private static int networkType() {
        return 5;
    }

}
