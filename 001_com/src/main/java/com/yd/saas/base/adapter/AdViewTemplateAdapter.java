/*
 * Base class for template ad adapters. initAdapter copies key, uuid, count and size from the
 * AdViewTemplateManager and fetches the listener registered under the key with the "_template"
 * suffix. A subclass implements handle, hands its rendered views to onYdAdSuccess, which stores
 * them and calls the inherited onSuccess, and reports clicks with a position. The
 * AdSelectShowListener in mListener delivers the stored views through onReceived. destroy clears
 * the listener, which turns later callbacks into no-ops.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewTemplateManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @desc 模板广告的父类
 */
public abstract class AdViewTemplateAdapter extends AdViewAdapter {
    protected int adCount;
    protected int width; // 模板广告尺寸宽
    protected int height; // 模板广告尺寸高
    protected AdViewTemplateListener listener; // 模板广告回调监听
    private List<View> adViews;

    @Override
    public abstract void handle();

    /**
     * 适配器初始化
     *
     * @param context   应用或者广告的上下文
     * @param adViewManager 管理器
     * @param adSource  广告配置
     */
    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException.
        this.activityRef = new WeakReference((Activity) context);
        this.adSource = adSource;
        // These reads assume adViewManagerReference.get() returns a non-null
        // AdViewTemplateManager.
        this.key = ((AdViewTemplateManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewTemplateManager) this.adViewManagerReference.get()).uuid;
        this.adCount = ((AdViewTemplateManager) adViewManagerReference.get()).adCount;
        this.width = ((AdViewTemplateManager) adViewManagerReference.get()).width;
        this.height = ((AdViewTemplateManager) adViewManagerReference.get()).height;
        //拿到模板广告的回调监听对象
        this.listener = (AdViewTemplateListener) adViewManager.getAdInterface(this.key, "_template");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;

                LogcatUtil.d("YdSDK-Template-Adapter", "选取广告准备展示:" + adSource.typeKey);
                // Nothing is delivered unless onYdAdSuccess has stored views first.
                if (listener == null || null == adViews) {
                    return;
                }

                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }

                listener.onReceived(adViews);
            }
        };
    }

    // 子类可复写此方法，用于销毁广告
    @Override
    public void destroy() {
        super.destroy();
        // With the listener cleared, clicks and show callbacks return early after destroy.
        listener = null;
    }

    /**
     * Unlike the other adapters, this check does not test adSource. It also refreshes adCount, so
     * a count changed on the manager after initAdapter is used for the next load.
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

        adCount = ((AdViewTemplateManager) adViewManagerReference.get()).adCount;

        return true;
    }

    /**
     * 广告加载成功调用
     *
     * @param adViews 广告返回的View集合
     */
    protected void onYdAdSuccess(List<View> adViews) {
        // The views are stored before onSuccess so AdViewShow can hand them to onReceived.
        this.adViews = adViews;
        onSuccess();
    }

    /**
     * 【必须实现】广告加载失败调用
     *
     * @param error
     */
    protected abstract void disposeError(YdError error);

    /**
     * 广告被点击调用
     *
     * @param position 返回点击广告的位置
     * @param info     点击信息
     */
    protected void onYdAdClick(int position, String info) {
        // The position identifies which of the delivered views was clicked, and is passed on
        // unchanged.
        if (null == listener) {
            return;
        }
        listener.onAdClick(position, info);
    }
}
