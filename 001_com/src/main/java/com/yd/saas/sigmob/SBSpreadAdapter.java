/*
 * Adapts the Sigmob splash ad to the host framework. load registers the adapter when the SDK
 * splash request class is present. handle initialises the SDK and starts a splash load, and the
 * inner SBSpreadListener turns SDK callbacks into reports and listener calls. Showing is deferred:
 * on load success the listener hands a callback to setAdView, and the ad is shown in whatever
 * ViewGroup that callback later receives. Load failures become ErrorInfo through disposeError and
 * go to onFailed.
 */
package com.yd.saas.sigmob;

import android.content.Context;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.sigmob.config.SBAdManagerHolder;

public class SBSpreadAdapter extends AdViewSpreadAdapter {

    /**
     * Registration key is "Sigmob_7"; if the SDK class is absent, the failure is only logged.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d("YdSDK-SB-Spread", "load");
        try {
            Class.forName("com.sigmob.windad.Splash.WindSplashAdRequest");
            adViewAdRegistry.registerClass("Sigmob_" + networkType(), SBSpreadAdapter.class);
        } catch (ClassNotFoundException ex) {
            LogcatUtil.d("YdSDK-SB-Spread", "注册失败：" + ex.getMessage());
        }
    }

    /**
     * Builds an ErrorInfo with the advertiser id and code as strings and passes it to onFailed;
     * adSource must be set.
     */
    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-SB-Spread", "disposeError, " + ydError.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + ydError.getCode();
        errorInfo.msg = ydError.getMsg();
        this.onFailed(errorInfo);
    }

    @Override
    public void requestTimeout() {
        super.requestTimeout();
    }

    /**
     * Request start time, used for responseTime when the load succeeds.
     */
    private long reqTime;
    private WindSplashAD mWindSplashAD;

    /**
     * Returns silently when the config is not ready or there is no context. A splash request
     * always counts as one ad.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-SB-Spread", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();

        SBAdManagerHolder.init(context, adSource.app_id, adSource.app_key);
        WindSplashAdRequest mWindSplashAdRequest = new WindSplashAdRequest(adSource.tagid, "", null);

        // Both options are set on the request before it is passed to the WindSplashAD constructor.
        mWindSplashAdRequest.setDisableAutoHideAd(true);
        mWindSplashAdRequest.setFetchDelay(5);

        // The activity is checked only after the request report and SDK init, so a missing
        // activity yields disposeError after a request has already been counted.
        if (getActivity() == null) {
            this.disposeError(new YdError("activity is null"));
            return;
        }

        mWindSplashAD = new WindSplashAD(mWindSplashAdRequest, new SBSpreadListener());

        mWindSplashAD.loadAd();
    }

    private static int networkType() {
        return 7;
    }

    /**
     * A non-static inner class, so each callback can reach the adapter's listener, adSource, key,
     * uuid and mWindSplashAD.
     */
    class SBSpreadListener implements WindSplashADListener {

        /**
         * The display is reported even when no listener is set.
         */
        @Override
        public void onSplashAdShow(String s) {
            LogcatUtil.d("YdSDK-SB-Spread", "onSplashAdSuccessPresent");
            if (listener != null)
                listener.onAdDisplay(adSource);
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        }

        @Override
        public void onSplashAdShowError(WindAdError windAdError, String s) {

        }

        /**
         * Records the response time and then registers a view callback with setAdView; the ad is
         * shown only if a non-null parent arrives while mWindSplashAD is still set.
         */
        @Override
        public void onSplashAdLoadSuccess(String s) {
            LogcatUtil.d("YdSDK-SB-Spread", "onSplashAdSuccessLoad");
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            setAdView(null, new AdViewSpreadAdapter.AdViewLoadListener() {
                @Override
                public void AdViewLoad(ViewGroup parent) {
                    if (mWindSplashAD != null && parent != null)
                        mWindSplashAD.show(parent);
                }
            });
        }

        @Override
        public void onSplashAdLoadFail(WindAdError windAdError, String s) {
            LogcatUtil.d("YdSDK-SB-Spread", "onSplashAdFailToLoad, windAdError: " + windAdError.getMessage() + ", s: " + s);
            disposeError(new YdError(windAdError.getErrorCode(),windAdError.getMessage()));
        }

        /**
         * The click is reported first, then passed to the base class through onYdAdClick with an
         * empty string.
         */
        @Override
        public void onSplashAdClick(String s) {
            LogcatUtil.d("YdSDK-SB-Spread", "onSplashAdClicked");
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        /**
         * Close and skip both end in onAdClose, so the host handles them the same way.
         */
        @Override
        public void onSplashAdClose(String s) {
            LogcatUtil.d("YdSDK-SB-Spread", "onSplashClosed");
            if (listener != null)
                listener.onAdClose();
        }

        @Override
        public void onSplashAdSkip(String s) {
            LogcatUtil.d("YdSDK-SB-Spread", "onSplashClosed");
            if (listener != null)
                listener.onAdClose();
        }
    }
}
