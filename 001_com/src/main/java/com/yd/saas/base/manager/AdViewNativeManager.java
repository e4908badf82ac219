/*
 * Manages loading native ads for one placement key and relaying their events. requestAd stores the
 * size, count, reporting, logo and sound settings and wraps the caller's listener. It then calls
 * ConfigHelper directly rather than through a posted task, and a successful config is passed to
 * the base class's requestSdkAd. The wrapper reports the show request to ReportHelper when an ad
 * signals a show. loadCacheAd refills the cache with a second manager flagged isCacheManager that
 * reuses these settings and forwards events to the listener stored in AdAdapterCache for the key.
 */
package com.yd.saas.base.manager;

import android.content.Context;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告管理类
 */
public class AdViewNativeManager extends AdViewManager {

    /**
     * Number of ads requested; raised to 1 after a successful config if it was below 1.
     */
    public int adCount;
    public boolean isTTStreamAd;
    /**
     * Width and height are replaced by 690 and 388 when requested as exactly 0.
     */
    public int width;
    public int height;
    /**
     * 视频广告声音设置
     */
    public boolean soundEnable;
    /**
     * Wraps the caller's listener and is registered with the base through setAdListener.
     */
    private AdViewNativeListener wrapperListener;
    /**
     * Resolved from AdAdapterCache when the cache manager delivers its first ad list; while it is
     * null, events are dropped.
     */
    private AdViewNativeListener cacheListener;

    /**
     * 设置是否手动上报展示/点击请求
     */
    public boolean isManualReport;

    /**
     * 是否展示Logo
     */
    public boolean showLogo;

    /**
     * A new empty list is created on each requestAd and cleared on destroy.
     */
    private List<YdNativePojo> nativePojos;

    /**
     * 绑定广告回调监听
     *
     * @param adListener 外部广告监听
     */
    private void bindAdListener(final AdViewNativeListener adListener) {
        // Cache managers keep the listener stored by the direct request for this key.
        if (!isCacheManager) {
            //直接的广告请求才使用，从缓存取出的广告不用设置
            AdAdapterCache.getInstance().setCacheListener(key, adListener);
        }
        wrapperListener = new AdViewNativeListener() {

            @Override
            public void onAdDisplay(List<YdNativePojo> nativeDataList) {
                LogcatUtil.d("YdSDK-Video", "onAdShow");
                if (adListener == null) {
                    return;
                }
                adListener.onAdDisplay(nativeDataList);
            }

            @Override
            public void onAdShow(int showType) {
                // With no show method here, the show request is reported when the adapter signals
                // a show, even if the caller listener is null.
                if (adViewAdapter != null){
                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                }
                if (adListener == null) {
                    return;
                }
                adListener.onAdShow(showType);
            }

            @Override
            public void onAdClick(int showType) {
                if (adListener == null) {
                    return;
                }
                adListener.onAdClick(showType);
            }

            @Override
            public void onAdFailed(YdError error) {
                if (adListener == null) {
                    return;
                }
                adListener.onAdFailed(error);
            }

        };
        // The suffix marks this listener as the native kind for the base class.
        setAdListener(key, "_native", wrapperListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativePojos != null) {
            nativePojos.clear();
        }
    }

    @Override
    protected void loadCacheAd() {
        if (originalAdPlace == null) {
            return;
        }
        // A cache request starts only when no cached adapter for the placement id is still within
        // cacheValidTime.
        AdViewAdapter adapter = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (adapter != null));
        if (null == adapter) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewNativeManager nativeManager = new AdViewNativeManager();
            // Set before requestAd so bindAdListener skips replacing the stored cache listener.
            nativeManager.isCacheManager = true;
            // Reuses this manager's count, size, reporting, logo, sound and stream settings with a
            // fixed 5 second timeout.
            nativeManager.requestAd(contextRef, key, adCount, width, height, 5, isManualReport, showLogo, new AdViewNativeListener() {
                @Override
                public void onAdDisplay(List<YdNativePojo> nativeDataList) {
                    // The ad list callback is where the outer listener is fetched by key, so later
                    // show, click and failure events reach it.
                    cacheListener = (AdViewNativeListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (null != cacheListener) {
                        cacheListener.onAdDisplay(nativeDataList);
                    }
                }

                @Override
                public void onAdShow(int showType) {
                    if (null != cacheListener) {
                        cacheListener.onAdShow(showType);
                    }
                }

                @Override
                public void onAdClick(int showType) {
                    if (null != cacheListener) {
                        cacheListener.onAdClick(showType);
                    }
                }

                @Override
                public void onAdFailed(YdError msg) {
                    if (null != cacheListener) {
                        cacheListener.onAdFailed(msg);
                    }
                }
            }, soundEnable, isTTStreamAd);
        }
    }


    /**
     * 请求广告
     *
     * @param contextRef          上下文
     * @param key                 广告位ID
     * @param adCount             每次获取广告个数
     * @param width               广告宽度
     * @param height              广告高度
     * @param timeout             超时时间（秒）
     * @param isManualReport      是否手动上报
     * @param showLogo            是否显示广告Logo
     * @param ydNativeListener    广告监听
     * @param soundEnable         是否开启声音
     * @param isTTStreamAd        是否使用流式自渲染广告接口
     */
    public void requestAd(WeakReference<Context> contextRef, final String key, final int adCount,
                          final int width, final int height, int timeout, boolean isManualReport, boolean showLogo,
                          AdViewNativeListener ydNativeListener, boolean soundEnable, boolean isTTStreamAd) {
        this.showLogo = showLogo;
        this.contextRef = contextRef;
        this.key = key;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
        this.isManualReport = isManualReport;
        this.nativePojos = new ArrayList<>();
        this.isCallback = false;
        this.soundEnable = soundEnable;
        this.isTTStreamAd = isTTStreamAd;
        // Timeouts below 3 seconds become 5: 1 gives 5000 ms, and 6 gives 6000 ms.
        this.maxTimeoutMs = (timeout < 3 ? 5 : timeout) * 1000;
        bindAdListener(ydNativeListener);

        // Only an exact 0 is replaced; negative values pass through. These defaults apply after
        // bindAdListener and before the config request.
        if (this.width == 0) {
            this.width = 690;
        }
        if (this.height == 0) {
            this.height = 388;
        }
        ConfigHelper.getInstance().requestConfig(key, this.width, this.height, this.adCount, new ApiSaaSListener() {

            @Override
            public void onFailed(String msg) {
                isResultReturn = true;
                // Config failures go straight to the caller's listener, not through the wrapper.
                if (ydNativeListener == null) {
                    return;
                }
                ydNativeListener.onAdFailed(new YdError(msg));
            }

            @Override
            public void onSuccess(AdPlace adWrap) {

                if (adWrap == null) {
                    return;
                }
                isResultReturn = true;
                // The config request already used the count as given: a count of 0 is sent as 0,
                // then stored as 1 before requestSdkAd runs.
                if (AdViewNativeManager.this.adCount < 1) {
                    AdViewNativeManager.this.adCount = 1;
                }

                requestSdkAd(adWrap, "_native", 3);
            }
        }, "_3");
    }

    /**
     * 设置是否开启声音
     */
    public void setSoundEnable(boolean enable) {
        // Applies only to a loaded native adapter; the soundEnable field used for cache requests
        // changes only through requestAd.
        if (adViewAdapter != null && adViewAdapter instanceof AdViewNativeAdapter) {
            ((AdViewNativeAdapter) adViewAdapter).setSoundEnable(enable);
        }
    }
}
