/*
 * Provides template (express) ads from the com.qq.e SDK to the shared template-adapter framework.
 * load() registers the class only when the SDK's view class is present. handle() reports a
 * request, fills in default sizes and asks for adCount ads, or at least one. onADLoaded destroys
 * the views from any earlier batch, renders each new view and hands the batch to onYdAdSuccess.
 * Exposure, click and close callbacks find a view's position in nativeExpressADViewList and report
 * that index upward, so both lists must stay in step.
 */
package com.yd.saas.gdt;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通模板广告平台
 */
public class GdtTemplateAdapter extends AdViewTemplateAdapter implements NativeExpressAD.NativeExpressADListener {
    public static final String TAG = "GdtTemplateAdapter";

    /**
     * Set when handle() starts a request; onADLoaded subtracts it from the current time to get
     * responseTime in milliseconds.
     */
    private long reqTime;

    /**
     * Filled in the same loop and order as nativeExpressADViewList, so an index found in one list
     * addresses the same ad in the other; onADClosed relies on this.
     */
    private List<View> resultViewList;
    private List<NativeExpressADView> nativeExpressADViewList;

    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-GDT-Template", "load");
        try {
            // Class.forName throws rather than returning null when the class is absent, so
            // registration happens only when the SDK is on the classpath, under the fixed prefix
            // plus "_10".
            if (Class.forName("com.qq.e.ads.nativ.NativeExpressADView") != null) {
                registry.registerClass("广点通_" + networkType(), GdtTemplateAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-GDT-Template", "handle");
        // Without ready config, nothing is reported or requested.
        if (!isConfigDataReady()) return;
        reqTime = System.currentTimeMillis();
        // The request is reported before the SDK call, so requests that later fail or time out are
        // still counted.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        // A width or height of zero or less falls back to MATCH_PARENT (-1) or WRAP_CONTENT (-2),
        // and those values are passed to ADSize unchanged.
        if (width <= 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height <= 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        GDTManagerHolder.init(activityRef.get(), adSource.app_id);
        NativeExpressAD nativeExpressAD;
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            // In bid mode, the timer is started with adSource.timeout and the token-taking
            // constructor is used.
            if (sdkBidTimeHandler != null) sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            nativeExpressAD = new NativeExpressAD(activityRef.get(), new ADSize(width, height), adSource.tagid, this, adSource.token);
        } else {
            nativeExpressAD = new NativeExpressAD(activityRef.get(), new ADSize(width, height), adSource.tagid, this);
        }
        // Video templates autoplay muted under policy 0.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // An adCount of zero or less requests one ad; an adCount of 3 requests three.
        nativeExpressAD.loadAD(adCount > 0 ? adCount : 1);/* 注：返回的NativeExpressADView，需要调用render()进行渲染，
         * 建议在获得模板视图广告后进行渲染。*/
    }


    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-GDT-Template", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        // Converts the error into the framework's ErrorInfo, with the advertiser id and code
        // stored as strings.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADLoaded");
        // A result arriving after the timeout is dropped with no success or error callback.
        if (isTimeout) return;
        if (list == null || list.size() == 0) {
            // An empty result is turned into error code 0.
            disposeError(new YdError(0, "无模板广告"));
            return;
        }
        adSource.responseTime = System.currentTimeMillis() - reqTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        resultViewList = new ArrayList<>();
        // Views from an earlier load are destroyed and removed before the new batch is added, so
        // the list holds only the current batch.
        if (nativeExpressADViewList == null) nativeExpressADViewList = new ArrayList<>();
        for (NativeExpressADView nativeExpressADView : nativeExpressADViewList) {
            if (nativeExpressADView != null) nativeExpressADView.destroy();
        }
        nativeExpressADViewList.clear();
        for (NativeExpressADView nativeExpressADView : list) {
            if (isSdkBidAd) nativeExpressADView.setBidECPM(adSource.bidfloor);
            // 2: video ad pattern
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                nativeExpressADView.setMediaListener(mediaListener);
            }
            nativeExpressADView.render(); // 调用render方法后sdk才会开始展示广告
            resultViewList.add(nativeExpressADView);
            nativeExpressADViewList.add(nativeExpressADView);
        }
        // The views are handed over right after render() is called; onRenderSuccess and
        // onRenderFail only log, so render failures don't change this result.
        onYdAdSuccess(resultViewList);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADExposure");
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener != null && nativeExpressADViewList != null) {
            // indexOf returns -1 for a view that is not in the current batch, and that value is
            // passed to onAdShow as it is.
            int index = nativeExpressADViewList.indexOf(nativeExpressADView);
            listener.onAdShow(index);
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADClicked");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
        int index = nativeExpressADViewList.indexOf(nativeExpressADView);
        onYdAdClick(index, "");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (listener != null) {
            int index = nativeExpressADViewList.indexOf(nativeExpressADView);
            // The index maps the SDK view back to the same object in resultViewList, which is the
            // View the caller received.
            listener.onClosed(resultViewList.get(index));
        }
        LogcatUtil.d("YdSDK-GDT-Template", "onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADLeftApplication");
    }

    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADOpenOverlay");
    }

    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADCloseOverlay");
    }

    @Override
    public void onNoAD(AdError error) {
        // A no-ad response takes the same error path as an empty list, keeping the SDK's code and
        // message.
        disposeError(new YdError(error.getErrorCode(), error.getErrorMsg()));
    }

    private NativeExpressMediaListener mediaListener  = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoCached");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause:");
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete:");
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }
    };

    /**
     * Numeric suffix for the registration key built in load().
     */
    private static int networkType() {
        return 10;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();

        // Each SDK view is destroyed; resultViewList is only cleared, since it holds the same
        // objects.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView nativeExpressADView : nativeExpressADViewList) {
                nativeExpressADView.destroy();
            }
        }

        if (resultViewList != null) resultViewList.clear();
    }
}
