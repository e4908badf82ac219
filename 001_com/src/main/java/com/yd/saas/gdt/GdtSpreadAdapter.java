/*
 * Adapts the platform's splash ad to the shared spread adapter. handle() fetches an ad without
 * showing it. When the SDK calls onADLoaded, the adapter records the response time and price,
 * reports the response, and passes setAdView a callback that shows the ad in the container it
 * receives, but only if the ad has not expired. The inner listener turns SDK events into reports
 * and listener calls: display on present, a click report, close on dismiss, and failures through
 * disposeError. splashAD is shared by handle, the listener and destroy.
 */
package com.yd.saas.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.util.SplashJumpViewUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

/**
 * @description : 广点通开屏适配
 */

public class GdtSpreadAdapter extends AdViewSpreadAdapter {

    private final static String TAG = "YdSDK-GDT-Spread";
    private long reqTime;
    /**
     * Set in handle and cleared in destroy; the load callbacks check it for null before use.
     */
    private SplashAD splashAD;

    /**
     * Registers under "广点通_7" only if the splash class resolves; a missing class only prints a
     * stack trace.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d(TAG, "load");
        try {
            Class<?> clazz = Class.forName("com.qq.e.ads.splash.SplashAD");
            if (clazz != null) {
                adViewAdRegistry.registerClass("广点通_" + networkType(), GdtSpreadAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resume() {
        //开屏不需要
    }

    /**
     * 请求错误
     */
    @Override
    protected void disposeError(YdError error) {
        // Builds the same ErrorInfo as the native adapter: code and message, plus the source's
        // adv_id and tagid as strings.
        LogcatUtil.d(TAG, "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        LogcatUtil.d(TAG, "handle");
        if(!isConfigDataReady()) return;
        // A splash request is always reported as a count of 1.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        Context context = getContext();
        Activity activity = getActivity();
        // Returns before SDK init if there is no context or activity.
        if (context == null || activity == null) return;
        GDTManagerHolder.init(context, adSource.app_id);
        reqTime = System.currentTimeMillis();
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            // Bidding sources start the bid timer and use the constructor that also takes a fixed
            // 5000 and adSource.token.
            splashAD = new SplashAD(activity, adSource.tagid, new GdtSplashADListener(), 5000, adSource.token);
        } else {
            splashAD = new SplashAD(activity, adSource.tagid, new GdtSplashADListener());
        }
        // Loads the ad without showing it; showAd runs later in the setAdView callback.
        splashAD.fetchAdOnly();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the reference makes later load callbacks skip their splashAD work.
        splashAD = null;
    }

    /**
     * After the base timeout handling, the timeout is also reported as a failure through
     * disposeError.
     */
    @Override
    public void requestTimeout() {
        super.requestTimeout();
        disposeError(new YdError("拉取广告时间超时"));
    }

    private static int networkType() {
        return 7;
    }

    /**
     * An inner, non-static class, so it reads the adapter's listener, adSource, key and uuid
     * directly.
     */
    class GdtSplashADListener implements SplashADListener {

        @Override
        public void onADDismissed() {
            LogcatUtil.d(TAG, "onADDismissed");
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            LogcatUtil.d(TAG, "onNoAD:" + adError.getErrorCode() + "_" + adError.getErrorMsg());
            // The call is qualified so it reaches the outer adapter's error handling.
            GdtSpreadAdapter.this.disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
        }

        @Override
        public void onADPresent() {
            LogcatUtil.d(TAG, "onADPresent");
            if (listener != null) {
                listener.onAdDisplay(adSource);
            }
            // The display report is sent even when no listener is set.
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        }

        @Override
        public void onADClicked() {
            LogcatUtil.d(TAG, "onADClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            // The click is reported first, then passed to the base class with an empty string.
            onYdAdClick("");
        }

        @Override
        public void onADTick(long l) {
            LogcatUtil.d(TAG, "onADTick:" + l);
        }

        @Override
        public void onADExposure() {
            // Exposure is only logged; the display report comes from onADPresent.
            LogcatUtil.d(TAG, "onADExposure");
        }

        @Override
        public void onADLoaded(final long expireTimestamp) {
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            LogcatUtil.d(TAG, "onADLoaded:" + expireTimestamp);
            if (adSource != null && splashAD != null) {
                // For bidding, the bid floor is set on the ad before its eCPM is read as the
                // price.
                if(isSdkBidAd){
                    splashAD.setBidECPM(adSource.bidfloor);
                }
                adSource.price = splashAD.getECPM();
            }
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            // The base class supplies the container through the callback, and the ad is shown
            // there.
            setAdView(null, new AdViewLoadListener() {
                @Override
                public void AdViewLoad(ViewGroup splashContainer) {
                    // The ad is shown only if elapsedRealtime is still before expireTimestamp; an
                    // expired ad is silently not shown and no error is raised.
                    if (SystemClock.elapsedRealtime() < expireTimestamp) {//判断是否开屏广告过期
                        if (splashAD != null && splashContainer != null) {
                            splashAD.showAd(splashContainer);
                            // After showing, the jump view is hidden when adSource.skip equals
                            // "A".
                            if (adSource.skip.equals("A")) {
                               SplashJumpViewUtils.hideJumpView(splashContainer);
                            }
                        }
                    }
                }
            });
        }
    }
}
