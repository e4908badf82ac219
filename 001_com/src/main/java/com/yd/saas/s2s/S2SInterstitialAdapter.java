/*
 * Adapts a server-to-server interstitial source to the host framework. initAdapter must run first:
 * it keeps the context as an Activity, copies key, uuid and isResultReturn from the interstitial
 * manager, and looks up the listener that handle requires. handle reports the request, arms the
 * optional API-bid timeout and creates the InterstitialView. onAdViewReceived sets isIntersReady,
 * and either showInterstitialAd overload shows the view on a live activity and clears that flag.
 * onNativeAdReceived keeps the first ad info so that exposure is also reported through
 * CommReportHelper.
 */
package com.yd.saas.s2s;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.manager.AdViewInterstitialManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.InterstitialView;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;

import java.util.List;

/**
 * describe：插屏
 */

public class S2SInterstitialAdapter extends AdViewInterstitialAdapter {

    private Activity activity;
    private AdViewInterstitialListener interstitialListener;

    /**
     * Type id 2 forms the registry key "s2s_2" used in load.
     */
    private static int getAdTypeId() {
        return 2;
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // If the class cannot be found, the stack trace is printed and nothing is registered.
            Class<?> customAdapterClass = Class.forName("com.yd.saas.s2s.sdk.ad.InterstitialView");
            if (customAdapterClass != null) {
                registry.registerClass("s2s_" + getAdTypeId(), S2SInterstitialAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private InterstitialView interstitialView;

    private AdInfoPoJo adInfo;
    private long requestStartTime;
    /**
     * Shared msg.what for posting, handling and removing the timeout message.
     */
    private int timeoutMessageId = 0;
    Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (timeoutMessageId == msg.what) {
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    protected void disposeError(YdError e) {
        LogcatUtil.e("interstitial-error-s2s ==== " + e.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + e.getCode();
        errorInfo.msg = e.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // Null when initAdapter has not run or getAdInterface found no listener; handle then
        // returns without reporting or requesting.
        if (interstitialListener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (activity == null) {
            interstitialListener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // adSource.timeout is the delay in milliseconds; it is cancelled by either the receive or
        // the fail callback.
        if (adSource.isApiBidAd) {
            isApiBidAd = true;
            if (timeoutHandler != null) {
                timeoutHandler.sendEmptyMessageDelayed(timeoutMessageId, adSource.timeout);
            }
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Taken before the view is built, so responseTime covers the whole request.
        requestStartTime = System.currentTimeMillis();
        interstitialView = new InterstitialView(adSource, activity, width, height, key, uuid, new OnYqAdListener() {
            @Override
            public void onADExposure() {
                // adInfo is set only by onNativeAdReceived; before that, only the ReportHelper
                // display is reported.
                if (adInfo != null) {
                    CommReportHelper.getInstance().reportDisplay(adInfo);
                }
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (interstitialListener == null) {
                    return;
                }
                interstitialListener.onAdDisplay();
            }

            @Override
            public void onAdClick(String downLoadPackageName) {
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                if (interstitialListener == null) {
                    return;
                }
                interstitialListener.onAdClick(downLoadPackageName);
            }

            @Override
            public void onAdViewReceived(View view) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(timeoutMessageId);
                }
                adSource.responseTime = System.currentTimeMillis() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // Marks the ad as ready to show; both show overloads reset this flag to false
                // after showing.
                isIntersReady = true;
                onYdAdSuccess();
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
                if (interstitialListener == null) {
                    return;
                }
                interstitialListener.onAdClosed();
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> adList) {
                // Only the first entry is kept; a null or empty list leaves any earlier adInfo in
                // place.
                if (adList != null && adList.size() > 0) {
                    adInfo = adList.get(0);
                }
            }
        });
    }

    @Override
    public void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The cast throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
        this.adSource = adSource;
        // The manager behind adViewManagerReference must be an AdViewInterstitialManager, or these
        // casts throw.
        key = ((AdViewInterstitialManager) adViewManagerReference.get()).key;
        uuid = ((AdViewInterstitialManager) adViewManagerReference.get()).uuid;
        isResultReturn = ((AdViewInterstitialManager) adViewManagerReference.get()).isResultReturn;
        // The listener is looked up with the key plus the suffix "_interstitial".
        interstitialListener = (AdViewInterstitialListener) adViewManager.getAdInterface(key, "_interstitial");
    }

    @Override
    public void showInterstitialAd() {
        super.showInterstitialAd();
        if (activity == null) {
            return;
        }
        // Activity.isDestroyed exists only from API 17, so older versions fall back to
        // isFinishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        // If handle never created a view, nothing is shown and isIntersReady keeps its value.
        if (interstitialView != null) {
            interstitialView.show(activity);
            isIntersReady = false;
        }
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        if (interstitialView != null) {
            interstitialView.show(activity);
            isIntersReady = false;
        }
    }
}
