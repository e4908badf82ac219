/*
 * Native adapter that loads one native ad through the AiClkAdManager SDK and hands it to the base
 * class as a one-item list of YdNativePojo. handle() reports the request, initialises the SDK and
 * sends an ad type 3 request. On load the response is timed and reported, then timeouts, a null
 * result and a missing context each stop the flow. The ad is otherwise converted by
 * QttPojoTransfer and passed to onADLoadedCb(). The public report methods are called back from the
 * pojo's event listener to report clicks, displays and show failures.
 */
package com.yd.saas.qtt;

import android.content.Context;

import com.telrono.advlib.api.AiClkAdManager;
import com.telrono.advlib.core.AdRequestParam;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class QttNativeAdapter extends AdViewNativeAdapter {
    /**
     * Registers under "QTT_3" only if the SDK class loads; a missing class is logged and not
     * rethrown.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.telrono.advlib.api.AiClkAdManager");
            registry.registerClass("QTT_" + networkType(), QttNativeAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-QTT-Native", "注册失败：" + e.getMessage());
        }

    }
    private long reqTime;

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }
        // The configured adCount is reported, although a successful load delivers one pojo.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();
        AiClkAdManager.getInstance().init(getContext(), DeviceUtil.getVersionName());
        AdRequestParam request = new AdRequestParam.Builder().adslotID(adSource.tagid)
                .adType(3)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject mo) {
                        LogcatUtil.d("YdSDK-QTT-Native", "onNativeAdLoad");
                        adSource.responseTime = System.currentTimeMillis() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        // The response is reported before this check, so a late answer still
                        // counts as a response but is not delivered.
                        if (isTimeout) {
                            return;
                        }
                        if (mo == null) {
                            // A null ad object becomes error code 110 through disposeError().
                            disposeError(new YdError(110, "未能获取到广告信息"));
                            return;
                        }
                        Context context = getContext();
                        // With no context the method returns without a success or failure
                        // callback.
                        if (context == null) {
                            return;
                        }

                        // The bid price wins when positive, else the floor: price 80 gives 80;
                        // price 0 with bidfloor 50 gives 50.
                        int eCpm = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                        List<YdNativePojo> qttNativePojoList = new ArrayList<>();
                        YdNativePojo qttPojo = new QttPojoTransfer().qttToYd(context, mo, QttNativeAdapter.this, eCpm);
                        // The pojo carries this adapter's uuid so later events can be matched to
                        // the request.
                        qttPojo.uuid = uuid;
                        qttNativePojoList.add(qttPojo);
                        onADLoadedCb(qttNativePojoList);
                    }

                    @Override
                    public void onAdFailed(String errMsg) {
                        disposeError(new YdError("loadNativeAd，onError: " + errMsg));
                    }

                }).build();
        IMultiAdRequest mMultiAdRequest = AiClkAdManager.getInstance().createAdRequest();
        if (mMultiAdRequest != null) {
            mMultiAdRequest.invokeADV(request);
        }
        LogcatUtil.d("YdSDK-QTT-Native", "load");
    }

    @Override
    protected void disposeError(YdError error) {
        // Logs a fresh YdError built from the code and message, then converts to ErrorInfo for
        // onFailed().
        LogcatUtil.d("YdSDK-QTT-Native", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void soundControl(boolean enable) {
    }

    @Override
    public void resume() {

    }

    /**
     * With no listener the method returns before the click is reported to ReportHelper.
     */
    public void reportClick(int index) {
        if (null == listener)
            return;
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    public void reportDisplay(int index) {
        // Display is reported first, so it is recorded even when no listener is set.
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (null == listener)
            return;
        listener.onAdShow(index);
    }

    /**
     * Forwards a show-time failure from the pojo to the listener as a YdError.
     */
    public void onQttShowAdFailed(String message) {
        if (listener != null) {
            listener.onAdFailed(new YdError(message));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    private static int networkType() {
        return 3;
    }
}
