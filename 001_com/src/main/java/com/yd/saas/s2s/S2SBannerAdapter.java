/*
 * Adapts a server-to-server banner source to the host adapter framework. load registers this class
 * under "s2s_1" only when BannerView can be resolved. handle reports the request and, for API-bid
 * sources, arms a main-thread timeout. It then builds a BannerView whose callbacks report display,
 * click and response and pass results to the adapter's success or failure path. The receive and
 * fail callbacks remove the pending timeout message through the shared timeoutMessageId, and
 * destroy releases the view.
 */
package com.yd.saas.s2s;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.BannerView;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;

import java.util.List;

public class S2SBannerAdapter extends AdViewBannerAdapter {

    /**
     * Type id 1 forms the registry key "s2s_1" used in load.
     */
    private static int getAdTypeId() {
        return 1;
    }

    private BannerView bannerView = null;
    private long requestStartTime;
    private int bannerWidth;
    private int bannerHeight;

    /**
     * Used as msg.what both when the timeout is posted and when it is removed, so the value must
     * stay the same across those calls.
     */
    private int timeoutMessageId = 0;
    /**
     * Bound to the main looper, so the timeout error is raised on the main thread, and only for a
     * message whose what matches timeoutMessageId.
     */
    Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (timeoutMessageId == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    public static void load(AdViewAdRegistry registry) {
        try {
            // If the class cannot be found, the exception is swallowed and no "s2s_1" entry is
            // registered.
            Class<?> customAdapterClass = Class.forName("com.yd.saas.s2s.sdk.ad.BannerView");
            if (customAdapterClass != null) {
                registry.registerClass("s2s_" + getAdTypeId(), S2SBannerAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check together with clearing the field means a second destroy call does not
        // touch the already destroyed view.
        if(bannerView != null){
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Converts the SDK error into an ErrorInfo, with adv_id and code turned into strings, and
     * hands it to onFailed, so adSource must already be set.
     */
    @Override
    protected void disposeError(YdError e) {
        LogcatUtil.d("YdSDK-S2S-Banner", e.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + e.getCode();
        errorInfo.msg = e.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // Without a listener, handle returns before any report or request is made.
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (getContext() == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // adSource.timeout is used as the delay in milliseconds; the message is removed again when
        // a view arrives or the request fails.
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (timeoutHandler != null) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutMessageId, adSource.timeout);
            }
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Start point for responseTime: a request at 1000 ms answered at 1350 ms gives 350.
        requestStartTime = System.currentTimeMillis();
        bannerView = new BannerView(getContext(), key, uuid, new OnYqAdListener() {
            @Override
            public void onADExposure() {
                LogcatUtil.d("YdSDK-S2S-Banner", "onADExposure");
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdExposure();
            }

            @Override
            public void onAdClick(String downLoadPackageName) {
                LogcatUtil.d("YdSDK-S2S-Banner", "onADClicked");
                //累加点击数
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onAdViewReceived(View view) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutMessageId);
                }
                LogcatUtil.d("YdSDK-S2S-Banner", "onADReceive");
                adSource.responseTime = System.currentTimeMillis() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // A null view still counts as a response for reporting and is then passed on as a
                // failure.
                if (view != null) {
                    onYdAdSuccess(view);
                } else {
                    disposeError(new YdError("ad view is null"));
                }
            }

            @Override
            public void onAdFailed(com.yd.saas.s2s.sdk.helper.YdError error) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutMessageId);
                }
                disposeError(new YdError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onAdClose(View view) {
                LogcatUtil.d("YdSDK-S2S-Banner", "onADClosed");
                if (listener == null) {
                    return;
                }
                listener.onClosed();
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> adList) {

            }
        });
        // A width or height of 0 is treated as unset and replaced on its own, so 0x50 loads as
        // 640x50.
        if(bannerWidth == 0){
            bannerWidth = 640;
        }
        if(bannerHeight == 0){
            bannerHeight = 100;
        }
        bannerView.loadAd(bannerWidth, bannerHeight, adSource);
    }

}
