/*
 * Loads and shows an express interstitial through the Baidu Mobads SDK, either by placement id or
 * as an SDK bid using an ad object carried on adSource. handle reports the request, initialises
 * the SDK and permission flags, and picks the ad object. It then attaches one listener and calls
 * either loadBiddingAd with the token or load. The listener reports response, display and click,
 * sets isIntersReady on load and sends errors through disposeError. Either show method clears
 * isIntersReady after showing, and destroy releases the SDK object.
 */
package com.yd.saas.bd;

import android.app.Activity;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

public class BdInterstitialAdapter extends AdViewInterstitialAdapter {
    /**
     * Ad object for the current request, shared by handle, both show methods and destroy.
     */
    private ExpressInterstitialAd iad;
    /**
     * Request time used to compute adSource.responseTime when the ad loads.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        try {
            // forName throws when the SDK is absent, so registration happens only when the class
            // loads; otherwise the exception's stack trace is printed.
            if (Class.forName("com.baidu.mobads.sdk.api.ExpressInterstitialAd") != null) {
                // Registered under the prefix plus networkType(), which here gives 2.
                registry.registerClass("百度_" + networkType(), BdInterstitialAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (iad != null) {
            // Destroys the SDK object and nulls it, so a later show call does nothing.
            iad.destroy();
            iad = null;
        }
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        new BDAdConfig.Builder()
                .setAppsid(adSource.app_id) // 您在百度联盟的appSid
                .build(activityRef.get())
                .init(); // init表示初始化SDK

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        // In bid mode the ad object is prebuilt and carried on adSource; it is used only when it
        // is an ExpressInterstitialAd.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                // Posts message 0 after adSource.timeout milliseconds as the bid deadline.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof ExpressInterstitialAd) {
                iad = (ExpressInterstitialAd) adSource.baiduAdManager;
            }
        } else {
            iad = new ExpressInterstitialAd(activityRef.get(), adSource.tagid);
        }
        // A missing or mistyped bid object ends handle here, with no load and no failure reported.
        if (iad == null) {
            return;
        }
        // One listener serves both paths and is attached before either load call.
        iad.setLoadListener(
                new ExpressInterstitialListener() {
                    @Override
                    public void onADLoaded() {
                        // For example, a request at 5000 ms that loads at 5420 ms gives 420.
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        isIntersReady = true;
                        onYdAdSuccess();
                    }

                    @Override
                    public void onAdCacheSuccess() {
                    }

                    @Override
                    public void onAdCacheFailed() {
                    }

                    @Override
                    public void onAdClose() {
                        if (listener == null) {
                            return;
                        }
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdClick() {
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onNoAd(int failureCode, String failureReason) {
                        // No-fill passes the SDK's code and reason through.
                        disposeError(new YdError(failureCode, failureReason));
                    }

                    @Override
                    public void onAdFailed(int failureCode, String failureReason) {
                        // Other failures are passed on with code -1 and the SDK's reason.
                        disposeError(new YdError(-1, failureReason));
                    }

                    @Override
                    public void onLpClosed() {
                    }

                    @Override
                    public void onADExposed() {
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener == null) {
                            return;
                        }
                        listener.onAdDisplay();
                    }

                    @Override
                    public void onADExposureFailed() {
                        if (listener == null) {
                            return;
                        }
                        // Exposure failure goes straight to the listener as code -1, not through
                        // onFailed.
                        listener.onAdFailed(new YdError(-1, "Baidu AD Exposure Failed"));
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }
                }
        );
        if (adSource.isSDKBidAd) {
            iad.loadBiddingAd(adSource.token);
        } else {
            iad.load();
        }
    }

    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.e("interstitial-error-bd ==== " + ydError.toString());
        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = ydError.getCode() + "";
        info.msg = ydError.getMsg();
        onFailed(info);
    }

    @Override
    public void resume() {
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        // Shows only when both the ad and the activity are present; otherwise nothing happens and
        // isIntersReady is unchanged.
        if (null != iad && activity != null) {
            iad.show(activity);
            isIntersReady = false;
        }
    }

    @Override
    public void showInterstitialAd() {
        super.showInterstitialAd();
        // Shows without an activity argument; with no ad object the call does nothing.
        if (null != iad) {
            iad.show();
            isIntersReady = false;
        }
    }

    private static int networkType() {
        return 2;
    }
}
