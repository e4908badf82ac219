/*
 * Shows a KsAdSDK splash screen ad through AdViewSpreadAdapter. handle checks config and context,
 * initializes KSAdManagerHolder, reports the request and loads one splash ad for the numeric
 * tagid. On load it records response time and price, reports the response, then builds the splash
 * View with a KSSplashScreenAdInteractionListener and passes it full-size to setAdView. The inner
 * listener turns SDK display, click, end, skip and show-error events into listener callbacks and
 * server reports. Load errors go through disposeError into onFailed, but show errors go straight
 * to listener.onAdFailed.
 */
package com.yd.saas.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.util.SplashJumpViewUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

public class KSSpreadAdapter extends AdViewSpreadAdapter {
    //请求广告开始时间记录
    private long reqTime;

    /**
     * Registers under "快手_" plus networkType(), i.e. "快手_7", only when KsLoadManager is present;
     * otherwise it logs the failure.
     */
    public static void load(AdViewAdRegistry adRegistry){
        LogcatUtil.d("YdSDK-KS-Spread", "load");
        try {
            if (Class.forName("com.kwad.sdk.api.KsLoadManager") != null) {
                adRegistry.registerClass("快手_"+networkType(), KSSpreadAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-Spread", "注册失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void disposeError(YdError error) {
        // Builds an ErrorInfo from the adv_id as a string, the tagid, the code and the message,
        // and passes it to onFailed.
        LogcatUtil.d("YdSDK-KS-Spread", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        // 创建要发送的数据对象
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode()+"";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }
    @Override
    public void handle(){
        LogcatUtil.d("YdSDK-KS-Spread", "handle");
        if(!isConfigDataReady()){
            return;
        }
        Context context = getContext();
        // Returns without reporting or failing when there is no context.
        if(context == null){
            return;
        }
        //应用ID初始化
        KSAdManagerHolder.init(context,adSource.app_id);
        //广告请求上报
        ReportHelper.getInstance().reportRequest(key,uuid,adSource,1);
        // Unlike the other Ks adapters, this parse has no NumberFormatException handling: tagid
        // must be numeric or the exception leaves handle.
        long  tagId =  Long.parseLong(adSource.tagid);
        final KsScene scene = new KsScene.Builder(tagId)
                .build();
        // 获取请求广告开始时间
        reqTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogcatUtil.d("YdSDK-KS-Spread", "loadSplashError: " + (new YdError(code,msg)));
                // The "loadSplashError:" prefix is added to the message that reaches onFailed.
                disposeError(new YdError(code,"loadSplashError:" + msg));
            }

            @Override
            public void onRequestResult(int adNumber) {
                LogcatUtil.d("YdSDK-KS-Spread", "onRequestResult: " + adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // Response time is measured from reqTime, which is set just before
                // loadSplashScreenAd.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                LogcatUtil.d("YdSDK-KS-Spread", "onSplashScreenAdLoad");
                //广告价格
                if(adSource != null && ksSplashScreenAd != null){
                    adSource.price = ksSplashScreenAd.getECPM();
                }
                //广告返回上报
                ReportHelper.getInstance().reportResponse(key,uuid,adSource);
                // If the context is gone, the response is already reported but no view is set.
                if(getContext() == null){
                    return;
                }
                // Each load gets a new interaction listener, and the view is built on the Activity
                // held by activityRef.
                View view = ksSplashScreenAd.getView(activityRef.get(),new KSSplashScreenAdInteractionListener());
                if (view != null) {
                    // The skip-area adjustment runs only when skip equals "A"; any Throwable from
                    // it is swallowed so the view is still shown.
                    if (adSource.skip.equals("A")) {
                        try {
                            SplashJumpViewUtils.checkKSJumpView(view, R.id.ksad_preload_container, R.id.ksad_skip_view_area);
                        } catch (Throwable ignored) {}
                    }
                    // The splash view fills its parent in both directions.
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The view is only set when getView returned one; a null view leaves the
                    // adapter without a view and without a failure.
                    setAdView(view);
                }
            }
        });
    }

    /**
     * Inner, non-static class, so it reads the adapter's listener, key, uuid and adSource.
     */
    class KSSplashScreenAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

        @Override
        public void onAdShowError(int i, String s) {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowError:code:" + i + ",msg:" + s);
            // Show errors bypass disposeError, so they reach the listener but do not go through
            // onFailed.
            if(listener != null){
                listener.onAdFailed(new YdError(i,s));
            }
        }

        @Override
        public void onDownloadTipsDialogDismiss() {

        }

        @Override
        public void onDownloadTipsDialogShow() {

        }

        @Override
        public void onDownloadTipsDialogCancel() {

        }

        @Override
        public void onAdClicked() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdClicked");
            ReportHelper.getInstance().reportClick(key,uuid,adSource);
            onYdAdClick("");
        }

        @Override
        public void onAdShowEnd() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowEnd");
            if (listener != null) {
                // Both the end of the display and a skip close the splash through onAdClose.
                listener.onAdClose();
            }
        }

        @Override
        public void onAdShowStart() {
            LogcatUtil.d("YdSDK-KS-Spread", "onAdShowStart");
            //广告展示回调
            if (listener != null) {
                // The listener is notified before the display report is sent.
                listener.onAdDisplay(adSource);
            }
            //广告展示上报
            ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
        }

        @Override
        public void onSkippedAd() {
            LogcatUtil.d("YdSDK-KS-Spread", "onSkippedAd");
            if (listener != null) {
                listener.onAdClose();
            }
        }
    }



    @Override
    public void resume() {}

    private static int networkType() {
        // Used only in the registration key.
        return 7;
    }
}
