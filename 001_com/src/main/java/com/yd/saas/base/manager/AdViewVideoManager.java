/*
 * Drives one rewarded-video request. requestAd stores the caller's settings, wraps the caller's
 * listener and posts a task on the main looper. That task asks ConfigHelper for the placement
 * strategy and hands the resulting AdPlace to the inherited requestSdkAd with the "_video" suffix.
 * The wrapped listener logs each event, marks the result as returned on failure or preparation,
 * and passes a digest of the request uuid to the optional check listener once the video is
 * prepared. show() plays only after requestAd has run and the chosen adapter reports its video
 * ready. loadCacheAd runs a second manager flagged as a cache manager to fetch a spare ad for the
 * same key.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.Base64Utils;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 类描述：广告加载和管理类--目前该模块方法主要是用于视频广告接口的逻辑处理
 */
public class AdViewVideoManager extends AdViewManager {
    /**
     * Built by wrapListener and registered with the base class; the config failure path clears it
     * after reporting, so that path delivers its failure only once.
     */
    private AdViewVideoListener listener; //广告回调接口
    private boolean mute = false;
    /**
     * Set by requestAd and never cleared here, so show() rejects calls only until the first
     * request has been started.
     */
    private boolean requested = false;
    /**
     * Stays null until the spare request prepares its video, so events the spare request raises
     * before that point are dropped.
     */
    private AdViewVideoListener cacheListener; //缓存的广告使用的回调接口
    /**
     * Optional; receives the digest of uuid when a video is prepared, and may be null.
     */
    private AdViewVideoCheckListener checkListener; //奖励验证监听
    /**
     * Normalised by requestAd to at least 1 and reused when loadCacheAd starts a spare request.
     */
    public int adCount;
    public boolean isExpress;

    public AdViewVideoManager() {

    }

