/*
 * Loads vertical-feed native video ads through the NativeUnifiedAD SDK and wraps each returned ad
 * in a YdNativePojo whose view is built only when getAdView() is called. handle() reports the
 * request, initializes the SDK and creates the manager in bidding or plain mode, then asks for
 * adCount ads. The results reach unifiedListener, which records price and response time and
 * reports the response. It then sends an empty result to disposeError, or passes the wrapped list
 * to onYdAdSuccess unless the base class has flagged a timeout. Each getAdView() call goes through
 * initAdViewAndAction, which overlays title, description and button, forwards exposure and click
 * to the listener and reporting, and for video ads relays playback events to the pojo's video
 * listener.
 */
package com.yd.saas.gdt;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通Draw视频广告适配
 */
public class GdtDrawVideoAdapter extends AdViewDrawVideoAdapter {

    /**
     * Set in handle() just before loading; onADLoaded subtracts it from the current time, so a
     * batch arriving 350 ms after the request stores responseTime 350.
     */
    private long reqTime;
    /**
     * Replaced on every handle() call; its loadData outcome arrives in unifiedListener.
     */
    private NativeUnifiedAD mAdManager;

    private List<NativeUnifiedADData> adDataList;

    /**
     * 注册广点通Draw视频广告
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            // Probes for the SDK class so the adapter is registered only when the SDK is present;
            // a missing class ends in the catch and the adapter is not registered.
            Class.forName("com.qq.e.ads.nativ.NativeUnifiedAD");
            // The registry key is the prefix plus networkType(), giving "广点通_12".
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtDrawVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-GDT-DrawVideo", "注册失败：" + e.getMessage());
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void handle() {
        // Returns before any reporting or SDK call when the base class reports incomplete config.
        if (!isConfigDataReady()) return;

        // The request is reported with adCount, the same count later passed to loadData.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();

        // Initializes the SDK with the source's app id before the manager is constructed below.
        GDTManagerHolder.init(activityRef.get(), adSource.app_id);

        // Bidding branch: it marks the adapter as an SDK-bid ad, posts message 0 to
        // sdkBidTimeHandler after adSource.timeout milliseconds, and passes adSource.token to the
        // manager.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, unifiedListener, adSource.token);
        } else {
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, unifiedListener);
        }

        // Passes a maximum video duration of 15 to the SDK before the load starts.
        mAdManager.setMaxVideoDuration(15);

        // Asynchronous: the outcome comes back through onADLoaded or onNoAD below.
        mAdManager.loadData(adCount);

        LogcatUtil.d("YdSDK-GDT-DrawVideo", "load");
    }

    /**
     * Receives the load outcome. Success wraps the ads for the caller, and failure is routed to
     * disposeError.
     */
    private NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) { //广告全部加载完成时回调

            LogcatUtil.d("YdSDK-GDT-DrawVideo", "onADLoaded");

            if (adSource != null && list != null && list.size() > 0) {
                // The first ad's eCPM becomes the price for the whole batch.
                adSource.price = list.get(0).getECPM();
            }

            // Response time and the response report come before the empty check, so an empty list
            // is reported first as a response and then as error 110.
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

            if (list == null || list.size() == 0) {
                disposeError(new YdError(110, "未能获取到广告信息"));
                return;
            }

            if (adDataList != null) {
                adDataList.clear();
                adDataList.addAll(list);
            }

            final List<YdNativePojo> dataList = new ArrayList<>();

            int ecpm =
                    adSource.price > 0
                            ? adSource.price
                            : adSource.bidfloor;
            for (final NativeUnifiedADData ref : list) {
                // Position handed to listener callbacks; indexOf returns the first equal element,
                // so with distinct entries it matches loop order, e.g. the third ad gets 2.
                final int index = list.indexOf(ref);
                if (isSdkBidAd) {
                    // In bidding mode each ad is given the bid floor through setBidECPM.
                    ref.setBidECPM(adSource.bidfloor);
                }
                // Only getAdView does any work in this wrapper; render and both bind methods are
                // empty, and getCustomVideo returns null.
                dataList.add(new YdNativePojo() {
                    @Override
                    public View getAdView() {
                        //先通过原生SDK绘制视图
                        MediaView mediaView = new MediaView(getActivity());
                        // The container holds the media view at index 0 at full size;
                        // initAdViewAndAction later adds the text overlay on top.
                        NativeAdContainer container = new NativeAdContainer(getActivity());
                        container.addView(mediaView, 0, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        // Every getAdView call builds a new container and binds the same ad to it
                        // again.
                        initAdViewAndAction(ref, container, index, mediaView, this);
                        return container;
                    }

                    @Override
                    public void render() {

                    }

                    @Override
                    public void bindViewGroup(ViewGroup viewGroup) {

                    }

                    @Override
                    public void bindClickViews(List<View> list) {

                    }

                    @Override
                    public CustomizeVideo getCustomVideo() {
                        return null;
                    }
                });
            }

            // On timeout the wrapped list is dropped without a callback, although the response has
            // already been reported above.
            if (isTimeout) return;

            onYdAdSuccess(dataList);
        }

        @Override
        public void onNoAD(AdError adError) {
            LogcatUtil.d("YdSDK-GDT-DrawVideo", "onNoAD");
            // The SDK's error code and message are carried into the YdError unchanged.
            disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
    };

    /**
     * 渲染广告视图
     *
     * @param nativeUnifiedADData
     * @param nativeAdContainer
     * @param position
     */
    private void initAdViewAndAction(NativeUnifiedADData nativeUnifiedADData, NativeAdContainer nativeAdContainer, final int position, MediaView mediaView, final YdNativePojo ydNativePojo) {
        // Inflated with no parent, so the layout params set below decide its placement in the
        // container.
        View adView = LayoutInflater.from(getActivity()).inflate(R.layout.yd_saas_draw_video_item, null, false);
        final TextView mTitle = (TextView) adView.findViewById(R.id.tv_title);
        mTitle.setText(nativeUnifiedADData.getTitle()); // 应用程序的标题信息
        final TextView mDesc = (TextView) adView.findViewById(R.id.tv_desc);
        mDesc.setText(nativeUnifiedADData.getDesc()); //应用程序的描述信息
        final Button mAction = (Button) adView.findViewById(R.id.button_creative);
        mAction.setText(nativeUnifiedADData.getButtonText()); // 应用程序的点击按钮文本信息
        // 10 dp converted to pixels, used for both the left and bottom margins.
        int margin10 = DeviceUtil.dip2px(10);
        FrameLayout.LayoutParams lpAction = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpAction.gravity = Gravity.START | Gravity.BOTTOM;// 放在左下角
        lpAction.leftMargin = margin10;
        lpAction.bottomMargin = margin10;
        // Added after the media view, so the overlay draws above the video.
        nativeAdContainer.addView(adView, lpAction);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(mTitle);
        clickableViews.add(mDesc);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mAction);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
        // Binds the ad to the container and registers the action button as its creative view.
        nativeUnifiedADData.bindAdToView(getActivity(), nativeAdContainer, lp, creativeViews);

        // Each binding gets its own listener, which captures the position given by getAdView.
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            private boolean isReportExposure = false;

            @Override
            public void onADExposed() {
                // Exposure is reported even without a listener. Click below reports only when a
                // listener exists, after notifying it.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) return;
                listener.onAdShow(position);
            }

            @Override
            public void onADClicked() {
                if (listener == null) return;
                listener.onAdClick(position);
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
            }

            @Override
            public void onADError(AdError adError) {

            }

            @Override
            public void onADStatusChanged() {

            }
        });
        // For other pattern types, or with no media view, the MediaView added in getAdView stays
        // unbound.
        if (nativeUnifiedADData.getAdPatternType() == 2 && mediaView != null) { //视频广告
            // Muted autoplay with a cover image and progress bar, the detail page enabled and user
            // control off; the autoplay policy value 1 is passed through as is.
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(1);
            builder.setAutoPlayMuted(true);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            builder.setEnableDetailPage(true);
            builder.setEnableUserControl(false);
            nativeUnifiedADData.bindMediaView(mediaView, builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoStart() {
                    LogcatUtil.d("onVideoStart");
                    // Each relay checks both the pojo and its video listener, so playback events
                    // are dropped when the app never set a listener.
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                    }
                }

                @Override
                public void onVideoPause() {
                    LogcatUtil.d("onVideoPause");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoPaused(ydNativePojo);
                    }
                }

                @Override
                public void onVideoResume() {
                    LogcatUtil.d("onVideoResume");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoResumed(ydNativePojo);
                    }
                }

                @Override
                public void onVideoCompleted() {
                    LogcatUtil.d("onVideoCompleted");
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                    }
                }

                @Override
                public void onVideoError(AdError error) {
                    LogcatUtil.d("onVideoError: code:" + error.getErrorCode() + ",msg:" + error.getErrorMsg());
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoError(ydNativePojo);
                    }
                }

                // Stop and video-click events are only logged and are not relayed to the pojo.
                @Override
                public void onVideoStop() {
                    LogcatUtil.d("onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    LogcatUtil.d("onVideoClicked");
                }
            });
        }
    }

    /**
     * 统一错误处理
     */
    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-GDT-DrawVideo", "disposeError: " +
                new YdError(ydError.getCode(), ydError.getMsg()));
        // Converts the YdError into an ErrorInfo with string adv_id and code, taking tagid from
        // the current source, and hands it to onFailed.
        ErrorInfo error = new ErrorInfo();
        error.adv_id = "" + adSource.adv_id;
        error.tagid = adSource.tagid;
        error.code = "" + ydError.getCode();
        error.msg = ydError.getMsg();

        onFailed(error);
    }

    /**
     * Does nothing at all without a listener; otherwise it notifies the listener and then reports
     * the click, in the same order as onADClicked.
     */
    public void reportClick(int position) {
        if (listener == null) return;
        listener.onAdClick(position);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    /**
     * Always reports the display, then notifies the listener if one exists, in the same order as
     * onADExposed.
     */
    public void reportDisplay(int position) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener == null) return;
        listener.onAdShow(position);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Supplies the numeric suffix of the registry key used in load().
     */
    private static int networkType() {
        return 12;
    }
}
