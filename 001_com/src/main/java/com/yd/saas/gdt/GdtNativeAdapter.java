/*
 * Adapts the platform's unified native ad SDK to the shared native adapter base. handle() reports
 * the request, records reqTime and builds a NativeUnifiedAD with this class as its listener, then
 * asks for adCount ads; the SDK answers through onADLoaded or onNoAD. onADLoaded stores the raw
 * ads in adDataList, which destroy, resume and soundControl later walk. It turns each ad into a
 * YdNativePojo through GdtPojoTransfer and passes the list to onADLoadedCb unless the request has
 * already timed out. When a pojo is rendered, GdtPojoTransfer calls back into reportExposure,
 * reportClick and getVideoOption.
 */
package com.yd.saas.gdt;

import android.content.Context;
import android.content.Intent;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 广点通自渲染适配
 */

public class GdtNativeAdapter extends AdViewNativeAdapter implements NativeADUnifiedListener {

    private final static String TAG = "YdSDK-GDT-Native";
    /**
     * Raw SDK ads from the current request: handle creates it empty and onADLoaded refills it, so
     * destroy, resume and soundControl do nothing before handle runs.
     */
    private List<NativeUnifiedADData> adDataList;
    // Intent 中可读取的视频播放参数
    private static final String PLAY_NETWORK = "network";
    private static final String PLAY_MUTE = "mute";
    private static final String NEED_COVER = "need_cover";
    private static final String NEED_PROGRESS = "need_progress";
    private static final String ENABLE_DETAIL_PAGE = "enable_detail_page";
    private static final String ENABLE_USER_CONTROL = "enable_user_control";
    /**
     * When this extra is true, getVideoOption returns null instead of building options from the
     * other keys.
     */
    private static final String NONE_OPTION = "none_option";

    /**
     * Set in handle and subtracted in onADLoaded to give adSource.responseTime in milliseconds.
     */
    private long reqTime;
    private NativeUnifiedAD mAdManager;

    /**
     * Registers this adapter under "广点通_" plus networkType(), that is "广点通_3", only if the SDK
     * class resolves; a ClassNotFoundException is swallowed and nothing is registered.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d(TAG, "load");
        try {
            Class<?> clazz = Class.forName("com.qq.e.ads.nativ.NativeUnifiedAD");
            if (clazz != null) {
                adViewAdRegistry.registerClass("广点通_" + networkType(), GdtNativeAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void handle() {
        LogcatUtil.d(TAG, "handle");
        // Returns before any report or SDK call when the base config is not ready.
        if(!isConfigDataReady()) return;
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();
        adDataList = new ArrayList<>();
        if (adSource != null) {
            // The SDK is initialised with the source's app id before the NativeUnifiedAD is built.
            GDTManagerHolder.init(activityRef.get(), adSource.app_id);
            // Bidding sources start a delayed message on sdkBidTimeHandler after adSource.timeout
            // ms and pass adSource.token to the SDK; other sources use the constructor without a
            // token.
            if (adSource.isSDKBidAd) {
                isSdkBidAd = true;
                if (sdkBidTimeHandler != null) {
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }
                mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, this, adSource.token);
            } else {
                mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, this);
            }
            // Caps video length at 15 seconds before loadData requests adCount ads.
            mAdManager.setMaxVideoDuration(15);
            mAdManager.loadData(adCount);
        }
    }

    /**
     * Called by the pojo's event listener on exposure; the display report is sent even with no
     * listener, and only onAdShow depends on one.
     */
    void reportExposure(String uuid, int index) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener == null) return;
        listener.onAdShow(index);
    }

    @Override
    public void destroy() {
        super.destroy();
        if(adDataList!=null){
            for(NativeUnifiedADData data : adDataList){
                data.destroy();
            }
        }
    }

    @Override
    public void resume() {
        if(adDataList!=null){
            for(NativeUnifiedADData data : adDataList){
                data.resume();
            }
        }
    }

    /**
     * Unlike reportExposure, this returns early when there is no listener, so the click report is
     * skipped as well.
     */
    void reportClick(int index, String uuid, String macro) {
        if (listener == null) return;
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    private static int networkType() {
        return 3;
    }

    /**
     * Mute is the inverse of isSoundEnable and is applied to every loaded ad.
     */
    @Override
    public void soundControl(boolean isSoundEnable) {
        if (adDataList != null && adDataList.size() > 0) {
            for (NativeUnifiedADData data : adDataList){
                data.setVideoMute(!isSoundEnable);
            }
        }
    }

    /**
     * Copies the error code and message, plus the source's adv_id and tagid, into an ErrorInfo for
     * onFailed; numbers become strings by concatenation with "".
     */
    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d(TAG, "disposeError，" + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }


    @Override
    public void onNoAD(AdError adError) {
        LogcatUtil.d(TAG, "onNoAD");
        disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogcatUtil.d(TAG, "onADLoaded");
        if(adSource!=null&&list!=null && list.size() > 0){
            // The first ad's eCPM becomes the source price for the whole batch.
            adSource.price = list.get(0).getECPM();
        }
        // The response is reported before the empty check, so an empty result is still reported
        // with its response time.
        adSource.responseTime = System.currentTimeMillis() - reqTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);

        // A null or empty list fails with code 110.
        if (list == null || list.size() == 0){
            disposeError(new YdError(110,"未能获取到广告信息"));
            return;
        }

        if (adDataList != null) {
            adDataList.clear();
            adDataList.addAll(list);
        }
        List<YdNativePojo> ydAdNativeList = new ArrayList<>();
        Context context = getContext();
        if (context == null) return;
        // Effective price for every pojo: for example, an eCPM of 0 with a bidfloor of 50 gives
        // 50, and an eCPM of 80 gives 80.
        int price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
        for (NativeUnifiedADData data : list) {
            // The list position becomes the index passed back through onAdShow and onAdClick.
            int index = list.indexOf(data);
            if (isSdkBidAd) {
                data.setBidECPM(adSource.bidfloor);
            }
            // A new transfer object is used per ad because it keeps that ad's views and pojo in
            // its fields.
            GdtPojoTransfer gdtRequestParameters = new GdtPojoTransfer();
            data.setVideoMute(!isSoundEnable);
            YdNativePojo ydAdNative = gdtRequestParameters.gdtToYd(context, index, data, showLogo, this, price);
            ydAdNative.uuid = uuid;
            ydAdNativeList.add(ydAdNative);
        }
        // After a timeout the converted ads are dropped and no callback is made.
        if (isTimeout) return;
        onADLoadedCb(ydAdNativeList);
    }


    /**
     * Returns null when the activity's intent is missing or NONE_OPTION is set; otherwise it reads
     * each extra with a default: autoplay policy 1, muted, cover, progress bar and detail page on,
     * and user control off.
     */
    public VideoOption getVideoOption() {
        Intent intent = activityRef.get().getIntent();
        if (intent == null) {
            return null;
        }
        if (!intent.getBooleanExtra(NONE_OPTION, false)) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(intent.getIntExtra(PLAY_NETWORK, 1));
            builder.setAutoPlayMuted(intent.getBooleanExtra(PLAY_MUTE, true));
            builder.setNeedCoverImage(intent.getBooleanExtra(NEED_COVER, true));
            builder.setNeedProgressBar(intent.getBooleanExtra(NEED_PROGRESS, true));
            builder.setEnableDetailPage(intent.getBooleanExtra(ENABLE_DETAIL_PAGE, true));
            builder.setEnableUserControl(intent.getBooleanExtra(ENABLE_USER_CONTROL, false));
            return builder.build();
        }
        return null;
    }

}