    /**
     * 移除尚未执行的请求任务
     */
    private void cancelConfigRequest() {
        // The handler is dropped along with the runnable, so the next requestAd builds a fresh one
        // instead of reusing a stale reference.
        if (mainScreenRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * 视频广告是否初始化
     * @return true：广告准备就绪，马上进行播放
     */
    public boolean isReady() {
        // Any adapter that is not a video adapter, or no adapter yet, counts as not ready.
        if (adViewAdapter != null && adViewAdapter instanceof AdViewVideoAdapter) {
            return ((AdViewVideoAdapter) adViewAdapter).isVideoReady();
        }
        return false;
    }

    /**
     * 给每个adapter设置监听
     */
    private void wrapListener(final AdViewVideoListener delegate) {
        //将监听回调缓存
        if (!isCacheManager){
            AdAdapterCache.getInstance().setCacheListener(key,delegate);
        }
        listener = new AdViewVideoListener() {
            @Override
            public void onAdFailed(YdError ydError) {
                LogcatUtil.d("YdSDK-Video", "onAdFailed: " + ydError);
                // Marked before the null check, so the outcome counts as delivered even without a
                // caller listener.
                isResultReturn = true;
                if (delegate == null) {
                    return;
                }
                delegate.onAdFailed(ydError);
            }

            @Override
            public void onAdShow() {
                LogcatUtil.d("YdSDK-Video", "onAdShow");
                if (delegate == null) {
                    return;
                }
                delegate.onAdShow();
            }

            @Override
            public void onAdClick(String clickUrl) {
                LogcatUtil.d("YdSDK-Video", "onAdClick");
                if (delegate == null) {
                    return;
                }
                delegate.onAdClick(clickUrl);
            }

            @Override
            public void onAdClose() {
                LogcatUtil.d("YdSDK-Video", "onAdClose");
                if (delegate == null) {
                    return;
                }
                delegate.onAdClose();
            }

            @Override
            public void onVideoPrepared() {
                LogcatUtil.d("YdSDK-Video", "onVideoPrepared");
                if (checkListener != null) {
                    // The check listener hears before the delegate does, with the value
                    // Base64Utils.md5 derives from the inherited uuid.
                    checkListener.onVideoCheckReward(Base64Utils.md5(uuid,""));
                }
                isResultReturn = true;
                if (delegate == null) {
                    return;
                }
                delegate.onVideoPrepared();
            }

            @Override
            public void onVideoReward(double price) {
                LogcatUtil.d("YdSDK-Video", "onVideoReward:" + price);
                if (delegate == null) {
                    return;
                }
                delegate.onVideoReward(price);
            }

            @Override
            public void onVideoCompleted() {
                LogcatUtil.d("YdSDK-Video", "onVideoCompleted");
                if (delegate == null) {
                    return;
                }
                delegate.onVideoCompleted();
            }

            @Override
            public void onSkipVideo() {
                LogcatUtil.d("YdSDK-Video", "onSkipVideo");
                if (delegate == null) {
                    return;
                }
                delegate.onSkipVideo();
            }
        };
        // The "_video" suffix matches the one requestAd passes to requestSdkAd, so adapter events
        // reach this wrapper.
        setAdListener(key, "_video", listener);
    }

    @Override
    public void destroy() {
        // Drops any config task still queued, so a destroyed manager never starts a strategy
        // request afterwards.
        super.destroy();
        cancelConfigRequest();
    }

    /**
     * 获取缓存广告
     */
    @Override
    protected void loadCacheAd() {
        // Without the strategy from a finished request there is no place id or validity window to
        // look up, so nothing is fetched.
        if (originalAdPlace == null) {
            return;
        }
        // Looks up a stored adapter by place id, passing cacheValidTime, which is in milliseconds
        // (minutes from the strategy times 60,000).
        AdViewAdapter cacheAd = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id,originalAdPlace.cacheValidTime);
        LogcatUtil.d("YdSDK-Cache", "获取到的缓存adapter:" + (cacheAd != null) );
        if (cacheAd == null){
            LogcatUtil.d("YdSDK-Cache", "开始请求缓存广告");
            // The spare request reuses context, key, count, layout flag and mute, with a fixed 5
            // second timeout and no check listener; isCacheManager is set before requestAd so its
            // wrapListener leaves the cached caller listener alone.
            AdViewVideoManager cacheAdManager = new AdViewVideoManager();
            cacheAdManager.isCacheManager = true;
            cacheAdManager.requestAd(contextRef, key, adCount, isExpress, 5, mute, new AdViewVideoListener() {
                @Override
                public void onAdFailed(YdError ydError) {
                    if (cacheListener != null) {
                        cacheListener.onAdFailed(ydError);
                    }
                }

                @Override
                public void onAdShow() {
                    if (cacheListener != null) {
                        cacheListener.onAdShow();
                    }
                }

                @Override
                public void onAdClick(String clickUrl) {
                    if (cacheListener != null) {
                        cacheListener.onAdClick(clickUrl);
                    }
                }

                @Override
                public void onAdClose() {
                    if (cacheListener != null) {
                        cacheListener.onAdClose();
                    }
                }

                @Override
                public void onVideoPrepared() {
                    // The caller's listener is fetched from the cache only now, so the callbacks
                    // that follow reach whoever last registered under key.
                    cacheListener = (AdViewVideoListener) AdAdapterCache.getInstance().getCacheListener(key);
                    if (cacheListener!=null){
                        cacheListener.onVideoPrepared();
                    }
                }

                @Override
                public void onVideoReward(double price) {
                    if (cacheListener != null) {
                        cacheListener.onVideoReward(price);
                    }
                }

                @Override
                public void onVideoCompleted() {
                    if (cacheListener != null) {
                        cacheListener.onVideoCompleted();
                    }
                }

                @Override
                public void onSkipVideo() {
                    if (cacheListener != null) {
                        cacheListener.onSkipVideo();
                    }
                }
            },null);
        }
    }


    /**
     * 入口
     */
    public void requestAd(WeakReference<Context> contextRef, final String key,
                          int adCount , boolean isExpress , int timeout , boolean mute,
                          final AdViewVideoListener listener, AdViewVideoCheckListener checkListener) {
        // Set at once, so a show() issued before loading finishes fails on the readiness check
        // instead of the "not requested" check.
        requested = true;
        this.contextRef = contextRef;
        this.key = key;
        this.checkListener = checkListener;
        this.isExpress = isExpress;
        this.mute = mute;
        this.isCallback = false;// 重置成初始状态
        if (adCount > 0){
            this.adCount = adCount;
        } else {
            this.adCount = 1;
        }
        // Values under 3 seconds fall back to 5: a timeout of 2 gives 5000 ms, while 8 gives 8000
        // ms.
        if (timeout < 3){
            timeout = 5;//默认超时5s
        }
        this.maxTimeoutMs = timeout * 1000;
        // The wrapper must exist before the task is posted, because the config failure path
        // reports through it.
        wrapListener(listener);

        // Back-to-back requestAd calls replace the pending task, so only the latest one asks for a
        // strategy.
        cancelConfigRequest();//先移除之前未执行的请求任务
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the normalised field rather than the raw parameter, so a count of 0 is
                // sent as 1; width and height are passed as 0.
                ConfigHelper.getInstance().requestConfig(key, 0, 0, AdViewVideoManager.this.adCount, new ApiSaaSListener() {
                    @Override
                    public void onSuccess(final AdPlace place) {
                        requestSdkAd(place, "_video", 5);
                    }

                    @Override
                    public void onFailed(String msg) {
                        isResultReturn = true;
                        if (AdViewVideoManager.this.listener == null) {
                            return;
                        }
                        AdViewVideoManager.this.listener.onAdFailed(new YdError(msg));
                        // Cleared after reporting, so any later event that reads this field finds
                        // no listener.
                        AdViewVideoManager.this.listener = null;
                    }
                }, "_5");
            }
        };
        mainHandler.post(mainScreenRunnable);
    }

    /**
     * 展示激励视频广告
     */
    public void show() {

        // The order matters: a missing request is reported before readiness, because isReady is
        // false in both cases.
        if (!requested) {
            LogcatUtil.d("YdSDK-Video", "调用show()方法前，必须先调用requestAd()方法");
            if(listener != null){
                listener.onAdFailed(new YdError(-1,"未执行requestAd()方法"));
            }
            return;
        }

        if (!isReady()) {
            LogcatUtil.d("YdSDK-Video", "调用show()方法前，必须先检查isReady()状态，或者在onVideoPrepared()回调后调用");
            if(listener != null){
                listener.onAdFailed(new YdError(-1,"广告资源还未准备好，请检查广告状态后再调用show()方法"));
            }
            return;
        }

        if (adViewAdapter != null) {
            // The show is reported for the chosen source before playback starts, and only while an
            // adapter is present.
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
            if (adViewAdapter instanceof AdViewVideoAdapter){
                ((AdViewVideoAdapter) adViewAdapter).showRewardVideo();
            }
        }
    }

    public boolean isMute() {
        return mute;
    }
}
