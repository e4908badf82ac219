/*
 * Adapts the S2S template ad to the shared template-adapter base. load registers the class in the
 * registry, and handle checks the listener and activity reference. For API-bid ads handle also
 * arms a main-thread timeout, then requestAd starts an S2STemplateAD load. Its callbacks cancel
 * the pending timeout, record and report the response time, then hand a one-view list to
 * onYdAdSuccess or route failures through disposeError. Exposure, click and close events are
 * forwarded to the listener when one is set.
 */
package com.yd.saas.s2s;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.template.S2STemplateAD;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;

import java.util.ArrayList;
import java.util.List;

public class S2STemplateAdapter extends AdViewTemplateAdapter {
    /**
     * Message code shared by the post in handle and the removals in the callbacks; it stays 0, so
     * removeMessages(timeoutWhat) cancels exactly the pending timeout.
     */
    private int timeoutWhat = 0;
    private long requestTime;

    /**
     * Bound to the main looper, so the timeout error is delivered on the UI thread whichever
     * thread handle was called from.
     */
    Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (timeoutWhat == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    private static int getAdapterCode() {
        return 10;
    }

    /**
     * Registers under "s2s_" plus the adapter code, giving "s2s_10"; if the template ad class
     * cannot be loaded, the exception is swallowed and nothing is registered.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-S2S-Template", "load");
        try {
            if (null != Class.forName("com.yd.saas.s2s.sdk.ad.template.S2STemplateAD")) {
                registry.registerClass("s2s_" + getAdapterCode(), S2STemplateAdapter.class);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }

    private void requestAd() {
        // Kept so onAdViewReceived can compute responseTime as elapsed milliseconds, e.g. a
        // request at 1000 and a view at 1350 gives 350.
        requestTime = System.currentTimeMillis();
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        S2STemplateAD templateAD = new S2STemplateAD(activityRef.get(), key, uuid, new OnYqAdListener() {

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> nativeAd) {
                LogcatUtil.d("YdSDK-S2S-Template", "onNativeAdReceived");
            }

            @Override
            public void onAdViewReceived(View view) {
                if (timeoutHandler != null) {
                    // Removes the pending API-bid timeout so it cannot fire after this response
                    // has been handled.
                    timeoutHandler.removeMessages(timeoutWhat);
                }
                adSource.responseTime = System.currentTimeMillis() - requestTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // A null view is still reported as a response and is then passed on as a failure.
                if (view == null) {
                    disposeError(new YdError("ad view is null"));
                    return;
                }
                // The base success path takes a list, so the single template view is wrapped as a
                // one-element list.
                List<View> list = new ArrayList<>();
                list.add(view);
                onYdAdSuccess(list);
            }

            @Override
            public void onAdFailed(com.yd.saas.s2s.sdk.helper.YdError error) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutWhat);
                }
                // Converts the SDK's own error type into the config YdError that disposeError
                // expects, keeping code and message.
                disposeError(new YdError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onADExposure() {
                if (listener == null) {
                    return;
                }
                // The position argument is 0 because only one view is ever delivered in the
                // success list.
                listener.onAdShow(0);
            }

            @Override
            public void onAdClick(String clickId) {
                LogcatUtil.d("YdSDK-S2S-Template", "onAdClick");
                if (listener == null) {
                    return;
                }
                listener.onAdClick(0, clickId);
            }

            @Override
            public void onAdClose(View adContainerView) {
                if (listener != null) {
                    listener.onClosed(adContainerView);
                }
            }
        });
        templateAD.loadAd(adSource, width, height, adSource.s2sTemplateType);
    }

    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-S2S-Template", "disposeError, " + ydError.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        // Numeric adv_id and code are turned into strings by concatenating an empty string before
        // onFailed receives them.
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = ydError.getCode() + "";
        errorInfo.msg = ydError.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-S2S-Template", "handle");
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }

        if (null == activityRef) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // Only API-bid ads get a timeout; it fires after adSource.timeout milliseconds unless a
        // callback removes it first.
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (timeoutHandler != null) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, adSource.timeout);
            }
        }

        requestAd();
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
