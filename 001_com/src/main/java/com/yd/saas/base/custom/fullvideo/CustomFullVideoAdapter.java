/*
 * Connects a third-party full-screen video network to the SDK. A concrete subclass is registered
 * under its canonical class name plus type code 13. handle() reports the request, creates two
 * listeners, builds a config map and calls the subclass's loadCustomNetworkAd. The subclass then
 * calls mLoadListener when loading succeeds or fails, and mImpressionEventListener on show, click
 * and close; these turn each event into reports and host callbacks. showRewardVideo later passes
 * the current activity to the subclass's show.
 */
package com.yd.saas.base.custom.fullvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomFullVideoAdapter extends AdViewFullVideoAdapter {
    private static final String READER_TAG = "YdSDK-Custom-FullVideo";

    /**
     * Replaced on every handle() call before loadCustomNetworkAd runs; the subclass calls it once
     * its network has loaded or failed.
     */
    protected CustomLoadListener mLoadListener;
    protected CustomFullVideoEventListener mImpressionEventListener;
    /**
     * Wall-clock start of the current request in milliseconds, read back in onAdDataLoaded to
     * derive adSource.responseTime.
     */
    private long requestStartTime;

    private static final int getAdTypeCode() {
        return 13;
    }

    public static final void load(final AdViewAdRegistry registry, Class paramClass) {
        try {
            LogcatUtil.d(READER_TAG, "load:" + paramClass.getCanonicalName());
            // The key is the canonical name, an underscore and the type code, so
            // com.example.MyFull registers as "com.example.MyFull_13"; any exception, such as one
            // from a null class, is logged and swallowed.
            registry.registerClass(paramClass.getCanonicalName() + "_" + getAdTypeCode(), paramClass);
        } catch (Exception localException) {
            LogcatUtil.d(READER_TAG, "load:Exception" + localException.getMessage());
            localException.printStackTrace();
        }
    }


    @Override
    public final void handle() {
        LogcatUtil.d(READER_TAG, "handle");

        // When config isn't ready nothing is reported and neither listener is replaced.
        if (!isConfigDataReady()) {
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestStartTime = System.currentTimeMillis();
        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d(READER_TAG, "onSplashAdSuccessLoad");
                // Example: a request started at 1000 ms that loads at 1450 ms gives a responseTime
                // of 450.
                adSource.responseTime = System.currentTimeMillis() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                onYdAdSuccess();
            }

            @Override
            public void onAdLoadError(String code, String message) {
                LogcatUtil.d(READER_TAG, "disposeError, " + code + "___" + message);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.adv_id = "" + adSource.adv_id;
                errorInfo.tagid = adSource.tagid;
                errorInfo.code = code;
                errorInfo.msg = message;
                onFailed(errorInfo);
            }
        };

        mImpressionEventListener = new CustomFullVideoEventListener() {
            @Override
            public void onFullVideoAdClicked() {
                LogcatUtil.d(READER_TAG, "onAdClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onFullVideoAdClose() {
                LogcatUtil.d(READER_TAG, "onPageDismiss");

                if (null == listener) {
                    return;
                }
                listener.onPageDismiss();
            }

            @Override
            public void onFullVideoAdShow() {
                LogcatUtil.d(READER_TAG, "onVideoPlayStart");
                // The display is reported before the listener check, so it is counted even with no
                // host listener.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);

                if (null == listener) {
                    return;
                }
                listener.onVideoPlayStart();
            }
        };

        Map<String, Object> config = new HashMap<>();
        config.put("appId", adSource.app_id);
        config.put("placeId", adSource.tagid);
        config.put("appKey", adSource.app_key);

        // A non-empty custom JSON replaces the three default keys rather than merging with them;
        // {"token":"x"} yields a map holding only token.
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            config.clear();
            config.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }

        // Both listeners are assigned above before this call, so the subclass may invoke them from
        // inside loadCustomNetworkAd.
        Activity context = getActivity();
        loadCustomNetworkAd(context, config, adSource.locationMap);
    }

    @Override
    protected final void disposeError(YdError error) {
    }

    @Override
    public final void showRewardVideo() {
        // The base class step runs first, then the subclass shows the ad on the current activity.
        super.showRewardVideo();
        LogcatUtil.d(READER_TAG, "showRewardVideo");
        show(getActivity());
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> mapConfig, Map<String, Object> mapExtra);

    public abstract void show(Activity context);
}
