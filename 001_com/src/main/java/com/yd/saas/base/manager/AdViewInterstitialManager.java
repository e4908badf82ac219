/*
 * Manages loading and showing an interstitial ad for one placement key, sized by width and height.
 * requestAd normalises the size, wraps the caller's listener, and posts a main-thread task that
 * fetches the placement config for one ad. A successful config is passed to the base class's
 * requestSdkAd. The wrapper sets isResultReturn when the ad is ready or fails. isReady, keyDown
 * and both show variants delegate to the loaded adapter only when it is an interstitial adapter.
 * loadCacheAd refills the cache with a second manager flagged isCacheManager, whose events reach
 * the listener stored in AdAdapterCache for the key.
 */
package com.yd.saas.base.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 插屏广告管理
 */
public class AdViewInterstitialManager extends AdViewManager {

    /**
     * 广告宽度
     */
    public int width;

    /**
     * 广告高度
     */
    public int height;

    /**
     * Registered with the base through setAdListener; config failures are reported through it.
     */
    private AdViewInterstitialListener wrapperListener;
    /**
     * Resolved from AdAdapterCache when the cache manager's ad becomes ready; while it is null,
     * events are dropped.
     */
    private AdViewInterstitialListener cacheListener = null;

    /**
     * 取消尚未执行的配置请求任务
     */
    private void cancelConfigRequest() {
        // Removes the config task only if it is still queued, then clears both references so
        // requestAd can build new ones.
        if (mainScreenRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * 绑定广告回调监听
     *
     * @param adListener 外部广告监听
     */
    private void bindAdListener(final AdViewInterstitialListener adListener) {
        // Cache managers leave the cached listener for this key untouched, so it keeps pointing to
        // the caller of the direct request.
        if (!isCacheManager) {
            //直接的广告请求才使用，从缓存取出的广告不用设置
            AdAdapterCache.getInstance().setCacheListener(key, adListener);
        }
        wrapperListener = new AdViewInterstitialListener() {

            @Override
            public void onAdClick(String clickUrl) {
                if (adListener == null) {
                    return;
                }
                adListener.onAdClick(clickUrl);
            }

            @Override
            public void onAdClosed() {
                if (adListener == null) {
                    return;
                }
                adListener.onAdClosed();
            }

            @Override
            public void onAdDisplay() {
                if (adListener == null) {
                    return;
                }
                adListener.onAdDisplay();
            }

            @Override
            public void onAdFailed(YdError error) {
                // Failure and readiness set isResultReturn before the caller is notified, even
                // when there is no caller listener.
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onAdFailed(error);
            }

            @Override
            public void onAdReady() {
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onAdReady();
            }

        };
        // The suffix marks this listener as the interstitial kind for the base class.
        setAdListener(key, "_interstitial", wrapperListener);
    }

    /**
     * 获取广告可用状态
     */
    public boolean isReady() {
        if (adViewAdapter != null && adViewAdapter instanceof AdViewInterstitialAdapter) {
            return ((AdViewInterstitialAdapter) adViewAdapter).isIntersReady();
        }
        return false;
    }

    /**
     * 按键监听
     */
    public boolean keyDown(int keyCode, KeyEvent event) {
        // Returns false, so the key is not consumed here, when no interstitial adapter is loaded.
        if (adViewAdapter != null && adViewAdapter instanceof AdViewInterstitialAdapter) {
            return ((AdViewInterstitialAdapter) adViewAdapter).keyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected void loadCacheAd() {
        if (originalAdPlace == null) {
            return;
        }
        // A new cache request runs only when no cached adapter for the placement id is still
        // within cacheValidTime.
        AdViewAdapter adapter = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (adapter != null));
        if (adapter == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewInterstitialManager interstitialManager = new AdViewInterstitialManager();
            // Set before requestAd because bindAdListener reads it while binding.
            interstitialManager.isCacheManager = true;
            LogcatUtil.d("YdSDK-Cache", "缓存广告开始requestAd");
            // Reuses this manager's stored width and height, which requestAd has already replaced
            // with 300 where they were not positive.
            interstitialManager.requestAd(contextRef,key,width,height, new AdViewInterstitialListener() {
                @Override
                public void onAdClick(String clickUrl) {
                    if (null != cacheListener) {
                        cacheListener.onAdClick(clickUrl);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (null != cacheListener) {
                        cacheListener.onAdClosed();
                    }
                }

                @Override
                public void onAdDisplay() {
                    if (null != cacheListener) {
                        cacheListener.onAdDisplay();
                    }
                }

                @Override
                public void onAdFailed(YdError content) {
                    if (null != cacheListener) {
                        cacheListener.onAdFailed(content);
                    }
                }

                @Override
                public void onAdReady() {
                    // The outer listener is fetched by key on readiness, so click, display and
                    // close events after that are forwarded.
                    cacheListener = (AdViewInterstitialListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (null != cacheListener) {
                        cacheListener.onAdReady();
                    }
                }
            });
        }
    }

    /**
     * 请求广告
     *
     * @param contextRef        上下文
     * @param key               广告位ID
     * @param width             广告宽度
     * @param height            广告高度
     * @param interstitialListener 广告监听
     */
    public void requestAd(WeakReference<Context> contextRef, final String key, int width, int height, AdViewInterstitialListener interstitialListener) {
        this.contextRef = contextRef;
        this.key = key;
        // Non-positive sizes default to 300: a request of 0 by 250 becomes 300 by 250.
        if (width > 0) {
            this.width = width;
        } else {
            this.width = 300;
        }
        if (height > 0) {
            this.height = height;
        } else {
            this.height = 300;
        }
        // The timeout is fixed at 10 seconds here rather than taken from the caller.
        this.maxTimeoutMs = 10000;
        isCallback = false;
        bindAdListener(interstitialListener);

        // Drops a queued config task from an earlier call, so only this request's config fetch
        // runs.
        cancelConfigRequest();
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the normalised width and height from the fields, not the raw parameters,
                // and asks for one ad. The tag and the 2 passed to requestSdkAd identify this ad
                // type to the shared helpers.
                ConfigHelper.getInstance().requestConfig(key, AdViewInterstitialManager.this.width, AdViewInterstitialManager.this.height, 1, new ApiSaaSListener() {

                    @Override
                    public void onFailed(String msg) {
                        isResultReturn = true;
                        if (wrapperListener == null) {
                            return;
                        }
                        wrapperListener.onAdFailed(new YdError(msg));
                    }

                    @Override
                    public void onSuccess(AdPlace adWrap) {
                        requestSdkAd(adWrap, "_interstitial", 2);
                    }

                }, "_2");
            }
        };
        mainHandler.post(mainScreenRunnable);
    }


    /**
     * 展现广告
     */
    public void show() {
        if (adViewAdapter != null) {
            // Reports the show request with the adapter's source, then asks the adapter to
            // display; nothing happens when no adapter is loaded.
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewInterstitialAdapter) {
                ((AdViewInterstitialAdapter) adViewAdapter).showInterstitialAd();
            }
        }
    }

    /**
     * 展现广告
     */
    public void show(Activity activity) {
        // Same as show(), but hands the given Activity to the adapter for display.
        if (adViewAdapter != null) {
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewInterstitialAdapter) {
                ((AdViewInterstitialAdapter) adViewAdapter).showInterstitialAd(activity);
            }
        }
    }
}
