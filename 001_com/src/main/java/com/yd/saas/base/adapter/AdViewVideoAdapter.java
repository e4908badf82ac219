/*
 * Base class for video ad adapters. On init it copies the request settings (key, uuid, ad count,
 * express and mute flags, result-returned flag) from the AdViewVideoManager, and it looks up the
 * video listener registered under the key with the "_video" suffix. It also installs a selection
 * callback that marks the ad ready and, unless the manager has already flagged a failed callback,
 * tells the listener the video is prepared. Subclasses supply getVideoReady and disposeError.
 * isVideoReady calls getVideoReady first so a subclass can update the flag before it is read.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewVideoManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

public abstract class AdViewVideoAdapter extends AdViewAdapter {
    protected AdViewVideoListener listener;
    protected int adCount;
    protected boolean isExpress;  // 广告返回类型
    protected boolean isMute = false;
    protected boolean isServerCheck = false;
    protected boolean isVideoReady;

    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource source) {
        super.initAdapter(context, adViewManager, source);
        // The cast requires the context passed in to be an Activity; any other Context type throws
        // ClassCastException here.
        activityRef = new WeakReference<Activity>((Activity) context);
        adSource = source;
        // Each of these reads goes through adViewManagerReference.get() and casts to
        // AdViewVideoManager, so the referenced manager must be of that type and must not have
        // been cleared.
        key = ((AdViewVideoManager) adViewManagerReference.get()).key;
        uuid = ((AdViewVideoManager) adViewManagerReference.get()).uuid;
        adCount = ((AdViewVideoManager) adViewManagerReference.get()).adCount;
        isExpress = ((AdViewVideoManager) adViewManagerReference.get()).isExpress;
        isMute = ((AdViewVideoManager) adViewManagerReference.get()).isMute();
        isResultReturn = ((AdViewVideoManager) adViewManagerReference.get()).isResultReturn;
        listener = (AdViewVideoListener) adViewManager.getAdInterface(key, "_video");
        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Video-Adapter", "选取广告准备展示:" + source.typeKey);
                // The ready flag is set before the listener and failure checks, so isVideoReady
                // can report true even when no prepared callback is sent.
                isVideoReady = true;
                if (listener == null) return;
                // Once the manager has flagged a failed callback, onVideoPrepared is suppressed so
                // the listener does not receive a prepared event after a failure.
                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }
                listener.onVideoPrepared();
            }
        };
    }

    /**
     * The checks run in order. A missing listener is only logged, because there is nothing to
     * report to. A missing activity reference is reported through onAdFailed. A missing source
     * fails without any report.
     */
    protected boolean isConfigDataReady() {
        if (listener == null) {
            LogcatUtil.e("回调监听未初始化");
            return false;
        }
        if (activityRef == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (adSource == null) {
            return false;
        }
        return true;
    }

    protected abstract void disposeError(YdError ydError);

    public void showRewardVideo() {
    }

    public abstract void getVideoReady();

    public boolean isVideoReady() {
        getVideoReady();
        return isVideoReady;
    }

    //视频广告点击
    protected void onYdAdClick(String source) {
        if (listener == null) return;
        listener.onAdClick(source);
    }

    //视频广告平台结果回返
    protected void onYdAdResultReturn() {
        // If the manager reference has been cleared, the result-returned flag is left unset.
        if (adViewManagerReference.get() != null) {
            ((AdViewVideoManager) adViewManagerReference.get()).isResultReturn = true;
        }
    }

    protected void onYdAdSuccess() {
        onSuccess();
    }
}
