/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.manager.AdViewDrawVideoManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @desc 竖版视频(Draw)广告的父类adapter
 */
public abstract class AdViewDrawVideoAdapter extends AdViewAdapter {
    protected int adCount;    // 广告数量
    protected boolean isMute; // 是否静音播放
    protected AdViewDrawVideoListener listener;
    /**
     * Set by onYdAdSuccess, delivered on selection, cleared by destroy.
     */
    private List<YdNativePojo> drawAds;

    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // Unlike the banner adapter, no strong context is kept, only the weak Activity reference.
        if (context instanceof Activity) {
            this.activityRef = new WeakReference((Activity) context);
        }
        this.adSource = adSource;
        this.key = ((AdViewDrawVideoManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewDrawVideoManager) this.adViewManagerReference.get()).uuid;
        // These casts expect a reachable AdViewDrawVideoManager; a failure is caught by handleAd
        // and counted as failed.
        this.adCount = ((AdViewDrawVideoManager) this.adViewManagerReference.get()).adCount;
        this.isMute = ((AdViewDrawVideoManager) this.adViewManagerReference.get()).isMute();
        this.isResultReturn = ((AdViewDrawVideoManager) this.adViewManagerReference.get()).isResultReturn;
        //拿到竖版视频的回调监听对象
        this.listener = (AdViewDrawVideoListener) adViewManager.getAdInterface(this.key, "_draw_video");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                // Set before the checks, so a failure after selection is forwarded to the
                // integrator.
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-DrawVideo-Adapter", "选取广告准备展示:" + adSource.typeKey);
                // A null list means no success yet; an empty list is still delivered to the
                // listener.
                if (listener == null || drawAds == null) {
                    return;
                }
                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }
                isResultReturn = true;
                listener.onAdViewLoaded(drawAds);
            }
        };
    }

    /**
     * 已选中并回调了广告数据
     */
    public boolean isReady() {
        // For example, an empty list delivered on selection leaves isReady false, and after
        // destroy it is false because drawAds is cleared.
        return isSelectShowAd && drawAds != null && !drawAds.isEmpty();
    }

    @Override
    public void destroy() {
        super.destroy();
        drawAds = null;
    }

    protected boolean isConfigDataReady() {
        if (null == listener) {
            LogcatUtil.i("回调监听未初始化");
            return false;
        }
        if (null == activityRef) {
            // Happens when the context was not an Activity; the integrator is told before the load
            // is abandoned.
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (null == adSource) {
            return false;
        }
        return true;
    }

    /**
     * 广告加载成功调用
     */
    protected void onYdAdSuccess(List<YdNativePojo> ads) {
        // Stored before onSuccess, which may lead to selection and AdViewShow reading drawAds.
        this.drawAds = ads;
        onSuccess();
    }

    /**
     * 【必须实现】广告加载失败调用
     */
    protected abstract void disposeError(YdError error);
}
