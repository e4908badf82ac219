/*
 * Loads and shows an interstitial through UnifiedInterstitialAD. handle() reports a request for
 * one ad, initializes the SDK, creates the ad in bidding or plain mode and calls loadAD. In
 * adListener, onADReceive only records price, bid floor and response time and reports the
 * response. Success and readiness wait for onRenderSuccess. Either show overload shows the ad and
 * clears isIntersReady, and destroy releases it.
 */
package com.yd.saas.gdt;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtInterstitialAdapter extends AdViewInterstitialAdapter {

    public static void load(AdViewAdRegistry adViewAdRegistry){
        try{

            Class<?> aClass = Class.forName("com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            // Class.forName throws instead of returning null, so registration happens whenever the
            // class is found, under "广点通_2".
            if(null != aClass){
                adViewAdRegistry.registerClass("广点通_"+networkType(),
                        GdtInterstitialAdapter.class);
            }
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * Created in handle() and shown by either show overload; destroy releases it and sets it to
     * null.
     */
    private UnifiedInterstitialAD iad;

    private long reqTime;

    @Override
    public void destroy() {
        super.destroy();
        if(null != iad){
            iad.destroy();
            iad = null;
        }
    }

    @Override
    public void handle()
    {
        if(!isConfigDataReady()) return;

        // The request count is fixed at 1.
        ReportHelper.getInstance().reportRequest(key,uuid,adSource,1);

        reqTime = System.currentTimeMillis();

        GDTManagerHolder.init(activityRef.get(), adSource.app_id);

        // Bidding branch: it flags SDK bidding, posts the timeout message after adSource.timeout
        // milliseconds, and passes the token with null as the argument between listener and token.
        if (adSource.isSDKBidAd)
        {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            iad = new UnifiedInterstitialAD(activityRef.get(), adSource.tagid, adListener, null, adSource.token);
        } else
        {
            iad = new UnifiedInterstitialAD(activityRef.get(), adSource.tagid, adListener);
        }

        // The outcome arrives through adListener: onADReceive, then onRenderSuccess or
        // onRenderFail, or onNoAD.
        iad.loadAD();
    }

    /**
     * 统一错误处理
     */
    @Override
    protected void disposeError(YdError ydError)
    {
        LogcatUtil.d("interstitial-error-gdt ==== "+ydError.toString());
        // Converts the YdError into an ErrorInfo with string adv_id and code and hands it to
        // onFailed.
        ErrorInfo error=new ErrorInfo();
        error.adv_id=""+adSource.adv_id;
        error.tagid = adSource.tagid;
        error.code=""+ydError.getCode();
        error.msg=ydError.getMsg();

        onFailed(error);
    }
    @Override
    public void showInterstitialAd()
    {
        super.showInterstitialAd();

        // Silently does nothing when no ad was created or it has been destroyed.
        if (iad != null)
        {
            iad.show();
            isIntersReady = false;
        }
    }

    @Override
    public void showInterstitialAd(Activity activity)
    {

        // Needs both an ad and an activity; otherwise it returns without clearing the ready flag.
        if (iad != null && activity != null)
        {
            iad.show(activity);
            isIntersReady = false;
        }
    }

    private UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

        @Override
        public void onADReceive() {
            // Price and bid floor are set only when both the source and the ad exist.
            if(adSource != null){
                if (iad != null) {
                    adSource.price = iad.getECPM();
                    if (isSdkBidAd)
                    {
                        iad.setBidECPM(adSource.bidfloor);
                    }
                }
            }

            // Response reported here without signalling success; onRenderSuccess does that later.
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        }

        @Override
        public void onVideoCached() {
        	
        }

        @Override
        public void onNoAD(AdError adError) {
            disposeError(new YdError(adError.getErrorCode(),adError.getErrorMsg()));
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADExposure() {
            ReportHelper.getInstance().reportDisplay(key,uuid, adSource);
            if(listener == null) return;
            listener.onAdDisplay();
        }

        @Override
        public void onADClicked() {
            ReportHelper.getInstance().reportClick(key,uuid, adSource);
            onYdAdClick("");
        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onADClosed() {
            // The close is forwarded only when a listener is set; nothing is reported.
            if(listener == null) return;
            listener.onAdClosed();
        }

        @Override
        public void onRenderSuccess() {
            // The ready flag is set before onYdAdSuccess runs, so code reacting to success already
            // sees it as true.
            isIntersReady = true;
            onYdAdSuccess();
        }

        @Override
        public void onRenderFail() {
            disposeError(new YdError(-1,"GDT Interstitial onRenderFail"));
        }
    };

    private static int networkType(){
        return 2;
    }

    @Override
    public void resume() {

    }
}
