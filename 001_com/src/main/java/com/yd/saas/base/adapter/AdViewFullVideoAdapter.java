/*
 * Base class for full-screen video ad adapters. initAdapter copies the request settings (key,
 * uuid, ad count, mute flag, result flag) from the AdViewFullVideoManager, looks up the listener
 * registered under the key with the "_full_video" suffix, and installs an AdSelectShowListener in
 * mListener. A subclass loads its ad, reports success through onYdAdSuccess (which forwards to the
 * inherited onSuccess) and reports clicks through onYdAdClick. When AdViewShow runs, the adapter
 * marks the video ready and tells the listener it is prepared.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.manager.AdViewFullVideoManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 全屏视频的适配器
 */
public abstract class AdViewFullVideoAdapter extends AdViewAdapter {
    protected boolean isMute = false;
    protected boolean isVideoReady; // 广告是否已经ready，开始展示
    protected int adCount; // 广告数量
    // 全屏视频的回调监听
    protected AdViewFullVideoListener listener;

    /**
     * 适配器初始化
     *
     * @param context        应用或者广告的上下文
     * @param adViewManager  管理器
     * @param adSource       广告配置
     */
    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The cast means the context must be an Activity; any other Context type throws
        // ClassCastException here.
        this.activityRef = new WeakReference((Activity) context);
        this.adSource = adSource;
        // Each read below assumes adViewManagerReference.get() returns a non-null
        // AdViewFullVideoManager; a null or another manager type throws.
        this.key = ((AdViewFullVideoManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewFullVideoManager) this.adViewManagerReference.get()).uuid;
        this.adCount = ((AdViewFullVideoManager) this.adViewManagerReference.get()).adCount;
        this.isMute = ((AdViewFullVideoManager) this.adViewManagerReference.get()).isMute();
        this.isResultReturn = ((AdViewFullVideoManager) this.adViewManagerReference.get()).isResultReturn;
        //拿到全屏视频的回调监听对象
        this.listener = (AdViewFullVideoListener) adViewManager.getAdInterface(this.key, "_full_video");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;

                LogcatUtil.d("YdSDK-FullVideo-Adapter", "选取广告准备展示:" + adSource.typeKey);

                // isVideoReady is set before the listener and failure checks, so isVideoReady()
                // reports true even when onVideoPrepared is never sent, for example after the
                // manager has already reported a failure.
                isVideoReady = true;

                if (listener == null) {
                    return;
                }

                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }

                listener.onVideoPrepared(); // 广告缓存成功，接着展示

            }
        };
    }

    /**
     * 显示激励视频广告
     */
    public void showRewardVideo() {

    }

    /**
     * 视频是否已准备好展示
     */
    public boolean isVideoReady() {
        return isVideoReady;
    }

    /**
     * 广告加载成功调用
     */
    protected void onYdAdSuccess() {
        onSuccess();
    }

    /**
     * With no listener there is nobody to notify, so it only logs and returns false. A null
     * activityRef is reported to the listener as a failure, while a null adSource returns false
     * without a callback.
     */
    protected boolean isConfigDataReady() {
        if (null == listener) {
            LogcatUtil.e("回调监听未初始化");
            return false;
        }
        if (null == activityRef) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }

        if (null == adSource) {
            return false;
        }

        return true;
    }

    /**
     * 【必须实现】广告加载失败调用
     *
     * @param error 错误异常
     */
    protected abstract void disposeError(YdError error);

    /**
     * 广告被点击调用
     *
     * @param info 点击信息
     */
    protected void onYdAdClick(String info) {
        if (null == listener) {
            return;
        }
        listener.onAdClicked();
    }
}
