/*
 * Connects a third-party splash ad SDK to the host's spread adapter framework. The static load
 * registers this class with the registry, but only when the SDK's AiClkAdManager class can be
 * found. handle starts the SDK, reports the request, stamps reqTime and sends one request. On a
 * load, the listener measures the response time and reports it, then waits for the base class to
 * hand over a container through setAdView and shows the splash in it. Show, click, skip and
 * time-over events are passed on to the reports and to listener, and load failures go through
 * disposeError to onFailed.
 */
package com.yd.saas.qtt;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.telrono.advlib.api.AiClkAdManager;
import com.telrono.advlib.core.AdRequestParam;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class QttSpreadAdapter extends AdViewSpreadAdapter {

    /**
     * Start time of the current request in milliseconds. handle sets it and onADLoaded subtracts
     * it to get adSource.responseTime.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d("YdSDK-QTT-Spread", "load");
        try {
            // Class.forName throws ClassNotFoundException when the SDK is absent, so registration
            // is skipped and the catch only logs.
            Class clazz = Class.forName("com.telrono.advlib.api.AiClkAdManager");
            if (clazz != null) {
                // The key built here is "QTT_7".
                adViewAdRegistry.registerClass("QTT_" + networkType(), QttSpreadAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-QTT-Spread", "注册失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void disposeError(YdError error) {
        // The log shows a new YdError built from the incoming code and message.
        LogcatUtil.d("YdSDK-QTT-Spread", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        // Concatenating with "" turns the numeric id into the string that ErrorInfo holds.
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    private static int networkType() {
        return 7;
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-QTT-Spread", "handle");
        // If config data is not ready, this returns quietly without calling disposeError, so no
        // failure is reported.
        if (!isConfigDataReady()) return;
        Context context = getContext();
        if (context == null) return;
        // The SDK is initialised on every handle call, before createAdRequest is used.
        AiClkAdManager.getInstance().init(context, DeviceUtil.getVersionName());
        // The request report comes first, so the response and display reports that follow belong
        // to the same key and uuid.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        IMultiAdRequest mAdRequest = AiClkAdManager.getInstance().createAdRequest();
        Bundle extraBundle = new Bundle();
        extraBundle.putInt("show_countdown", 1);
        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid)
                .adType(6)
                .adLoadListener(new AdRequestParam.ADLoadListener() {

                    @Override
                    public void onADLoaded(IMultiAdObject adModel) {
                        // Example: reqTime 1000 and a load at 1350 give a responseTime of 350.
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        LogcatUtil.d("YdSDK-QTT-Spread", "onSplashScreenAdLoad");
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        // Nothing is shown until the base class calls AdViewLoad with a container.
                        // The splash is attached only when adModel is non-null.
                        setAdView(null, new AdViewLoadListener() {
                            @Override
                            public void AdViewLoad(ViewGroup contentView) {
                                if (adModel != null)
                                    adModel.showSplashView(contentView, new IMultiAdObject.SplashEventListener() {
                                        @Override
                                        public void onObShow() {
                                            LogcatUtil.d("YdSDK-QTT-Spread", "onAdShowStart");
                                            if (listener != null)
                                                listener.onAdDisplay(adSource);
                                            // The display report is sent whether or not a listener
                                            // is set.
                                            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                                        }

                                        @Override
                                        public void onObClicked() {
                                            LogcatUtil.d("YdSDK-QTT-Spread", "onAdClicked");
                                            ReportHelper.getInstance().reportClick(key, uuid, adSource);
                                            onYdAdClick("");
                                        }

                                        @Override
                                        public void onObSkip() {
                                            // Skipping and running out of time both end in
                                            // onAdClose, so the listener cannot tell them apart.
                                            LogcatUtil.d("YdSDK-QTT-Spread", "onObSkip");
                                            if (listener != null)
                                                listener.onAdClose();
                                        }

                                        @Override
                                        public void onObTimeOver() {
                                            LogcatUtil.d("YdSDK-QTT-Spread", "onObTimeOver");
                                            if (listener != null)
                                                listener.onAdClose();
                                        }
                                    });
                            }
                        });
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        LogcatUtil.d("YdSDK-QTT-Spread", "loadSplashError: " + msg);
                        // The SDK message is prefixed with "loadSplashError:" before it reaches
                        // disposeError.
                        disposeError(new YdError("loadSplashError:" + msg));
                    }
                })
                .extraBundle(extraBundle)
                .build();
        // The request is sent only when createAdRequest returns an object; otherwise no load
        // callback fires.
        if (mAdRequest != null) {
            mAdRequest.invokeADV(adRequestParam);
        }

    }

    /**
     * The adapter does no work on resume.
     */
    @Override
    public void resume() {

    }
}
