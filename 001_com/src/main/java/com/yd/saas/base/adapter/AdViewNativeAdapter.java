/*
 * Base class for native ad adapters. initAdapter keeps any Activity weakly, stores the application
 * context, and copies count, size, manual-report, logo, sound and stream flags from the
 * AdViewNativeManager. It then fetches the listener registered under the key with the "_native"
 * suffix. A subclass hands its loaded ads to onADLoadedCb, which stores them and calls the
 * inherited onSuccess. Later, the AdSelectShowListener in mListener passes that same list to
 * onAdDisplay. Sound changes go through setSoundEnable into the subclass's soundControl.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewNativeManager;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class AdViewNativeAdapter extends AdViewAdapter {
    protected Context contextReference;
    protected int adCount;
    protected AdViewNativeListener listener;// 返回结果的listener,根据key从容器中取出
    public boolean isManualReport; // 是否手动上报展示和点击
    public boolean showLogo;
    public boolean isSoundEnable; // 设置播放声音
    public boolean isTTStreamAd;
    protected int width;
    protected int height;
    /**
     * Stays null until onADLoadedCb runs, and AdViewShow sends nothing while it is null.
     */
    private List<YdNativePojo> nativeAds;

    /**
     * Calls disposeError when no context is stored, but still returns null, so callers must check
     * the result.
     */
    protected Context getContext() {
        if (contextReference == null) {
            disposeError(new YdError("context is null"));
        }
        return contextReference;
    }

    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // An Activity is held weakly and replaced by the application context; any other Context is
        // stored unchanged and leaves activityRef unset here.
        if (context instanceof Activity) {
            this.activityRef = new WeakReference((Activity) context);
            context = context.getApplicationContext();
        }

        this.contextReference = context;
        this.adSource = adSource;
        // These reads assume adViewManagerReference.get() returns a non-null AdViewNativeManager.
        this.key = ((AdViewNativeManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewNativeManager) this.adViewManagerReference.get()).uuid;
        adCount = ((AdViewNativeManager) adViewManagerReference.get()).adCount;
        this.width = ((AdViewNativeManager) adViewManagerReference.get()).width;
        this.height = ((AdViewNativeManager) adViewManagerReference.get()).height;
        this.isManualReport = ((AdViewNativeManager) adViewManagerReference.get()).isManualReport;
        this.showLogo = ((AdViewNativeManager) adViewManagerReference.get()).showLogo;
        this.isSoundEnable = ((AdViewNativeManager) adViewManagerReference.get()).soundEnable;
        this.isTTStreamAd = ((AdViewNativeManager) adViewManagerReference.get()).isTTStreamAd;
        //拿到原生广告的回调监听对象
        this.listener = (AdViewNativeListener) adViewManager.getAdInterface(this.key, "_native");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Native-Adapter", "选取广告准备展示:" + adSource.typeKey);
                // Both a listener and a loaded list are required, so if AdViewShow runs before
                // onADLoadedCb, nothing is displayed.
                if (listener != null && null != nativeAds) {

                    if (adViewManager != null && adViewManager.isFailedCallBack) {
                        return;
                    }

                    listener.onAdDisplay(nativeAds);
                }
            }
        };
    }

    /**
     * Unlike the full-video and interstitial checks, a missing adSource is reported to the
     * listener as a failure here rather than returning false silently.
     */
    protected boolean isConfigDataReady() {
        if (null == listener) {
            LogcatUtil.i("回调监听未初始化");
            return false;
        }
        if (null == activityRef) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }

        if (null == adSource) {
            listener.onAdFailed(new YdError("未能获取到广告主信息"));
            return false;
        }

        return true;
    }

    /**
     * 【必须实现】广告加载失败调用
     *
     * @param error
     */
    protected abstract void disposeError(final YdError error);

    /**
     * 广告加载成功调用
     *
     * @param adDatas 请求原生广告返回的数据
     */
    protected void onADLoadedCb(List<YdNativePojo> adDatas) {

        // The list is stored before onSuccess so it is already in place if the show callback
        // follows.
        this.nativeAds = adDatas;

        onSuccess();
    }

    /**
     * 广告被点击调用
     */
    protected void onYdAdClick() {
    }

    /**
     * 设置是否声音控制
     *
     * @param soundEnable 是否开启声音
     */
    public abstract void soundControl(boolean soundEnable);

    /**
     * Forwards directly to the subclass's soundControl; no flag is updated here.
     */
    public void setSoundEnable(boolean soundEnable) {
        soundControl(soundEnable);
    }


}
