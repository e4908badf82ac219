/*
 * Adapts the GDT UnifiedBannerView to the SDK's AdViewBannerAdapter contract. load registers this
 * adapter under "广点通_1" only when the banner class can be loaded. handle reports the request,
 * initializes GDTManagerHolder with the app id, builds the banner and starts loading. The
 * bannerADListener callbacks report response, exposure and click through ReportHelper and pass
 * results to onYdAdSuccess, onFailed, onYdAdClick and the listener. reqTime, set in handle, feeds
 * the response time.
 */
package com.yd.saas.gdt;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

public class GdtBannerAdapter extends AdViewBannerAdapter {
    private UnifiedBannerView banner;
    public static void load(AdViewAdRegistry registry) {
        try {
            Class networkSDK = Class
                    .forName("com.qq.e.ads.banner2.UnifiedBannerView");
            if (networkSDK != null)
                registry.registerClass("广点通_" + networkType(),
                        GdtBannerAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    private static int networkType() {
        return 1;
    }
    @Override
    public void handle() {
        if(isConfigDataReady()) {
            ReportHelper.getInstance().reportRequest(key,uuid,adSource,1);
            reqTime=System.currentTimeMillis();
            GDTManagerHolder.init(getContext(),adSource.app_id);

            if(adSource.isSDKBidAd) {
                // For SDK-bid sources the timeout handler is armed with adSource.timeout ms and
                // the token goes to the banner. isSdkBidAd later decides whether onADReceive sets
                // the bid eCPM.
                isSdkBidAd=true;
                if(sdkBidTimeHandler!=null) sdkBidTimeHandler.sendEmptyMessageDelayed(0,adSource.timeout);
                banner = new UnifiedBannerView(activityRef.get(), adSource.tagid, bannerADListener, null, adSource.token);
            } else {
                banner = new UnifiedBannerView(activityRef.get(), adSource.tagid, bannerADListener);
            }
            banner.setRefresh(0);
            banner.loadAD();
        }
    }
    private long reqTime;
    private UnifiedBannerADListener bannerADListener=new UnifiedBannerADListener() {
        @Override
        public void onNoAD(AdError error) {
            disposeError(new YdError(error.getErrorCode(),error.getErrorMsg()));
        }

        @Override
        public void onADReceive() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADReceive");
            // Response time is recorded before the timeout check, so a late fill still carries its
            // latency (for example 1500 ms after reqTime). It is then dropped without any report
            // or success callback.
            adSource.responseTime=System.currentTimeMillis()-reqTime;
            if(isTimeout) return;
            ReportHelper.getInstance().reportResponse(key,uuid,adSource);
            if(banner==null) return;
            // For bid ads, the source's bidfloor is handed to GDT as the bid eCPM before success
            // is signalled.
            if(isSdkBidAd) banner.setBidECPM(adSource.bidfloor);
            onYdAdSuccess(banner);
        }

        @Override
        public void onADExposure() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADExposure"); ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
            // Display is reported even when no listener is attached; only the forwarding is
            // skipped.
            if(listener==null) return;
            listener.onAdExposure();
        }

        @Override
        public void onADClosed() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADClosed");
            if(listener==null) return;
            listener.onClosed();
        }

        @Override
        public void onADClicked() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADClicked"); ReportHelper.getInstance().reportClick(key,uuid,adSource);
            onYdAdClick("");
        }

        @Override
        public void onADLeftApplication() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADLeftApplication");
        }

        public void onADOpenOverlay() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADOpenOverlay");
        }

        public void onADCloseOverlay() {
            LogcatUtil.d("YdSDK-GDT-Banner", "onADCloseOverlay");
        }

    };
    @Override
    public void destroy(){
        // Base cleanup runs first, and the banner is destroyed only if handle created it.
        super.destroy();
        if(banner!=null)
        banner.destroy();
    }
    @Override
    public void resume() {
    }
    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-GDT-Banner", error.toString());
        // Copies the GDT error code and message, plus the source's adv_id and tagid, into the
        // string fields of ErrorInfo for onFailed.
        ErrorInfo errorInfo=new ErrorInfo();
        errorInfo.adv_id=adSource.adv_id+"";
        errorInfo.tagid=adSource.tagid;
        errorInfo.code=error.getCode()+"";
        errorInfo.msg=error.getMsg();
        onFailed(errorInfo);
    }
}
