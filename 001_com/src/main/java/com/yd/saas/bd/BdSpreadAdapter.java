/*
 * Adapts the Baidu splash SDK to the shared splash adapter base class. handle() reports a one-ad
 * request and requires a context and a listener. It then records reqTime, configures the SDK and
 * calls requestAd. Bidding ads install a proxy on a listener prepared in adSource and load the
 * SplashAd held there with a token. Other ads create a new SplashAd with bdSplashListener. Both
 * callback sets behave alike: a load reports the response and shows the splash through setAdView,
 * presenting may check the skip view and reports display, clicks are reported and forwarded, and
 * failures go through disposeError. requestTimeout adds a failure with code 7423.
 */
package com.yd.saas.bd;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.bidding.BaiduSplashAdListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.util.SplashJumpViewUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

public class BdSpreadAdapter extends AdViewSpreadAdapter {

    private long reqTime;
    private SplashAd splashNewBDAd;

    /**
     * Registers this class under the key built from the prefix and networkType() (7) only when the
     * SDK's SplashAd class can be loaded; otherwise the exception is printed and nothing is
     * registered.
     */
    public static void load(AdViewAdRegistry registry, Context... context) {
        LogcatUtil.d("YdSDK-BD-Spread", "load");
        try {
            Class<?> networkSDKClass = Class.forName("com.baidu.mobads.sdk.api.SplashAd");
            if (networkSDKClass != null) {
                registry.registerClass("百度_" + networkType(), BdSpreadAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-BD-Spread", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        // Splash requests are reported with a count of exactly one ad.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        // Stamped only after the context and listener checks pass; both onADLoaded handlers
        // subtract it to get responseTime.
        this.reqTime = System.currentTimeMillis();
        BDAdConfig baiduAdConfig = new BDAdConfig.Builder().setAppsid(adSource.app_id).build(context);
        baiduAdConfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        // The permission switches are set before requestAd so they are in place before any load.
        requestAd();
    }

    private void requestAd() {
        LogcatUtil.d("YdSDK", "BDSpreadAdapter requestAd adPlaceId:" + adSource.tagid);
        // Bidding path: the ad is loaded from objects prepared in adSource instead of being
        // created here.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                // The timeout message fires after adSource.timeout ms.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            // The proxy is installed only when the stored listener is a BaiduSplashAdListener; its
            // callbacks mirror bdSplashListener below.
            if (adSource.baiduAdListener != null && adSource.baiduAdListener instanceof BaiduSplashAdListener) {
                ((BaiduSplashAdListener) adSource.baiduAdListener).setProxyListener(new BaiduSplashAdListener.ProxyBaiduSplashListener() {
                    @Override
                    public void onAdPresent() {
                        // The jump-view check on the container runs only when the skip setting is
                        // "A"; any Throwable from it is swallowed so display reporting still
                        // happens.
                        if (adSource.skip.equals("A")) {
                            try {
                                SplashJumpViewUtils.checkBDJumpView(viewGroup);
                            } catch (Throwable r) {
                            }
                        }
                        LogcatUtil.d("YdSDK-BD-Spread", "onADPresent");
                        if (listener != null) {
                            listener.onAdDisplay(adSource);
                        }
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    }

                    @Override
                    public void onAdDismissed() {
                        LogcatUtil.d("YdSDK-BD-Spread", "onADDismissed");
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-BD-Spread", "onADClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onADLoaded() {
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);

                        // show() uses splashNewBDAd, which is assigned from
                        // adSource.baiduAdManager only after this proxy is installed.
                        setAdView(null, new AdViewLoadListener() {
                            @Override
                            public void AdViewLoad(ViewGroup viewGroup) {
                                splashNewBDAd.show(viewGroup);
                            }
                        });
                    }

                    @Override
                    public void onAdCacheSuccess() {
                    }

                    @Override
                    public void onAdCacheFailed() {
                    }

                    @Override
                    public void onLpClosed() {
                    }

                    @Override
                    public void onAdFailed(String errorMsg) {
                        LogcatUtil.d("YdSDK-BD-Spread", "onNoAD");
                        disposeError(new YdError(errorMsg));

                    }
                });
            }
            // loadBiddingAd starts the load only when the stored manager is a SplashAd; the token
            // comes from adSource.
            if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof SplashAd) {
                splashNewBDAd = (SplashAd) adSource.baiduAdManager;
                splashNewBDAd.loadBiddingAd(adSource.token);
            }
        } else {
            RequestParameters.Builder builder = new RequestParameters.Builder();
            // Extras are passed as strings: 3000 under the timeout key, false under fetchAd and
            // true under displayDownloadInfo.
            builder.addExtra("timeout", "3000");
            builder.addExtra("fetchAd", "false");
            builder.addExtra("displayDownloadInfo", "true");

            // bdSplashListener is a field initialised with the instance, so it is non-null here.
            splashNewBDAd = new SplashAd(getActivity(), adSource.tagid, builder.build(), bdSplashListener);
            splashNewBDAd.load();
        }
    }

    /**
     * Callbacks for the non-bidding path; each mirrors the proxy listener in requestAd.
     */
    SplashInteractionListener bdSplashListener = new SplashInteractionListener() {

        @Override
        public void onAdDismissed() {
            LogcatUtil.d("YdSDK-BD-Spread", "onADDismissed");
            if (null == listener) {
                return;
            }
            listener.onAdClose();
        }

        @Override
        public void onADLoaded() {
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            // A null view is passed; the splash is shown into the container supplied to
            // AdViewLoad.
            setAdView(null, new AdViewLoadListener() {
                @Override
                public void AdViewLoad(ViewGroup viewGroup) {
                    splashNewBDAd.show(viewGroup);
                }
            });
        }


        @Override
        public void onAdPresent() {
            if (adSource.skip.equals("A")) {
                try {
                    SplashJumpViewUtils.checkBDJumpView(viewGroup);
                } catch (Throwable r) {
                }
            }
            LogcatUtil.d("YdSDK-BD-Spread", "onADPresent");
            if (null != listener) {
                listener.onAdDisplay(adSource);
            }
            ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        }

        @Override
        public void onAdFailed(String s) {
            LogcatUtil.d("YdSDK-BD-Spread", "onNoAD");
            // The failure message alone is wrapped in a YdError and routed through disposeError.
            disposeError(new YdError(s));
        }


        @Override
        public void onAdClick() {
            LogcatUtil.d("YdSDK-BD-Spread", "onADClicked");
            // The click is reported before it is forwarded to the base class with an empty
            // click-area type.
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onAdCacheFailed() {
        }

        @Override
        public void onAdCacheSuccess() {
        }

        @Override
        public void onLpClosed() {

        }
    };

    @Override
    public void resume() {

    }
    /**
     * Converts the error into an ErrorInfo, with the code as a string and adv_id stringified, and
     * hands it to onFailed.
     */
    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-BD-Spread", "disposeError, " + error.toString());
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void requestTimeout() {
        // The base timeout handling runs first, then a failure with code 7423 is reported through
        // disposeError.
        super.requestTimeout();
        disposeError(new YdError(7423,"bdspread超时"));
    }

    /**
     * The number appended to the registry key in load().
     */
    private static int networkType() {
        return 7;
    }

    private static final int AD_TIME_OUT = 3000;


}
