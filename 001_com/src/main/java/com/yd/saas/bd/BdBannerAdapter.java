/*
 * Loads a banner through the Baidu Mobads SDK and passes its events to the adapter base class and
 * ReportHelper. load registers this class with the registry only when the SDK's AdView class can
 * be loaded. handle reports the request, records reqTime, initialises the SDK and its permission
 * flags, then builds an AdView. That view's listener reports ready, display, click and close
 * events back through this adapter, and failures go through disposeError. The banner field holds
 * the view until destroy releases it.
 */
package com.yd.saas.bd;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import org.json.JSONObject;

public class BdBannerAdapter extends AdViewBannerAdapter {
    /**
     * The SDK view created by handle, which destroy releases; it stays null when handle returns at
     * the config check.
     */
    private AdView banner;
    /**
     * Wall-clock time of the request, which onAdReady uses to compute adSource.responseTime.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry registry) {
        try {
            // Class.forName throws ClassNotFoundException when the SDK is absent, so registerClass
            // is reached only when the SDK class is on the classpath.
            if (Class.forName("com.baidu.mobads.sdk.api.AdView") != null) {
                // The key is the prefix plus networkType(), so with the value 1 this class is
                // registered under the prefix followed by "1".
                registry.registerClass("百度_" + networkType(), BdBannerAdapter.class);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }

    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-BD-Banner", ydError.toString());
        // Copies the source's ids and the error's code and message as strings into an ErrorInfo
        // for onFailed.
        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = ydError.getCode() + "";
        info.msg = ydError.getMsg();
        onFailed(info);
    }

    @Override
    public void handle() {
        // When the config is not ready, nothing is reported or created, so no listener callback
        // can follow.
        if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();
        new BDAdConfig.Builder()
                .setAppsid(adSource.app_id)
                .build(getContext())
                .init();
        // The permission flags are set after the SDK init and before the AdView is made.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        banner = new AdView(getContext(), adSource.tagid);
        banner.setListener(new AdViewListener() {
                               @Override
                               public void onAdSwitch() {
                               }

                               @Override
                               public void onAdShow(JSONObject jsonObject) {
                                   LogcatUtil.d("YdSDK-BD-Banner", "onADExposure");
                                   ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                               }

                               @Override
                               public void onAdReady(AdView view) {
                                   LogcatUtil.d("YdSDK-BD-Banner", "onADReceive");
                                   // Response time is recorded before the timeout check, so it is
                                   // stored even for a late reply; for example, a request at 1000
                                   // ms and ready at 1350 ms gives 350.
                                   adSource.responseTime = System.currentTimeMillis() - reqTime;
                                   // After a timeout the response is neither reported nor passed
                                   // on.
                                   if (isTimeout) {
                                       return;
                                   }
                                   ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                                   // A null view is reported as a response but is never handed to
                                   // onYdAdSuccess.
                                   if (view != null) {
                                       onYdAdSuccess(view);
                                   }
                               }

                               @Override
                               public void onAdFailed(String reason) {
                                   disposeError(new YdError(reason));
                               }

                               @Override
                               public void onAdClick(JSONObject jsonObject) {
                                   LogcatUtil.d("YdSDK-BD-Banner", "onADClicked");
                                   ReportHelper.getInstance().reportClick(key, uuid, adSource);
                                   onYdAdClick("");
                               }

                               @Override
                               public void onAdClose(JSONObject jsonObject) {
                                   LogcatUtil.d("YdSDK-BD-Banner", "onADClosed");
                                   // Close events are dropped when no listener is attached.
                                   if (listener == null) {
                                       return;
                                   }
                                   listener.onClosed();
                               }
                           }
        );
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    private static int networkType() {
        return 1;
    }
}
