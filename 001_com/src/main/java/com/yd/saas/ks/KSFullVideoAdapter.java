/*
 * Connects full-screen video ads from KsAdSDK to the base full-video adapter in two stages. handle
 * initializes the SDK with the application context and requests one ad. On load it keeps the first
 * returned ad in mRewardVideoAd, records its ECPM and response time, and signals success.
 * showRewardVideo must come afterwards: it attaches the interaction listener, plays the kept ad
 * with sound set from isMute, and clears isVideoReady. Errors from both loading and playback end
 * in disposeError, which reports through onFailed.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.List;

public class KSFullVideoAdapter extends AdViewFullVideoAdapter {
    private long reqTime;
    private KsFullScreenVideoAd mRewardVideoAd;

    /**
     * Fixed suffix for the registry key, so this adapter registers under the prefix followed by
     * 13.
     */
    private static int networkType() {
        return 13;
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // Registration depends on the full-screen ad class being present. If it is missing,
            // the failure is only logged.
            Class.forName("com.kwad.sdk.api.KsFullScreenVideoAd");
            registry.registerClass("快手_" +
                    networkType(), KSFullVideoAdapter.class);
        } catch (ClassNotFoundException ex) {
            LogcatUtil.d("YdSDK-KS-FullVideo", "注册失败：" + ex.getMessage());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-KS-FullVideo", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = ydError.getCode() + "";
        errorInfo.msg = ydError.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;

        Activity activity = getActivity();
        // Uses the application context of the current activity. With no activity, error -1 is
        // raised and nothing is initialized, reported or requested.
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        KSAdManagerHolder.init(context, adSource.app_id);
        // Clears any earlier ad, so a pending or failed load leaves nothing for showRewardVideo to
        // play.
        mRewardVideoAd = null;
        // A non-numeric tagid leaves id at 0, and the request is still made with that id.
        long id = 0;
        try {
            id = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-FullVideo", "广告位ID解析异常：" + adSource.tagid);
        }
        // Reports a request for one ad, matching the single ad kept from the result.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        KsScene scene = new KsScene.Builder(id).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                disposeError(new YdError(code, "loadRewardVideoAd，onError，" + msg));
            }

            public void onRequestResult(int i) {

            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                LogcatUtil.d("YdSDK-KS-FullVideo", "loadRewardVideoAd，onRewardVideoAdLoad，adList.size: "
                        + (list != null ? list.size() : 0));
                // Only a non-empty list leads to the response report and success. Just the first
                // ad is kept.
                if (list != null && list.size() > 0) {
                    mRewardVideoAd = list.get(0);
                    if (adSource != null && mRewardVideoAd != null) {
                        adSource.price = mRewardVideoAd.getECPM();
                    }
                    // Time from request to load. For example, a request at 5000 ms and a load at
                    // 5800 ms give 800.
                    adSource.responseTime = (System.currentTimeMillis() - reqTime);
                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                    LogcatUtil.d("YdSDK-KS-FullVideo", "onRewardVideoAdLoad");
                    onYdAdSuccess();
                }
            }
        });
        LogcatUtil.d("YdSDK-KS-FullVideo", "load");
    }


    @Override
    public void showRewardVideo() {
        super.showRewardVideo();

        // With no ad, or with the SDK reporting the ad as not enabled, the listener (if any) gets
        // error 400 and nothing is shown.
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            if (listener != null) {
                listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
            }
            return;
        }

        // The interaction listener is attached at show time, so events are handled only for an ad
        // that is being shown.
        mRewardVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogcatUtil.d("YdSDK-KS-FullVideo", "onAdClicked");
                // The click goes to ReportHelper before onYdAdClick.
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onPageDismiss() {
                LogcatUtil.d("YdSDK-KS-FullVideo", "onPageDismiss");
                if (listener == null) return;

                listener.onPageDismiss();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                LogcatUtil.d("YdSDK-KS-FullVideo", "onVideoPlayError: " + code + ", extra: " + extra);
                // A playback error takes the same disposeError and onFailed path as a load
                // failure.
                disposeError(new YdError(code, "extra: " + extra));
            }

            @Override
            public void onVideoPlayEnd() {
                LogcatUtil.d("YdSDK-KS-FullVideo", "onVideoPlayEnd");
            }

            @Override
            public void onSkippedVideo() {
                LogcatUtil.d("YdSDK-KS-FullVideo", "onSkippedVideo");
            }

            @Override
            public void onVideoPlayStart() {
                LogcatUtil.d("YdSDK-KS-FullVideo", "onVideoPlayStart");
                // The display is reported when playback starts, before the listener check, so it
                // is counted even without a listener.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) return;

                listener.onVideoPlayStart();
            }
        });

        // Sound is the inverse of isMute: isMute true builds the config with
        // videoSoundEnable(false).
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!isMute).build();
        mRewardVideoAd.showFullScreenVideoAd(activityRef.get(), config);
        // Marks the video as no longer ready once it has been shown.
        isVideoReady = false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dropping the ad makes any later showRewardVideo call take the error-400 path.
        mRewardVideoAd = null;
    }
}
