/*
 * Interstitial adapter that loads and shows an ad through the AiClkAdManager SDK inside the base
 * interstitial adapter lifecycle. load() registers the class with the registry only if the SDK
 * class can be found. handle() initialises the SDK, reports the request, times it, and on success
 * stores the returned ad object and marks the adapter ready. Either showInterstitialAd overload
 * then shows that stored object on a live Activity and forwards click, exposure, failure and close
 * events to reporting and the listener. destroy() drops the stored ad, so a later show does
 * nothing.
 */
package com.yd.saas.qtt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.telrono.advlib.api.AiClkAdManager;
import com.telrono.advlib.core.AdRequestParam;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

public class QttInterstitialAdapter extends AdViewInterstitialAdapter {

    /**
     * Set in onADLoaded, used by both show overloads, and cleared in destroy().
     */
    private IMultiAdObject mQttInterstitialAd;
    /**
     * Registers under the key "QTT_" + networkType(), which is "QTT_2"; if the SDK class is absent
     * the exception is printed and nothing is registered.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class<?> clazz = Class.forName("com.telrono.advlib.api.AiClkAdManager");
            if (clazz != null) {
                registry.registerClass("QTT_" + networkType(), QttInterstitialAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Timestamp taken just before the request is built; onADLoaded subtracts it to get the
     * response time.
     */
    private long reqTime;

    @Override
    public void handle() {
        // Returns without any callback when config is not ready or there is no context or
        // activity.
        if (!isConfigDataReady()) {
            return;
        }
        Context context = getContext();
        Activity activity = getActivity();
        if (context == null || activity == null) {
            return;
        }

        // The SDK is initialised on every handle() call, with the app version name.
        AiClkAdManager.getInstance().init(context,  DeviceUtil.getVersionName());
        // The request is reported with a count of 1, since one interstitial is asked for.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        // The slot id comes from adSource.tagid and the request uses ad type 2.
        AdRequestParam request = new AdRequestParam.Builder().adslotID(adSource.tagid)
                .adType(2)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject mo) {
                        LogcatUtil.d("YdSDK-QTT-Interstitial", "onInterstitialAdLoad");
                        // Response time is the elapsed wall-clock time, e.g. a request at 1000 ms
                        // answered at 1350 ms gives 350.
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        mQttInterstitialAd = mo;
                        // The ready flag is set before onYdAdSuccess() so anything that runs from
                        // that callback already sees the ad as ready.
                        isIntersReady = true;
                        onYdAdSuccess();
                    }

                    @Override
                    public void onAdFailed(String errMsg) {
                        LogcatUtil.d("YdSDK-QTT-Interstitial", "onError:" + errMsg);
                        disposeError(new YdError(errMsg));
                    }
                }).build();
        // If createAdRequest() returns null no request is sent, so neither load callback arrives
        // for this handle() call.
        IMultiAdRequest mMultiAdRequest = AiClkAdManager.getInstance().createAdRequest();
        if (mMultiAdRequest != null) {
            mMultiAdRequest.invokeADV(request);
        }
    }

    @Override
    protected void disposeError(YdError error) {
        // Turns the YdError into an ErrorInfo whose id and code are string-converted before
        // handing it to onFailed().
        LogcatUtil.d("YdSDK-QTT-Interstitial" + error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void showInterstitialAd() {
        LogcatUtil.d("YdSDK-QTT-Interstitial", "showInterstitialAd");
        super.showInterstitialAd();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Activity.isDestroyed() exists only from API 17; older devices fall back to
        // isFinishing().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 17
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        // Without a loaded ad the call returns quietly and the ready flag is left unchanged.
        if (mQttInterstitialAd != null) {
            mQttInterstitialAd.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {
                @Override
                public void onAdClick() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClicked");
                    // The click is reported to ReportHelper before the base class is told through
                    // onYdAdClick.
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onADExposed() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdShow");
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    // Display is reported even when no listener is set; only the listener call is
                    // skipped.
                    if (null == listener)
                        return;
                    listener.onAdDisplay();
                }

                @Override
                public void onAdFailed(String message) {
                    if (listener != null) {
                        listener.onAdFailed(new YdError(message));
                    }
                }

                @Override
                public void onAdClose(Bundle extraData) {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClose");
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });
            // The ready flag is cleared right after showInteractionAd is called, not when the ad
            // closes.
            isIntersReady = false;
        }
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        LogcatUtil.d("YdSDK-QTT-Interstitial", "showInterstitialAd activity");
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 17
            if (activity.isDestroyed()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }

        if (mQttInterstitialAd != null) {
            mQttInterstitialAd.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {
                @Override
                public void onAdClick() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onADExposed() {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdShow");
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (null == listener)
                        return;
                    listener.onAdDisplay();
                }

                @Override
                public void onAdFailed(String message) {
                    if (listener != null) {
                        listener.onAdFailed(new YdError(message));
                    }
                }

                @Override
                public void onAdClose(Bundle extraData) {
                    LogcatUtil.d("YdSDK-QTT-Interstitial", "onAdClose");
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });
            isIntersReady = false;
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        // Clearing the ad makes both show overloads return without showing.
        mQttInterstitialAd = null;
    }

    @Override
    public void resume() {

    }
    private static int networkType() {
        // Constant suffix for the registry key built in load().
        return 2;
    }

}
