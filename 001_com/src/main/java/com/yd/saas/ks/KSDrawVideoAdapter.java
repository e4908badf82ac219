/*
 * Connects draw-style video ads from KsAdSDK to the base draw-video adapter. load registers the
 * class only when the SDK's draw ad class can be found. handle reports the request, initializes
 * the SDK and asks for adCount ads. Its callback records price and response time, then wraps each
 * returned ad in a YdNativePojo whose view holds the SDK's draw view. Click, show and playback
 * events from each ad come back through reportClick, reportDisplay and the pojo's video listener,
 * keyed by the ad's position in the returned list.
 */
package com.yd.saas.ks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class KSDrawVideoAdapter extends AdViewDrawVideoAdapter {
    private long reqTime;

    /**
     * Fixed suffix for the registry key, so this adapter registers under the prefix followed by
     * 12.
     */
    private static int networkType() {
        return 12;
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // Class.forName checks whether the SDK is present. If it is missing, the
            // ClassNotFoundException is only logged: the adapter is not registered and nothing
            // reaches the caller.
            Class.forName("com.kwad.sdk.api.KsDrawAd");
            registry.registerClass("快手_" +
                    networkType(), KSDrawVideoAdapter.class);
        } catch (ClassNotFoundException ex) {
            LogcatUtil.d("YdSDK-KS-DrawVideo", "注册失败：" + ex.getMessage());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void handle() {
        // Returns before any reporting or SDK call when the base class says the configuration is
        // not ready.
        if (!isConfigDataReady()) return;

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        // Taken right after the request report and used by the load callback to compute
        // responseTime.
        reqTime = System.currentTimeMillis();
        // The SDK is initialized with the source's app_id on every handle call, before the load
        // manager is used.
        KSAdManagerHolder.init(activityRef.get(), adSource.app_id);
        // id stays 0 when tagid is not numeric. For example, "abc" is logged and the request still
        // goes out with scene id 0.
        long id = 0;
        try {
            id = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-DrawVideo", "广告位ID解析异常：" + adSource.tagid);
        }
        // adNum(adCount) asks for the same number of ads that the request report announced.
        KsScene.Builder sceneBuilder = new KsScene.Builder(id).adNum(adCount);

        KsScene mEntryScene = sceneBuilder.build();
        KsAdSDK.getLoadManager().loadDrawAd(mEntryScene, new KsLoadManager.DrawAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // SDK load errors keep their code, carry the message, and end in onFailed through
                // disposeError.
                disposeError(new YdError(errorCode, "loadNativeAd，onError，code: " + errorCode + ", msg: " + errorMsg));
            }

            @Override
            public void onDrawAdLoad(final List<KsDrawAd> list) {
                LogcatUtil.d("YdSDK-KS-DrawVideo", "onNativeAdLoad: " + (list != null ? list.size() : "null"));
                // 获取到广告
                if (adSource != null && list != null && list.size() > 0) {
                    // Only the first ad's ECPM becomes the source price.
                    adSource.price = list.get(0).getECPM();
                }
                // Response time and the response report are recorded before the empty-list check,
                // so an empty result is still reported before error 110. For example, a request at
                // 1000 ms and a callback at 1350 ms give 350.
                adSource.responseTime = (System.currentTimeMillis() - reqTime);
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                if (null == list || list.isEmpty()) {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }
                // If the activity is gone, the callback ends here with neither success nor
                // failure.
                if (getActivity() == null) return;
                final int cpm;
                if (adSource.price > 0) {
                    cpm = adSource.price;
                } else {
                    cpm = adSource.bidfloor;
                }

                List<YdNativePojo> pojoList = new ArrayList<>();
                for (KsDrawAd ad : list) {
                    // The ad's position in the SDK list becomes the index passed to the click and
                    // show callbacks. For example, the third ad reports index 2.
                    int index = list.indexOf(ad);
                    YdNativePojo pojo = new YdNativePojo() {
                        @Override
                        public View getAdView() {
                            // Each call builds a new FrameLayout wrapper around the SDK's draw
                            // view.
                            final FrameLayout layout = new FrameLayout(getActivity());
                            final View drawView = ad.getDrawView(getActivity());
                            // The draw view is detached from any earlier parent because
                            // ViewGroup.addView throws IllegalStateException for a child that
                            // already has one. This lets getAdView be called again for the same
                            // ad.
                            if (drawView != null && drawView.getParent() != null
                                    && drawView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) drawView.getParent()).removeView(drawView);
                            }
                            // Inserted at index 0 with MATCH_PARENT in both directions, so the
                            // draw view fills the wrapper.
                            layout.addView(drawView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            return layout;
                        }

                        // Binding, click views, rendering and custom video are left empty. Clicks
                        // and shows arrive through the interaction listener set below.
                        @Override
                        public void bindViewGroup(ViewGroup layout) {

                        }

                        @Override
                        public void bindClickViews(List<View> clickViews) {

                        }

                        @Override
                        public void render() {

                        }

                        @Override
                        public CustomizeVideo getCustomVideo() {
                            return null;
                        }
                    };
                    // Each ad gets its own listener before the list is delivered, so every event
                    // is tied to that ad's index and pojo.
                    ad.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            reportClick(index);
                        }

                        @Override
                        public void onAdShow() {
                            reportDisplay(index);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Playback events are forwarded only after a video event listener has
                            // been attached to the pojo. Otherwise they are dropped.
                            if (pojo.getVideoEventListener() != null) {
                                pojo.getVideoEventListener().onVideoStart(pojo);
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            if (pojo.getVideoEventListener() != null) {
                                pojo.getVideoEventListener().onVideoPaused(pojo);
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            if (pojo.getVideoEventListener() != null) {
                                pojo.getVideoEventListener().onVideoResumed(pojo);
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (pojo.getVideoEventListener() != null) {
                                pojo.getVideoEventListener().onVideoComplete(pojo);
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            if (pojo.getVideoEventListener() != null) {
                                pojo.getVideoEventListener().onVideoError(pojo);
                            }
                        }
                    });
                    pojoList.add(pojo);
                }
                // All wrapped ads are delivered together, in SDK order.
                onYdAdSuccess(pojoList);
            }

        });
        LogcatUtil.d("YdSDK-KS-DrawVideo", "load");
    }

    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-KS-DrawVideo", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        // Builds the failure info from the source's ids plus the error's code and message. The
        // numbers are turned into strings by concatenation.
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = ydError.getCode() + "";
        errorInfo.msg = ydError.getMsg();
        onFailed(errorInfo);
    }

    public void reportClick(int index) {
        // With no listener, a click produces neither the callback nor the ReportHelper click
        // report.
        if (listener == null) return;

        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    public void reportDisplay(int index) {
        // The display is reported before the listener check, so impressions are counted even
        // without a listener.
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

        if (listener == null) return;

        listener.onAdShow(index);
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
