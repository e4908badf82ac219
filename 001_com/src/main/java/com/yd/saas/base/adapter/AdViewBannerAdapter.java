/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.manager.AdViewBannerManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * @desc 横幅广告的父类adapter
 */
public abstract class AdViewBannerAdapter extends AdViewAdapter {
    protected int width;  // 广告位宽度(px)
    protected int height; // 广告位高度(px)
    protected AdViewBannerListener listener; // 横幅回调监听
    private Context context;
    private View adView;

    /**
     * Reports the null context through the subclass's disposeError but still returns null, so
     * callers must handle null.
     */
    protected Context getContext() {
        if (context == null) {
            disposeError(new YdError("context is null"));
        }
        return context;
    }

    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The Activity is kept only weakly, and the context field gets the application context, so
        // it never holds the Activity.
        if (context instanceof Activity) {
            this.activityRef = new WeakReference((Activity) context);
            context = context.getApplicationContext();
        }
        this.context = context;
        this.adSource = adSource;
        // These casts expect a reachable AdViewBannerManager. Otherwise they throw, and handleAd
        // catches this and counts the source as failed.
        this.key = ((AdViewBannerManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewBannerManager) this.adViewManagerReference.get()).uuid;
        this.width = ((AdViewBannerManager) this.adViewManagerReference.get()).width;
        this.height = ((AdViewBannerManager) this.adViewManagerReference.get()).height;
        this.isResultReturn = ((AdViewBannerManager) this.adViewManagerReference.get()).isResultReturn;
        //拿到横幅的回调监听对象
        this.listener = (AdViewBannerListener) adViewManager.getAdInterface(this.key, "_banner");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                // Set before the checks, so a later onFailed is forwarded to the integrator even
                // if no view was delivered.
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Banner-Adapter", "选取广告准备展示:" + adSource.typeKey);
                if (listener == null || adView == null) {
                    return;
                }
                // No view is delivered once the manager has reported failure for this request.
                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }
                isResultReturn = true;
                listener.onReceived(adView);
            }
        };
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the rendered view so a later selection delivers nothing.
        adView = null;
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
     * 广告加载成功调用，view 在选中展示时交给接入方
     */
    protected void onYdAdSuccess(View view) {
        // The view must be stored before onSuccess, which may lead to selection and AdViewShow
        // reading adView.
        this.adView = view;
        onSuccess();
    }

    /**
     * 【必须实现】广告加载失败调用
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
