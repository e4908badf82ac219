/*
 * Base class for interstitial ad adapters. initAdapter keeps any Activity weakly, stores the
 * application context, copies key, uuid, size and result flag from the AdViewInterstitialManager,
 * and fetches the listener registered under the key with the "_interstitial" suffix. A subclass
 * reports a loaded ad through onYdAdSuccess and clicks through onYdAdClick. The
 * AdSelectShowListener installed in mListener tells the listener the ad is ready, unless the
 * manager has already reported a failure. The show and key methods are empty defaults for
 * subclasses to override.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.manager.AdViewInterstitialManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * @desc 插屏适配器
 */
public abstract class AdViewInterstitialAdapter extends AdViewAdapter {

    protected ViewGroup viewGroup;
    protected int width;// 广告位宽度
    protected int height;
    protected boolean isIntersReady;

    // 插屏回调监听
    protected AdViewInterstitialListener listener;

    private Context context;

    /**
     * When the stored context is null, disposeError is called but null is still returned, so
     * callers must handle a null result.
     */
    protected Context getContext() {
        if (context == null) {
            disposeError(new YdError("context is null"));
        }
        return context;
    }

    /**
     * 插屏的广告价格
     *
     * @return 返回服务器的价格，或者底价
     */
    public int getEcpm() {
        // A positive server price wins; otherwise the bid floor is used. For example, price 0 with
        // bidfloor 50 gives 50, and price 120 gives 120. With no adSource the result is 0.
        if (adSource != null) {
            return adSource.price > 0 ? adSource.price : adSource.bidfloor;
        }
        return 0;
    }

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
        // An Activity is held only through a WeakReference, and the application context is stored
        // in its place. Any other Context is stored as it is, and this method leaves activityRef
        // unset.
        if (context instanceof Activity) {
            this.activityRef = new WeakReference((Activity) context);
            context = context.getApplicationContext();
        }
        this.context = context;
        this.adSource = adSource;
        // These reads assume adViewManagerReference.get() returns a non-null
        // AdViewInterstitialManager.
        this.key = ((AdViewInterstitialManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewInterstitialManager) this.adViewManagerReference.get()).uuid;
        this.width = ((AdViewInterstitialManager) this.adViewManagerReference.get()).width;
        this.height = ((AdViewInterstitialManager) this.adViewManagerReference.get()).height;
        this.isResultReturn = ((AdViewInterstitialManager) this.adViewManagerReference.get()).isResultReturn;
        //拿到插屏的回调监听对象
        this.listener = (AdViewInterstitialListener) adViewManager.getAdInterface(this.key, "_interstitial");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;

                LogcatUtil.d("YdSDK-Interstitial-Adapter", "选取广告准备展示:" + adSource.typeKey);
                if (listener == null) {
                    return;
                }

                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }

                // isResultReturn becomes true only on this path, just before onAdReady; a null
                // listener or an earlier failure callback leaves it unchanged.
                isResultReturn = true;
                listener.onAdReady();// 返回广告初始化成功

            }
        };
    }

    /**
     * 展示插屏
     *
     */
    public void showInterstitialAd() {

    }

    /**
     * 在Activity上下文中展示插屏
     *
     * @param context 调用时的Activity
     */
    public void showInterstitialAd(final Activity context) {

    }

    /**
     * The default consumes no key events and returns false.
     */
    public boolean keyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 插屏广告是否可以展示
     *
     * @return 是否可以展示插屏广告.
     */
    public boolean isIntersReady() {
        return isIntersReady;
    }

    /**
     * 广告请求成功调用
     */
    protected void onYdAdSuccess() {
        onSuccess();
    }

    /**
     * Same checks as the other adapters: a missing listener is only logged, a null activityRef is
     * reported as a failure, and a null adSource returns false silently.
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
            return false;
        }

        return true;
    }


    /**
     * 【必须实现】广告加载失败调用
     *
     * @param error
     */
    protected abstract void disposeError(YdError error);

    /**
     * 广告被点击调用
     */
    protected void onYdAdClick(String info) {
        if (null == listener) {
            return;
        }
        listener.onAdClick(info);
    }
}
