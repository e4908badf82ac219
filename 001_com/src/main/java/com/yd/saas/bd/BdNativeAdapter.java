/*
 * Adapts the Baidu feed ad SDK to the shared native adapter base class. handle() reports the
 * request, records reqTime and configures the SDK. It then starts either a bidding load, using a
 * token and a manager prepared in adSource, or a plain feed load by tag id, and both report to
 * mListener. On success, a new BdPojoTransfer per response turns each NativeResponse into a
 * YdNativePojo, adding playable views to videoViews, and the list goes out through onADLoadedCb.
 * Those pojos call back into reportExposure and reportClick, and soundControl mutes or unmutes the
 * collected video views.
 */
package com.yd.saas.bd;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class BdNativeAdapter extends AdViewNativeAdapter {
    /**
     * Filled during onNativeLoad by BdPojoTransfer, which adds each ad with a positive duration
     * and a non-empty video URL; cleared and set to null in destroy().
     */
    public List<XNativeView> videoViews;
    /**
     * Created in handle(); onNativeLoad copies results into it only while it is non-null, so
     * results arriving after destroy() are not kept.
     */
    private List<NativeResponse> adDataList;
    private BaiduNativeManager mAdManager;
    /**
     * Set in handle() just before the load; onNativeLoad subtracts it from the current time to get
     * adSource.responseTime.
     */
    private long reqTime;
    BaiduNativeManager.FeedAdListener mListener = new BaiduNativeManager.FeedAdListener() {
        @Override
        public void onNativeLoad(List<NativeResponse> list) {
            LogcatUtil.d("YdSDK-BD-Native", "onADLoaded");
            // The response is reported before the empty check, so an empty or null list still
            // counts as a response and then fails with code 110.
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            if (list == null || list.size() == 0) {
                disposeError(new YdError(110, "未能获取到广告信息"));
                return;
            }
            if (null != adDataList) {
                adDataList.clear();
                adDataList.addAll(list);
            }
            // Must be a fresh non-null list before the conversion loop, because bdToYd adds video
            // views to it directly.
            videoViews = new ArrayList<>();
            List<YdNativePojo> ydNativePojos = new ArrayList<>();
            Context context = getContext();
            if (context == null) {
                return;
            }
            // The reported price falls back to the floor, e.g. price 0 and bidfloor 50 gives 50,
            // while price 80 gives 80 whatever the floor.
            int price = adSource.price > 0 ? adSource.price : adSource.bidfloor;

            for (NativeResponse nativeResponse : list) {
                // indexOf returns the first equal element, so this is the position later passed to
                // onAdShow and onAdClick; a response listed twice gets the first position both
                // times.
                int index = list.indexOf(nativeResponse);
                YdNativePojo ydNativePojo = new BdPojoTransfer().bdToYd(context, index, nativeResponse, showLogo, BdNativeAdapter.this,price);
                ydNativePojo.uuid = uuid;
                ydNativePojos.add(ydNativePojo);
            }
            // Conversion runs even after a timeout; only the delivery callback is skipped.
            if (isTimeout) {
                return;
            }
            onADLoadedCb(ydNativePojos);
        }

        @Override
        public void onNativeFail(int i, String s) {
            LogcatUtil.d("YdSDK-BD-Native", "onNativeFail");
            disposeError(new YdError(i, s));
        }

        @Override
        public void onNoAd(int i, String s) {
            LogcatUtil.d("YdSDK-BD-Native", "onNoAD");
            disposeError(new YdError(i, s));
        }

        @Override
        public void onLpClosed() {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

    };

    /**
     * Registers this class under the key built from the prefix and networkType() (3) only when the
     * SDK's BaiduNativeManager class can be loaded; a missing class is ignored.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-BD-Native", "load");
        try {

            Class<?> networkSDKClass = Class.forName("com.baidu.mobads.sdk.api.BaiduNativeManager");
            if (networkSDKClass != null) {
                registry.registerClass("百度_" + networkType(), BdNativeAdapter.class);
            }
        } catch (ClassNotFoundException localClassNotFoundException) {

        }
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-BD-Native", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();
        adDataList = new ArrayList<>();
        if (adSource == null) {
            return;
        }
        BDAdConfig baiduAdConfig = new BDAdConfig.Builder().setAppsid(adSource.app_id).build(activityRef.get());
        baiduAdConfig.init();
        // The SDK's device-id, location, storage and app-list permission switches are turned on
        // before any load starts.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        // Bidding path: the timeout message fires after adSource.timeout ms, and the load reuses
        // the manager held in adSource; if that is not a BaiduNativeManager, no load starts and
        // only the timer runs.
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof BaiduNativeManager) {
                mAdManager = (BaiduNativeManager) adSource.baiduAdManager;
                mAdManager.loadBidAdForFeed(adSource.token, mListener);
            }
        } else {
            // Non-bidding path builds a new manager for the tag id on each call.
            RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
            mAdManager = new BaiduNativeManager(activityRef.get(), adSource.tagid);
            mAdManager.loadFeedAd(requestParameters, mListener);
        }

    }

    /**
     * Called by BdPojoTransfer on an ad's first exposure; the display is reported even when no
     * listener is set.
     */
    void reportExposure(String uuid, int index) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (null == listener) {
            return;
        }
        listener.onAdShow(index);
    }

    /**
     * Unlike exposure, nothing is reported when the listener is null, because the method returns
     * before reportClick.
     */
    void reportClick(int index, String uuid, String clickAreaType) {
        if (null == listener) {
            return;
        }
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != adDataList) {
            adDataList.clear();
            adDataList = null;
        }
        if (null != videoViews) {
            videoViews.clear();
            videoViews = null;
        }
    }

    /**
     * open=true unmutes every collected view and false mutes them; nothing happens before a load
     * or after destroy().
     */
    @Override
    public void soundControl(boolean open) {
        if (null != videoViews && videoViews.size() > 0) {
            for (XNativeView videoView : videoViews) {
                videoView.setVideoMute(!open);
            }
        }
    }

    /**
     * Converts the SDK error into an ErrorInfo, with the code as a string and adv_id stringified,
     * and hands it to onFailed.
     */
    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-BD-Native", "disposeError，" + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * The number appended to the registry key in load().
     */
    private static int networkType() {
        return 3;
    }
}
