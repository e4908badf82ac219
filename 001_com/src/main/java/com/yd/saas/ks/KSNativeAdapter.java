/*
 * Adapts KsAdSDK native ads to AdViewNativeAdapter: handle requests adCount ads and turns each one
 * into a YdNativePojo for onADLoadedCb. The load callback records the first ad's price and the
 * response time and reports the response. It then stops if isTimeout is set, fails with code 110
 * on an empty list, and otherwise converts every ad with KSPojoTransfer. Each conversion gets its
 * list index, this adapter and an ecpm value. reportClick and reportDisplay take that index and
 * forward it to the listener while sending the matching server reports.
 */
package com.yd.saas.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;
import com.yd.saas.ks.config.KSPojoTransfer;

import java.util.ArrayList;
import java.util.List;

public class KSNativeAdapter extends AdViewNativeAdapter {

    //请求广告开始时间记录
    private long reqTime;

    public static void load(AdViewAdRegistry adRegistry) {
        try {
            Class.forName("com.kwad.sdk.api.KsNativeAd");
            // Registers under "快手_" plus networkType(), i.e. "快手_3", only when KsNativeAd can be
            // loaded.
            adRegistry.registerClass("快手_" + networkType(), KSNativeAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-Native", "注册失败：" + e.getMessage());
        }
    }


    @Override
    public void handle() {
        if(!isConfigDataReady()){
            return;
        }
        //广告请求上报
        ReportHelper.getInstance().reportRequest(key,uuid,adSource,adCount);
        // 获取请求广告开始时间
        reqTime = System.currentTimeMillis();
        //广告初始化
        KSAdManagerHolder.init(activityRef.get(),adSource.app_id);
        // If tagid is not a number, tagId stays 0 and the request is still sent with 0.
        long tagId = 0;
        try {
            tagId =  Long.parseLong(adSource.tagid);
        }catch (NumberFormatException e){
            LogcatUtil.d("YdSDK-KS-Native","广告位ID解析异常：" + adSource.tagid );
        }
        KsScene scene = new KsScene.Builder(tagId)
                .adNum(adCount)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK code and message are folded into the YdError text, so onFailed sees
                // both.
                disposeError(new YdError(code,"loadNativeAd，onError，code: " + code + ", msg: " + msg));
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> list) {
                LogcatUtil.d("YdSDK-KS-Native", "onNativeAdLoad: "
                        + (list != null ? list.size() : "null"));
                //广告价格
                if(adSource != null && list != null && list.size() > 0){
                    // The price comes from the first ad only, even when several are returned.
                    adSource.price = list.get(0).getECPM();
                }
                //计算耗时给到服务端
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                //广告返回上报
                ReportHelper.getInstance().reportResponse(key,uuid,adSource);
                //超时判断
                if(isTimeout){
                    // On timeout the response has already been reported, but neither onADLoadedCb
                    // nor a failure follows.
                    return;
                }
                //广告填充回调处理
                if (list == null || list.isEmpty()) {
                    // Code 110 marks an empty or null result.
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }
                //弹窗上下文不存在取消广告发放
                Context context = getContext();
                if(context == null){
                    // Returns silently, with no failure reported, when there is no context to
                    // build the views.
                    return;
                }
                // A positive server price wins, otherwise the bid floor is used. For example,
                // price 0 and bidfloor 50 give 50, while price 120 gives 120.
                int ecpm = 0;
                if(adSource.price > 0){
                    ecpm = adSource.price;
                }else {
                    ecpm = adSource.bidfloor;
                }
                List<YdNativePojo> pojoList = new ArrayList<>();
                for (KsNativeAd ad : list){
                    // indexOf returns the position of the first equal element, which becomes the
                    // native index for this ad.
                    int index = list.indexOf(ad);
                    YdNativePojo pojo = new KSPojoTransfer().ksToYd(context,index,ad, KSNativeAdapter.this,ecpm);
                    // Each pojo carries the request uuid used in the reports.
                    pojo.uuid = uuid;
                    pojoList.add(pojo);
                }
                onADLoadedCb(pojoList);
            }
        });
        LogcatUtil.d("YdSDK-KS-Native", "load");
    }

    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-KS-Native", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        // 创建要发送的数据对象
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode()+"";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * The click is reported only when a listener exists, after the listener has been notified.
     */
    public void reportClick(int nativeIndex) {
        if (listener == null) {
            return;
        }
        listener.onAdClick(nativeIndex);
        ReportHelper.getInstance().reportClick(key,uuid,adSource);
    }

    /**
     * The display is reported even without a listener; the listener call comes second.
     */
    public void reportDisplay(int nativeIndex) {
        ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
        if (listener == null) {
            return;
        }
        listener.onAdShow(nativeIndex);
    }


    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void resume() { }

    @Override
    public void soundControl(boolean soundEnable) { }

    /**
     * Used only in the registration key.
     */
    private static int networkType() {
        return 3;
    }
}
