/*
 * Manages loading and showing a full-screen video ad for one placement key. requestAd stores the
 * request settings, wraps the caller's listener, and posts a main-thread task. That task fetches
 * the placement config and hands a successful result to the base class's requestSdkAd. show plays
 * the ad only after a request was made and the adapter reports the video ready. The wrapper sets
 * isResultReturn on failure or readiness, and cancelConfigRequest drops a still-pending config
 * task. loadCacheAd refills the cache with a second manager flagged isCacheManager, whose events
 * reach the listener stored in AdAdapterCache under the same key.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 全屏视频广告管理
 */
public class AdViewFullVideoManager extends AdViewManager {

    /**
     * Wraps the caller's listener to log each event and set isResultReturn. It is registered with
     * the base through setAdListener and used by show and the config callbacks to report failures.
     */
    private AdViewFullVideoListener wrapperListener;
    /**
     * Looked up from AdAdapterCache when the cache manager's video is prepared; while it is null,
     * earlier cache events are dropped.
     */
    private AdViewFullVideoListener cacheListener;

    /**
     * 每次获取广告数量
     */
    public int adCount = 1;

    /**
     * 是否静音
     */
    private boolean mute = false;

    /**
     * 是否执行了requestAd()方法
     */
    private boolean adRequested = false;

