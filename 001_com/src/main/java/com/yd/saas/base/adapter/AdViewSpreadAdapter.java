/*
 * Base class for splash ad adapters. initAdapter stores the application context and copies key,
 * uuid, result flag, load listener, accepted size, screen percentage, ad ViewGroup and parent
 * container from the AdViewSpreadManager. It also fetches the listener registered under the key
 * with the "_spread" suffix. A subclass calls setAdView with its view and an optional
 * AdViewLoadListener; these are stored before onSuccess. When AdViewShow runs, showAd places the
 * ad. It either hands a SpreadAd to the external SpreadLoadListener, whose show(container)
 * attaches the views later, or attaches the view to viewGroup immediately.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yd.saas.base.interfaces.AdViewSpreadInnerListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewSpreadManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * @DESC 开屏的父类adapter
 */
public abstract class AdViewSpreadAdapter extends AdViewAdapter {

    /**
     * Callback for ads that render themselves: it receives the ad ViewGroup to fill instead of
     * being given a ready View.
     */
    public interface AdViewLoadListener {
        void AdViewLoad(ViewGroup vg);
    }

    protected Context contextReference;// 上下文
    protected AdViewSpreadInnerListener listener;// 返回结果的listener,根据key从容器中取出
    /**
     * Defaults to the full screen (1) and is overwritten with the manager's value in initAdapter.
     */
    protected float screenPercentage = 1; // 展示的广告屏幕百分比
    protected boolean isResultReturn;
    protected int[] acceptedSize;
    protected ViewGroup viewGroup;
    private ViewGroup parentContainer;
    protected SpreadLoadListener spreadLoadListener;
    private AdViewLoadListener loadListener;
    private View adView;

    protected Context getContext() {
        if (contextReference == null) {
            disposeError(new YdError("context is null"));
        }
        return contextReference;
    }

    @Override
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // A non-Activity context is kept as it is. An Activity is held weakly, and the application
        // context is stored in its place.
        this.contextReference = context;
        if (context instanceof Activity) {
            activityRef = new WeakReference((Activity) context);
            this.contextReference = context.getApplicationContext();
        }

        this.adSource = adSource;

        // These reads assume adViewManagerReference.get() returns a non-null AdViewSpreadManager.
        this.key = ((AdViewSpreadManager) this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewSpreadManager) this.adViewManagerReference.get()).uuid;
        this.isResultReturn = ((AdViewSpreadManager) this.adViewManagerReference.get()).isResultReturn;
        //拿到开屏的回调监听对象
        this.listener = (AdViewSpreadInnerListener) adViewManager.getAdInterface(this.key, "_spread");
        // 外部加载回调
        this.spreadLoadListener = ((AdViewSpreadManager) adViewManagerReference.get()).getSpreadLoadListener();
        // 接入方设置的开屏广告尺寸
        this.acceptedSize = ((AdViewSpreadManager) adViewManagerReference.get()).getAcceptedSize();
        // 接入方设置的开屏广告尺寸百分比
        this.screenPercentage = ((AdViewSpreadManager) adViewManagerReference.get()).screenPercentage;
        // 开屏广告ViewGroup
        this.viewGroup = ((AdViewSpreadManager) adViewManagerReference.get()).viewGroup;
        // 开屏广告的父容器
        this.parentContainer = ((AdViewSpreadManager) adViewManagerReference.get()).parentADViewGroup;

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;

                if (adViewManager != null && adViewManager.isFailedCallBack) {
                    return;
                }

                // Uses the view and loader saved by setAdView. If neither was set, showAd places
                // nothing.
                showAd(adView, loadListener);
            }
        };

    }

    /**
     * 广告展示
     */
    protected void setAdView(View view) {
        // Passes no loader, so the given view itself is the ad content.
        setAdView(view, null);
    }

    protected void setAdView(final View view, AdViewLoadListener loadListener) {
        this.adView = view;
        // Both values are stored before onSuccess so that a following AdViewShow finds them.
        this.loadListener = loadListener;
        onSuccess();
    }

    /**
     * The listener parameter is the AdViewLoadListener and hides the listener field inside this
     * method.
     */
    public void showAd(final View adView, final AdViewSpreadAdapter.AdViewLoadListener listener) {
        LogcatUtil.d("YdSDK-Spread-Adapter", "showAd:" + (spreadLoadListener != null));
        // When an external load listener exists, placement is deferred until the caller invokes
        // show with its own container.
        if (spreadLoadListener != null) {
            spreadLoadListener.onADLoaded(new SpreadLoadListener.SpreadAd() {
                @Override
                public void show(ViewGroup container) {
                    try {
                        LogcatUtil.d("YdSDK-Spread-Adapter", "spreadLoadListener show:" + (container == null || viewGroup == null || parentContainer == null));
                        // All three containers are needed; if any is missing, the failure goes to
                        // disposeError and nothing is added.
                        if (container == null || viewGroup == null
                                || parentContainer == null) {
                            disposeError(new YdError("ad container is null"));
                            return;
                        }

                        // An Android View can have only one parent, so parentContainer is detached
                        // first; adding it to container would otherwise throw
                        // IllegalStateException.
                        ViewGroup parentView = (ViewGroup) parentContainer.getParent();
                        if (parentView != null) {
                            parentView.removeView(parentContainer);
                        }

                        LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup view:" + (adView != null));
                        if (adView != null) {
                            viewGroup.addView(adView);
                        }
                        container.addView(parentContainer);
                        LogcatUtil.d("YdSDK-Spread-Adapter", "container.addView");

                        if (listener != null) {
                            listener.AdViewLoad(viewGroup);
                            LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup addView");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        disposeError(new YdError(e.getMessage()));
                    }
                }

                @Override
                public int getEcpm() {
                    // Same pricing rule as the interstitial: a positive price wins, otherwise the
                    // bid floor is used, for example price 0 with bidfloor 80 gives 80.
                    return adSource.price > 0 ? adSource.price : adSource.bidfloor;
                }
            });
        } else {
            LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup:" + (viewGroup == null));
            // Without an ad ViewGroup there is nowhere to place the ad, so the method returns
            // without notifying the manager.
            if (viewGroup == null) {
                return;
            }

            ((AdViewSpreadManager) adViewManagerReference.get()).loadSplashAd();
            // A ready view replaces whatever viewGroup holds and fills it; with no view, the
            // loader is asked to render into viewGroup.
            if (adView != null) {
                viewGroup.removeAllViews();
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                viewGroup.addView(adView, rlParams);
                LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup addView");
            } else if (listener != null) {
                listener.AdViewLoad(viewGroup);
                LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup AdViewLoad");
            }
        }
    }

    // 子类可复写此方法，用于销毁广告
    @Override
    public void destroy() {
        super.destroy();
        // Clearing the load listener means any later showAd takes the direct-attach path.
        spreadLoadListener = null;
    }

    /**
     * The context check uses contextReference rather than activityRef, so a non-Activity context
     * also passes. A missing adSource is reported as a failure.
     */
    protected boolean isConfigDataReady() {
        if (null == listener) {
            LogcatUtil.e("回调监听未初始化");
            return false;
        }
        if (null == contextReference) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }

        if (null == adSource) {
            listener.onAdFailed(new YdError("未能获取到广告配置"));
            return false;
        }
        return true;
    }

    /**
     * 广告被点击调用
     *
     * @param info 点击信息
     */
    protected void onYdAdClick(String info) {
        if (null == listener) {
            return;
        }
        listener.onAdClick(info);
    }

    /**
     * 【必须实现】广告加载失败时调用
     *
     * @param error 错误异常
     */
    protected abstract void disposeError(YdError error);
}
