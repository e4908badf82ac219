/*
 * Loads template ads through the kwad SDK's load manager and hands them back as views, one per ad,
 * each wrapped in a FrameLayout. handle() checks config and context, reports the request,
 * initialises the SDK holder, builds a scene sized from width, height and adCount, and asks for
 * config feed ads. The load callback resets two parallel lists, and ksFeedAdLoad fills them while
 * attaching click, show and dislike listeners. Those listeners map an ad back to its position by
 * looking it up in the ad list, so the two lists must stay in step. destroy() clears and nulls
 * both lists, which is why every callback checks them for null first.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手模板广告
 */
public class KSTemplateAdapter extends AdViewTemplateAdapter {
    public final static String TAG = "KSTemplateAdapter";
    /**
     * SDK ad objects in the same order as resultViewList; an ad's index here is the position
     * reported to listeners and used to find its wrapper view.
     */
    private List<KsFeedAd> nativeExpressADViewList;
    /**
     * Set just before the load request and used to compute adSource.responseTime when ads arrive.
     */
    private long reqTime;

    /**
     * Wrapper views handed to onYdAdSuccess; recreated on every non-empty load.
     */
    private List<View> resultViewList;
    /**
     * Registers this adapter under the key "快手_10" only when the SDK class can be loaded; if it is
     * absent, the ClassNotFoundException is swallowed and nothing is registered.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-KS-Template","load");
        try {
            if (Class.forName("com.kwad.sdk.api.KsLoadManager") != null) {
                registry.registerClass("快手_" + networkType(), KSTemplateAdapter.class);
            }
        } catch (ClassNotFoundException ignored) {
        }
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

        // With no activity there is no context, so the error is reported with code -1 before any
        // request is reported.
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();
        // The SDK holder is initialised with the app id before getLoadManager is used below.
        KSAdManagerHolder.init(context, adSource.app_id);

        // Width and height are converted from dp to pixels, and adNum falls back to 1 when adCount
        // is zero or negative: adCount 0 asks for one ad, adCount 3 asks for three.
        final KsScene scene = new KsScene.Builder(Long.valueOf(adSource.tagid))
                .width(DeviceUtil.dip2px(width))
                .height(DeviceUtil.dip2px(height))
                .adNum(adCount > 0 ? adCount : 1)
                .build();

        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                disposeError(new YdError(i, s));

            }
            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // Response time is recorded before the timeout and empty checks, so it is set even
                // when the result is then dropped.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                // A result arriving after the timeout flag is set is dropped without a success or
                // error callback.
                if (isTimeout) { /* 超时 */
                    return;
                }

                // A null or empty result is turned into an error with code 0.
                if (list == null || list.isEmpty()) {
                    disposeError(new YdError(0, "无模板广告"));
                    return;
                }

                ReportHelper.getInstance().reportResponse(key, uuid, adSource);

                // Fresh result list and cleared ad list make this batch's indexes start at zero in
                // both lists.
                resultViewList = new ArrayList<>();

                if (nativeExpressADViewList == null) {
                    nativeExpressADViewList = new ArrayList<>();
                }
                nativeExpressADViewList.clear();
                ksFeedAdLoad(list);
            }
        });


    }

    /**
     * Wraps each loaded ad's view and wires its callbacks, then reports every collected wrapper in
     * one onYdAdSuccess call; any throwable along the way becomes error code 10.
     */
    private void ksFeedAdLoad(List<KsFeedAd> list) {
        try {
            for (KsFeedAd ksFeedAd : list) {
                //设置视频播放配置
                ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)        /* 静音播放 */
                        .dataFlowAutoStart(true)        /* 移动网络下自动播放 */
                        .build());

                if (ksFeedAd != null) {
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogcatUtil.d("YdSDK-KS-Template","onADClicked");

                            // The click is reported before the null check, so it is still reported
                            // after destroy(); only the onYdAdClick callback is skipped then.
                            ReportHelper.getInstance().reportClick(key, uuid, adSource);
                            /* 防止调用方法后资源被回收了 */
                            if (nativeExpressADViewList == null) {
                                return;
                            }
                            // indexOf gives -1 for an ad that never reached the list, for example
                            // one whose feed view was null.
                            int index = nativeExpressADViewList.indexOf(ksFeedAd);

                            onYdAdClick(index, "");
                        }

                        @Override
                        public void onAdShow() {
                            LogcatUtil.d("YdSDK-KS-Template","onADExposure");

                            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

                            if (listener != null) {
                                /* 防止调用方法后资源被回收了 */
                                if (nativeExpressADViewList == null) {
                                    return;
                                }
                                int index = nativeExpressADViewList.indexOf(ksFeedAd);
                                listener.onAdShow(index);
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            if (listener != null) {
                                /* 防止调用方法后资源被回收了 */
                                if (nativeExpressADViewList == null) {
                                    return;
                                }
                                int index = nativeExpressADViewList.indexOf(ksFeedAd);
                                // The same index that finds the ad in nativeExpressADViewList
                                // finds its wrapper in resultViewList, because both are appended
                                // together.
                                listener.onClosed(resultViewList.get(index));
                            }
                            LogcatUtil.d("YdSDK-KS-Template","onADClosed");

                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    });

                    // An ad whose view is null is skipped and added to neither list, so indexes
                    // count only ads that produced a view.
                    View view = ksFeedAd.getFeedView(getActivity());
                    if (view != null) {
                        // A positive width or height becomes a fixed pixel size; otherwise the
                        // wrapper fills the parent's width or wraps its content: width 0, height
                        // 250 gives MATCH_PARENT by dip2px(250).
                        int targetWidth = width > 0 ? DeviceUtil.dip2px(width) : FrameLayout.LayoutParams.MATCH_PARENT;
                        int targetHeight = height > 0 ? DeviceUtil.dip2px(height) : FrameLayout.LayoutParams.WRAP_CONTENT;
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                        FrameLayout boxWrapper = new FrameLayout(activityRef.get());
                        boxWrapper.setLayoutParams(params);
                        boxWrapper.addView(view);
                        /* 添加到图集 */
                        if (nativeExpressADViewList == null || resultViewList == null) {
                            return;
                        }
                        resultViewList.add(boxWrapper);
                        nativeExpressADViewList.add(ksFeedAd);
                    }
                }
            }

            // Called with whatever wrappers were collected; the list may be empty if every feed
            // view was null.
            onYdAdSuccess(resultViewList);
        } catch (Throwable throwable) {
            disposeError(new YdError(10, throwable.getMessage()));
            throwable.printStackTrace();
        }
    }

    @Override
    protected void disposeError(YdError error) {
        // Converts the error into an ErrorInfo carrying the ad source's adv_id and tagid, then
        // passes it to onFailed.
        LogcatUtil.d("YdSDK-KS-Template","disposeError: " + new YdError(error.getCode(), error.getMsg()));

        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);

    }
    @Override
    public void destroy() {
        super.destroy();

        // Both lists are nulled rather than just cleared, which is the state the listener
        // callbacks test for.
        if (nativeExpressADViewList != null) {
            nativeExpressADViewList.clear();
            nativeExpressADViewList = null;
        }

        if (resultViewList != null) {
            resultViewList.clear();
            resultViewList = null;
        }
    }

    /**
     * 快手模板平台 CODE
     */
    private static int networkType() {
        // Forms the registry key suffix used by load(), giving "快手_10".
        return 10;
    }

    @Override
    public void resume() {

    }
}