    /**
     * 取消尚未执行的配置请求任务
     */
    private void cancelConfigRequest() {
        // Only a task that was posted but has not run yet is removed. Both references are cleared
        // so the next requestAd builds a fresh Handler.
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
    private void bindAdListener(final AdViewFullVideoListener adListener) {
        // Cache managers skip this so the listener stored by the direct request for this key is
        // not replaced by the cache-forwarding one.
        if (!isCacheManager) {
            //直接的广告请求才使用，从缓存取出的广告不用设置
            AdAdapterCache.getInstance().setCacheListener(key, adListener);
        }
        wrapperListener = new AdViewFullVideoListener() {

            @Override
            public void onAdClicked() {
                LogcatUtil.d("YdSDK-FullVideo", "onAdClick");
                if (adListener == null) {
                    return;
                }
                adListener.onAdClicked();
            }

            @Override
            public void onAdFailed(YdError error) {
                LogcatUtil.d("YdSDK-FullVideo", "onAdFailed: " + error);
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onAdFailed(error);
            }

            @Override
            public void onPageDismiss() {
                LogcatUtil.d("YdSDK-FullVideo", "onAdClose");
                if (adListener == null) {
                    return;
                }
                adListener.onPageDismiss();
            }

            @Override
            public void onVideoPlayStart() {
                LogcatUtil.d("YdSDK-FullVideo", "onAdShow");
                if (adListener == null) {
                    return;
                }
                adListener.onVideoPlayStart();
            }

            @Override
            public void onVideoPrepared() {
                LogcatUtil.d("YdSDK-FullVideo", "onVideoPrepared");
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onVideoPrepared();
            }
        };
        // The suffix tags this listener as the full-video kind for the base class.
        setAdListener(key, "_full_video", wrapperListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels a config task still queued from requestAd so it cannot start after destroy.
        cancelConfigRequest();
    }

    /**
     * 获取静音状态
     */
    public boolean isMute() {
        return mute;
    }

    /**
     * 获取广告可用状态
     */
    public boolean isReady() {
        // False when no adapter has loaded yet or the loaded adapter is not a full-video one.
        if (adViewAdapter != null && adViewAdapter instanceof AdViewFullVideoAdapter) {
            return ((AdViewFullVideoAdapter) adViewAdapter).isVideoReady();
        }
        return false;
    }

    /**
     * 缓存中没有广告时请求缓存广告
     */
    @Override
    protected void loadCacheAd() {
        if (originalAdPlace == null) {
            return;
        }
        // Looks up a cached adapter for the placement id that is still within the placement's
        // cacheValidTime.
        AdViewAdapter adapter = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (adapter != null));
        if (adapter == null) {
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            AdViewFullVideoManager fullVideoManager = new AdViewFullVideoManager();
            // Must be set before requestAd, because bindAdListener reads it to decide whether to
            // register the cache listener.
            fullVideoManager.isCacheManager = true;
            // Uses a fixed 5 second timeout and the current mute setting; the anonymous listener
            // forwards every event to cacheListener.
            fullVideoManager.requestAd(contextRef, key, 5, mute, new AdViewFullVideoListener() {
                @Override
                public void onAdClicked() {
                    if (null != cacheListener) {
                        cacheListener.onAdClicked();
                    }
                }

                @Override
                public void onAdFailed(YdError error) {
                    if (null != cacheListener) {
                        cacheListener.onAdFailed(error);
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (null != cacheListener) {
                        cacheListener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (null != cacheListener) {
                        cacheListener.onVideoPlayStart();
                    }
                }

                @Override
                public void onVideoPrepared() {
                    // Readiness is where the outer listener is fetched from the cache by key, so
                    // later click, play and dismiss events reach it.
                    cacheListener = (AdViewFullVideoListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (null != cacheListener) {
                        cacheListener.onVideoPrepared();
                    }
                }
            });
        }
    }

    /**
     * 请求广告
     *
     * @param contextRef       上下文
     * @param key              广告位ID
     * @param timeout          超时时间（秒）
     * @param mute             是否静音
     * @param fullVideoListener 广告监听
     */
    public void requestAd(WeakReference<Context> contextRef, final String key, int timeout, boolean mute,
                          AdViewFullVideoListener fullVideoListener) {
        adRequested = true; //标记为true
        this.contextRef = contextRef;
        this.key = key;
        this.mute = mute;
        isCallback = false;
        // Timeouts below 3 seconds become 5: a timeout of 2 gives 5000 ms, and a timeout of 8
        // gives 8000 ms.
        int maxTimeout = timeout < 3 ? 5 : timeout;
        this.maxTimeoutMs = maxTimeout * 1000;
        bindAdListener(fullVideoListener);
        // Drops a config task from an earlier call that has not run yet, so only the latest
        // request fetches config.
        cancelConfigRequest();
        // The config fetch runs on the main thread after requestAd returns.
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // Width and height go out as 0, with adCount as the number of ads. The tag and the
                // 13 passed to requestSdkAd identify this ad type to the shared helpers.
                ConfigHelper.getInstance().requestConfig(key, 0, 0, adCount, new ApiSaaSListener() {

                    @Override
                    public void onFailed(String msg) {
                        isResultReturn = true;
                        if (wrapperListener == null) {
                            return;
                        }
                        wrapperListener.onAdFailed(new YdError(msg));
                        // With the wrapper cleared, later failures, including those from show, are
                        // no longer reported to the caller.
                        wrapperListener = null;
                    }

                    @Override
                    public void onSuccess(AdPlace adWrap) {
                        requestSdkAd(adWrap, "_full_video", 13);
                    }

                }, "_13");
            }
        };
        mainHandler.post(mainScreenRunnable);
    }

    /**
     * 展现广告
     */
    public void show() {
        // adRequested is set by requestAd and never cleared, so this check stops only a show made
        // before any request.
        if (!adRequested) {
            LogcatUtil.d("YdSDK-FullVideo", "调用show()方法前，必须先调用requestAd()方法");
            if (wrapperListener != null) {
                wrapperListener.onAdFailed(new YdError(-1, "未执行requestAd()方法"));
            }
            return;
        }
        if (!isReady()) {
            LogcatUtil.d("YdSDK-FullVideo", "调用show()方法前，必须先检查isReady()状态，或者在onVideoPrepared()回调后调用");
            if (wrapperListener != null) {
                wrapperListener.onAdFailed(new YdError(-1, "广告资源还未准备好，请检查广告状态后再调用show()方法"));
            }
            return;
        }
        if (adViewAdapter != null) {
            // The show request is reported with the adapter's source before the video is asked to
            // play.
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewFullVideoAdapter) {
                ((AdViewFullVideoAdapter) adViewAdapter).showRewardVideo();
            }
        }
    }
}
