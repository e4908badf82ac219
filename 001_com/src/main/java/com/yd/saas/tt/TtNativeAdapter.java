/*
 * Loads openadsdk feed ads for native placements and converts them into YdNativePojo items for the
 * AdViewNativeAdapter contract. handle initializes TTAdManagerHolder, builds a slot asking for
 * adCount ads with 690 by 388 images, and chooses loadStream or loadFeedAd according to
 * isTTStreamAd. Both loads use TTFeedAdListener, which reports timing, converts each ad through
 * TtPojoTransfer with this adapter as an argument, and delivers the list to onADLoadedCb.
 * reportDisplay and reportClick forward per-item shows and clicks to ReportHelper and the
 * listener.
 */
package com.yd.saas.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;
import com.yd.saas.tt.config.TtPojoTransfer;

import java.util.ArrayList;
import java.util.List;

public class TtNativeAdapter extends AdViewNativeAdapter {
    private static final String TAG = "YdSDK-TT-Native";

    /**
     * Registers only when TTAdNative can be loaded; a missing class is ignored without any log.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry, Context... context) {
        LogcatUtil.d(TAG, "load");

        try {
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null) {
                adViewAdRegistry.registerClass("头条_" + networkType(), TtNativeAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void soundControl(boolean turnOn) {

    }

    /**
     * Sends the display report with the given string in the uuid position even when no listener is
     * attached, then passes the item's index to the listener.
     */
    public void reportDisplay(String s, int index) {
        ReportHelper.getInstance().reportDisplay(key, s, adSource);
        if (listener == null)
            return;
        listener.onAdShow(index);
    }

    /**
     * Unlike reportDisplay, this returns before reporting when no listener is attached, and the
     * listener hears of the click before the report is sent.
     */
    public void reportClick(int index, String s, String isOffering) {
        if (listener == null)
            return;
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, s, adSource);
    }

    private long reqTime;

    @Override
    public void handle() {
        LogcatUtil.d(TAG, "handle");

        if (!isConfigDataReady()) {
            return;
        }

        // The request is reported with adCount, the number of ads the slot asks for.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();
        if (!TTAdManagerHolder.newInstance().init(activityRef.get().getApplication().getApplicationContext(),
                adSource.app_id, "")) {
            disposeError(new YdError("TtNativeAdapter not init."));
            return;
        }
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // A missing manager goes straight to listener.onAdFailed, bypassing disposeError and
        // onFailed.
        if (ttAdManager == null) {
            if (listener == null)
                return;
            listener.onAdFailed(new YdError("no ad fill"));
            return;
        }

        //创建TTAdNative对象
        TTAdNative mTTAdNative = ttAdManager.createAdNative(activityRef.get());
        AdSlot adSlot;
        if (TTAdManagerHolder.isHasPop()) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(690, 388)
                    .setAdCount(adCount)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adSource.tagid)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(690, 388)
                    .setAdCount(adCount)
                    .build();
        }

        LogcatUtil.d(TAG, "FeadAd");
        // Both paths share the same slot and listener class; only the SDK load call differs.
        if (isTTStreamAd) {
            loadStreamAd(mTTAdNative, adSlot);
        } else {
            loadFeadAd(mTTAdNative, adSlot);
        }
    }


    //加载原生信息流广告
    private void loadFeadAd(TTAdNative mTTAdNative, AdSlot adSlot) {
        mTTAdNative.loadFeedAd(adSlot, new TTFeedAdListener());
    }

    private void loadStreamAd(TTAdNative mTTAdNative, AdSlot adSlot) {
        mTTAdNative.loadStream(adSlot, new TTFeedAdListener());
    }

    class TTFeedAdListener implements TTAdNative.FeedAdListener {
        @Override
        public void onError(int i, String s) {
            disposeError(new YdError(i, s));
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> list) {
            // Timing and the response report come before the list check, so an empty answer still
            // counts as a response.
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

            // A null or empty list is turned into a failure with code 0.
            if (null == list || list.isEmpty()) {
                disposeError(new YdError(0, "没有广告返回"));
                return;
            } else {
                LogcatUtil.d(TAG, "onFeedAdLoad，" + list.size());
            }
            if (listener == null) {
                return;
            }
            List<YdNativePojo> pojoList = new ArrayList<>();

            Context context = getContext();
            if (null == context)
                return;

            // Each item gets the source price when it is positive, otherwise bidfloor, e.g. a
            // price of 0 with a bidfloor of 5 gives 5.
            int broadPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
            for (TTFeedAd ttFeedAd : list) {
                // indexOf returns the first match, so duplicate entries in the list would share an
                // index.
                int index = list.indexOf(ttFeedAd);
                YdNativePojo pojo = new TtPojoTransfer().ttToYd(context, index, ttFeedAd, TtNativeAdapter.this, broadPrice);
                pojo.uuid = uuid;
                pojoList.add(pojo);
            }
            // Items are built even after a timeout but are then dropped instead of delivered.
            if (isTimeout)
                return;
            onADLoadedCb(pojoList);
        }
    }

    @Override
    protected void disposeError(YdError adError) {
        LogcatUtil.d(TAG, "disposeError，" + new YdError(adError.getCode(), adError.getMsg()));

        // Flattens the failure into strings: the source's adv_id and tagid plus the SDK code and
        // message, e.g. code 0 becomes "0".
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + adError.getCode();
        errorInfo.msg = adError.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void destroy() {

    }

    /**
     * Number appended to the registry key in load.
     */
    private static int networkType() {
        return 3;
    }
}
