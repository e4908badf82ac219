/*
 * Adapts the S2S splash ad to the shared spread adapter, registering it under "s2s_7". handle
 * builds a SplashAd inside the spread manager's view group with this adapter as listener, and the
 * callbacks turn the received view, clicks, exposure and close into reports and base-class calls.
 * API bid ads also arm a main-looper timeout that fails the load unless onAdFailed or
 * onAdViewReceived removes it first.
 */
package com.yd.saas.s2s;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.manager.AdViewSpreadManager;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.SplashAd;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;

import java.util.List;

public class S2SSplashAdapter extends AdViewSpreadAdapter implements OnYqAdListener {

    private SplashAd splashAd;
    private long requestTime;

    private int timeoutWhat = 0;
    Handler timeoutHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(timeoutWhat == msg.what){
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    /**
     * Appended to "s2s_" to form the registry key "s2s_7".
     */
    private static int getAdTypeCode() {
        return 7;
    }

    /**
     * Registers only when SplashAd can be loaded; otherwise the trace is printed.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class sdk = Class.forName("com.yd.saas.s2s.sdk.ad.SplashAd");
            if (sdk != null) {
                registry.registerClass("s2s_" + getAdTypeCode(), S2SSplashAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Spread", "disposeError, "+error.toString());
        ErrorInfo info = new ErrorInfo();
        info.adv_id = "" + adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = "" + error.getCode();
        info.msg = error.getMsg();
        onFailed(info);
    }

    /**
     * A missing listener is only logged. The adapter's context and the spread manager's view group
     * are both needed before the SplashAd can be built.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-S2S-Spread", "handle");
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        // The timeout is armed before the context check, so with no context the only later report
        // comes from the timeout message.
        if(adSource.isApiBidAd){
            isApiBidAd = true;
            if(timeoutHandler != null){
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat,adSource.timeout);
            }
        }
        Context context = getContext();
        if (null == context) {
            return;
        }
        requestTime = System.currentTimeMillis();
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // The cast assumes the manager behind adViewManagerReference is an AdViewSpreadManager;
        // its view group is where the splash is shown.
        splashAd = new SplashAd(adSource, context, key, uuid,
                ((AdViewSpreadManager) adViewManagerReference.get()).viewGroup, this);
    }

    /**
     * Converts the SDK error to the base YdError and fails through disposeError after cancelling
     * the timeout.
     */
    @Override
    public void onAdFailed(com.yd.saas.s2s.sdk.helper.YdError error) {
        if(null != timeoutHandler){
            timeoutHandler.removeMessages(timeoutWhat);
        }
        disposeError(new YdError(error.getCode(),error.getMsg()));
    }

    /**
     * The received view ends the timeout and is the point where response time is measured.
     */
    @Override
    public void onAdViewReceived(View view) {
        if(null != timeoutHandler){
            timeoutHandler.removeMessages(timeoutWhat);
        }
        LogcatUtil.d("YdSDK-S2S-Spread", "onAdViewReceived");
        adSource.responseTime = System.currentTimeMillis() - requestTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        // The load listener is left empty, so nothing runs when the view has been added.
        setAdView(view, new AdViewSpreadAdapter.AdViewLoadListener() {
            @Override
            public void AdViewLoad(ViewGroup viewGroup) {
            }

        });
    }

    /**
     * The click is reported before the base class is told, and the click data is passed through
     * unchanged.
     */
    @Override
    public void onAdClick(String data) {
        LogcatUtil.d("YdSDK-S2S-Spread", "onAdClick");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
        onYdAdClick(data);
    }

    @Override
    public void onAdClose(View view) {
        if (null == listener) {
            return;
        }
        listener.onAdClose();
    }

    /**
     * Display is reported even when no listener is set; only onAdDisplay is skipped.
     */
    @Override
    public void onADExposure() {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (null == listener) {
            return;
        }
        listener.onAdDisplay(adSource);
    }

    /**
     * Splash loads arrive as a view, so the native-list callback only logs.
     */
    @Override
    public void onNativeAdReceived(List<AdInfoPoJo> ads) {
        LogcatUtil.d("YdSDK-S2S-Spread", "onNativeAdReceived");
    }


}
