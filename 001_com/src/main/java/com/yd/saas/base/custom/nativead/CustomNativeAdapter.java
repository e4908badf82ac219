/*
 * Connects a third-party native ad network to the SDK, registered under the subclass's canonical
 * name with type code 3. handle() reports the request, installs a load listener and an event
 * listener, builds the config map and calls loadCustomNetworkAd. When the subclass signals
 * success, the load listener reads getNativeList and passes a copy to onADLoadedCb. If that list
 * is null or empty, it fails with code "0" instead. Per-item show and click events carry an int
 * that is reported and forwarded to the host listener unchanged.
 */
package com.yd.saas.base.custom.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CustomNativeAdapter extends AdViewNativeAdapter {
    private static final String READER_TAG = "YdSDK-Custom-Native";

    protected CustomLoadListener mLoadListener;
    /**
     * Receives show and click events from the subclass; each is reported, then forwarded with the
     * same int to the host listener.
     */
    protected CustomNativeData.CustomNativeEventListener mImpressionEventListener;
    private long requestStartTime;

    private static final int getAdTypeCode() {
        return 3;
    }

    public static final void load(final AdViewAdRegistry registry, Class paramClass) {
        try {
            LogcatUtil.d(READER_TAG, "load:" + paramClass.getCanonicalName());
            // For example, com.example.MyNative registers as "com.example.MyNative_3"; exceptions
            // are logged and swallowed.
            registry.registerClass(paramClass.getCanonicalName() + "_" + getAdTypeCode(), paramClass);
        } catch (Exception localException) {
            LogcatUtil.d(READER_TAG, "load:Exception" + localException.getMessage());
            localException.printStackTrace();
        }
    }

    @Override
    public final void handle() {
        // Nothing is reported and no listener is replaced when config isn't ready.
        if (!isConfigDataReady()) {
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestStartTime = System.currentTimeMillis();
        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d(READER_TAG, "onNativeAdSuccessLoad");
                // Example: started at 2000 ms and loaded at 2300 ms gives a responseTime of 300.
                adSource.responseTime = System.currentTimeMillis() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // The check and the copy each call getNativeList, so both rely on it returning the
                // same list; a success signal with a null or empty list becomes a failure.
                if (null != getNativeList() && getNativeList().size() > 0) {
                    // The host receives a new list, separate from the list object the subclass
                    // returned.
                    List nativeViewList = new ArrayList<>();
                    nativeViewList.addAll(getNativeList());
                    onADLoadedCb(nativeViewList);
                } else {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.adv_id = "" + adSource.adv_id;
                    errorInfo.tagid = adSource.tagid;
                    // The response and its time have already been reported above even when this
                    // branch then reports failure.
                    errorInfo.code = "0";
                    errorInfo.msg = "custom native return null";
                    onFailed(errorInfo);
                }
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

        mImpressionEventListener = new CustomNativeData.CustomNativeEventListener() {
            @Override
            public void onNativeAdClicked(int i) {
                // The click is reported before the host callback.
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                listener.onAdClick(i);
            }

            @Override
            public void onNativeAdShow(int i) {
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                listener.onAdShow(i);
            }
        };

        Map<String, Object> config = new HashMap<>();
        config.put("appId", adSource.app_id);
        config.put("placeId", adSource.tagid);
        config.put("appKey", adSource.app_key);

        // A non-empty custom JSON drops appId, placeId and appKey and supplies the whole config
        // itself.
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            config.clear();
            config.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }

        // Listeners are set above before loading starts, so the subclass may call them during
        // loadCustomNetworkAd.
        Activity context = getActivity();
        loadCustomNetworkAd(context, config, adSource.locationMap);
    }

    @Override
    protected final void disposeError(YdError error) {
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> mapConfig, Map<String, Object> mapExtra);

    public abstract List<CustomNativeData> getNativeList();

    @Override
    public void soundControl(boolean soundEnable) {
    }
}
