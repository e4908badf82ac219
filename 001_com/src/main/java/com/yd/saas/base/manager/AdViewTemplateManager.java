/*
 * Loads template ads: requestAd stores the requested count, size and layout, wraps the caller's
 * listener, and passes the config result to requestSdkAd with the "_template" suffix. A manager
 * that is not a cache manager also stores the caller's listener in AdAdapterCache under its key.
 * When no valid cached adapter exists, loadCacheAd starts a second manager flagged isCacheManager,
 * and that manager's callbacks are routed to the listener held in the cache. isResultReturn is set
 * when views, a failure or a non-null config place arrives.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdViewTemplateManager extends AdViewManager {
    /**
     * Maps each ad source to its template adapter; ConcurrentHashMap allows concurrent access and
     * rejects null keys and values.
     */
    public Map<AdSource, AdViewTemplateAdapter> successAds = new ConcurrentHashMap<>();
    public int adCount;
    public int width;
    public int height;
    public int layoutType;
    /**
     * A new empty list on each requestAd call; cleared and dropped in destroy.
     */
    private List<View> adViews;
    private AdViewTemplateListener adListener;
    /**
     * Read from AdAdapterCache when the preload first receives views; the other preload callbacks
     * reuse it, so they forward nothing until a value has been read.
     */
    private AdViewTemplateListener cachedListener;


    private void bindAdListener(final AdViewTemplateListener listener) {
        // A cache manager must not replace the listener stored for this key, because its own
        // results are delivered to that listener.
        if (!isCacheManager) {
            AdAdapterCache.getInstance().setCacheListener(key, listener);
        }
        adListener = new AdViewTemplateListener() {
            @Override
            public void onReceived(List<View> views) {
                // onReceived and onAdFailed mark the request answered even when the caller passed
                // no listener.
                isResultReturn = true;
                if (listener == null) {
                    return;
                }
                listener.onReceived(views);
            }

            @Override
            public void onClosed(View view) {
                if (listener == null) {
                    return;
                }
                listener.onClosed(view);
            }

            @Override
            public void onAdFailed(YdError error) {
                isResultReturn = true;
                if (listener == null) {
                    return;
                }
                listener.onAdFailed(error);
            }

            @Override
            public void onAdClick(int postion, String msg) {
                if (listener == null) {
                    return;
                }
                listener.onAdClick(postion, msg);
            }

            @Override
            public void onAdShow(int pos) {
                // Each show is reported for the adapter current at that moment, before the caller
                // hears of it.
                if (adViewAdapter != null) {
                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                }

                if (listener == null) {
                    return;
                }
                listener.onAdShow(pos);
            }
        };
        setAdListener(key, "_template", adListener);
    }

    @Override
    public void destroy() {
        super.destroy();

        if (adViews != null) {
            adViews.clear();
            adViews = null;
        }

        adListener = null;
    }

    @Override
    protected void loadCacheAd() {
        // Without a place from an earlier config there is nothing to look up, so no preload
        // happens.
        if (originalAdPlace == null) {
            return;
        }
        // Looks for an adapter cached for this place id that is still within cacheValidTime; if
        // one is found, nothing more is done here.
        AdViewAdapter adViewAdapter = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (adViewAdapter != null));
        if (adViewAdapter == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewTemplateManager adViewTemplateManager = new AdViewTemplateManager();
            // Flagged before requestAd, so the new manager's bindAdListener skips
            // setCacheListener.
            adViewTemplateManager.isCacheManager = true;
            adViewTemplateManager.requestAd(contextRef, key, adCount, width, height, layoutType, new AdViewTemplateListener() {
                @Override
                public void onReceived(List<View> views) {
                    // Fetched when views arrive, so they go to the listener most recently stored
                    // for the key rather than the one present when the preload started.
                    cachedListener = (AdViewTemplateListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (cachedListener != null) {
                        cachedListener.onReceived(views);
                    }
                }

                @Override
                public void onClosed(View view) {
                    if (cachedListener != null) {
                        cachedListener.onClosed(view);
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if (cachedListener != null) {
                        cachedListener.onAdFailed(error);
                    }
                }

                @Override
                public void onAdClick(int postion, String msg) {
                    if (cachedListener != null) {
                        cachedListener.onAdClick(postion, msg);
                    }
                }

                @Override
                public void onAdShow(int pos) {
                    if (cachedListener != null) {
                        cachedListener.onAdShow(pos);
                    }
                }
            });
        }
    }

    /**
     * width, height and adCount go to the config request and are also kept in the fields that
     * loadCacheAd reuses for its preload.
     */
    public void requestAd(WeakReference<Context> contextRef, String key, int adCount, int width, int height,
                          int layoutType, final AdViewTemplateListener listener) {
        this.contextRef = contextRef;
        this.key = key;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
        this.layoutType = layoutType;
        adViews = new ArrayList<>();
        isCallback = false;
        bindAdListener(listener);
        ConfigHelper.getInstance().requestConfig(key, this.width, this.height, this.adCount, new ApiSaaSListener() {
            @Override
            public void onSuccess(AdPlace place) {
                // A null place ends the request with no callback to the caller.
                if (place != null) {
                    isResultReturn = true;
                    requestSdkAd(place, "_template", 10);
                }
            }

            @Override
            public void onFailed(String msg) {
                // A config failure goes straight to the caller's listener, not through adListener.
                isResultReturn = true;
                if (listener == null) {
                    return;
                }
                listener.onAdFailed(new YdError(msg));
            }
        },"_10");
    }
}
