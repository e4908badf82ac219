/*
 * Connects a third-party rewarded video network to the SDK, registered under the subclass's
 * canonical name with type code 5. handle() reports the request, installs a load listener and a
 * playback event listener, builds the config map and calls loadCustomNetworkAd. Playback events
 * from the subclass become display and click reports and host callbacks for reward, completion,
 * close and failure. The inherited isVideoReady flag is refreshed by getVideoReady from the
 * subclass's isVideoReady() and cleared when playback starts. showRewardVideo passes the current
 * activity to the subclass's show.
 */
package com.yd.saas.base.custom.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomRewardVideoAdapter extends AdViewVideoAdapter {
    private static final String READER_TAG = "YdSDK-Custom-Video";

    protected CustomLoadListener mLoadListener;
    /**
     * Carries playback events from the subclass: start, end, click, close, failure and reward.
     */
    protected CustomRewardVideoEventListener mImpressionEventListener;
    private long requestStartTime;

    private static final int getAdTypeCode() {
        return 5;
    }

    public static final void load(final AdViewAdRegistry registry, Class paramClass) {
        try {
            LogcatUtil.d(READER_TAG, "load:" + paramClass.getCanonicalName());
            // For example, com.example.MyReward registers as "com.example.MyReward_5"; exceptions
            // are logged and swallowed.
            registry.registerClass(paramClass.getCanonicalName() + "_" + getAdTypeCode(), paramClass);
        } catch (Exception localException) {
            LogcatUtil.d(READER_TAG, "load:Exception" + localException.getMessage());
            localException.printStackTrace();
        }
    }


    @Override
    public final void handle() {
        LogcatUtil.d(READER_TAG, "handle");

        // Returns before any report or listener setup, leaving both listener fields as they were.
        if (!isConfigDataReady()) {
            return;
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestStartTime = System.currentTimeMillis();
        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d(READER_TAG, "onSplashAdSuccessLoad");
                // Example: started at 5000 ms and loaded at 5800 ms gives a responseTime of 800.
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

        mImpressionEventListener = new CustomRewardVideoEventListener() {
            @Override
            public void onReward() {
                if (null == listener) {
                    return;
                }
                // The price is used only if it is strictly positive; otherwise the bid floor is
                // used. A price of 0 with a bidfloor of 2.5 gives 2.5, and a price of 3.0 gives
                // 3.0.
                double rewardPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                listener.onVideoReward(rewardPrice);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                LogcatUtil.d("YdSDK-GDT-Video", "onADClose");

                if (null == listener) {
                    return;
                }
                listener.onAdClose();
            }

            @Override
            public void onRewardedVideoAdPlayClicked() {
                LogcatUtil.d("YdSDK-GDT-Video", "onADClick");
                // The host click callback runs before the click report.
                onYdAdClick("");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                LogcatUtil.d("YdSDK-GDT-Video", "onVideoComplete");
                if (null == listener) {
                    return;
                }
                listener.onVideoCompleted();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(String code, String message) {
                if (null == listener) {
                    return;
                }
                // The failure reaches the host as a YdError with code 0 and the message
                // code__message, so "1001" and "timeout" become "1001__timeout".
                listener.onAdFailed(new YdError(0, code + "__" + message));
            }

            @Override
            public void onRewardedVideoAdPlayStart() {
                // The display is reported even when no host listener is set.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (null != listener) {
                    listener.onAdShow();
                }
                // Once playback starts, the ad just shown no longer counts as ready; getVideoReady
                // sets the flag again from the subclass's isVideoReady().
                isVideoReady = false;
                LogcatUtil.d("YdSDK-GDT-Video", "onADShow");
            }
        };

        Map<String, Object> config = new HashMap<>();
        config.put("appId", adSource.app_id);
        config.put("placeId", adSource.tagid);
        config.put("appKey", adSource.app_key);

        // A non-empty custom JSON replaces the three default keys entirely instead of adding to
        // them.
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            config.clear();
            config.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }

        // Listeners are assigned before this call, so the subclass may use them while loading.
        Activity context = getActivity();
        loadCustomNetworkAd(context, config, adSource.locationMap);
    }

    @Override
    protected final void disposeError(YdError error) {
    }

    @Override
    public final void getVideoReady() {
        // The left side is the inherited field and the right side calls the subclass's method of
        // the same name.
        isVideoReady = isVideoReady();
    }

    @Override
    public final void showRewardVideo() {
        // The base class step runs before the subclass shows the video on the current activity.
        super.showRewardVideo();
        LogcatUtil.d(READER_TAG, "showRewardVideo");
        show(getActivity());
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> mapConfig, Map<String, Object> mapExtra);

    @Override
    public abstract boolean isVideoReady();

    public abstract void show(Activity context);
}
