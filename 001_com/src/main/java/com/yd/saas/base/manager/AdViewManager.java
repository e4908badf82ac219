/*
 * Abstract base that loads one ad placement: it requests waterfall sources in layers, and can also
 * run a server (API) bid, an SDK bid round and a set of bottom (fallback) sources at the same
 * time, then shows or caches a single winner. requestSdkAd is the entry point; getRation cuts
 * layers off the front of adSaasPlace.ad_sources, and nextRequestSdkAd advances to the next layer.
 * Adapters report back through setSuccessAds or setBottomSuccessAds, and selectAdShow or
 * showBestBottomAd pick the highest bidfloor, breaking ties by the lowest sequence. messageHandler
 * runs the layer, overall and bottom timeouts on the main looper. setAdListener must run for a
 * suffix before requestSdkAd, because only it creates that listener map.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.bidding.BaiduInitManager;
import com.yd.saas.base.bidding.BaiduManagerHolder;
import com.yd.saas.base.bidding.GDTManagerHolder;
import com.yd.saas.base.bidding.SigmobManagerHolder;
import com.yd.saas.base.cache.AdAdapterCache;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.interfaces.AdViewIconListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.interfaces.AdViewScreenListener;
import com.yd.saas.base.interfaces.AdViewSpreadInnerListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.interfaces.VideoContentListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.listener.SdkBidListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 广告类型管理的基类
 */
public abstract class AdViewManager {
    protected Handler mainHandler;
    /**
     * Reset to 0 by nextRequestSdkAd at the start of every layer, so they count results for the
     * current layer only.
     */
    public int failNum;
    public int finishNum;
    /**
     * retrunBottomResult compares their sum with bottom_ad_sources.size() to tell when every
     * bottom source has answered.
     */
    public int bottomFailNum;
    public int bottomFinishNum;
    protected int maxTimeoutMs = 5 * 1000;

    /**
     * Current waterfall layer. It starts at 0 for the first layer and nextRequestSdkAd increments
     * it. It is stamped on each source's adHierarchy and on the layer-timeout message's arg1, so a
     * stale timeout from an earlier layer can be recognised.
     */
    public int nowNum;
    /**
     * Working placement. getRation removes sources from its ad_sources list, so the list shrinks
     * as layers are dispatched.
     */
    public AdPlace adSaasPlace;
    /**
     * Placement as passed to requestSdkAd. Cache settings and has_sdk_bid are read from it.
     */
    protected AdPlace originalAdPlace;
    /**
     * Listener for the current request. It is reloaded by every requestAd call and set to null
     * after most failure callbacks, so later failure paths that find it null return silently.
     */
    public AdViewListener adViewAdInterface;
    public boolean isResultReturn = false;
    /**
     * These three values are the Message.what codes that messageHandler dispatches on: 0 is the
     * layer timeout, 1 the overall timeout and 2 the bottom-round timeout.
     */
    private int MSG_LAYER_TIMEOUT = 0;
    private int MSG_REQUEST_TIMEOUT = 1;
    private int MSG_BOTTOM_TIMEOUT = 2;
    protected Runnable mainScreenRunnable;
    /**
     * Set to false when selection is deferred: on a layer timeout that already has successes, and
     * when the waterfall is exhausted while a bid is still pending.
     */
    public boolean isStopSelect = true;
    /**
     * Concurrent maps, so adapter results can be added through setSuccessAds while selection
     * iterates keySet() without a ConcurrentModificationException.
     */
    public Map<AdSource, AdViewAdapter> successAds = new ConcurrentHashMap<>();
    public Map<AdSource, AdViewAdapter> bottomSuccessAds = new ConcurrentHashMap<>();
    /**
     * Raw list of ErrorInfo collected by setErrInfo. It is sent with reportFillFail when nothing
     * fills.
     */
    private List errInfoList = new ArrayList();
    /**
     * Each request posted by requestAd overwrites this field with its new adapter, so it only
     * holds the winner after selection or a cache hit assigns it.
     */
    public AdViewAdapter adViewAdapter;
    // 唯一标识
    public String uuid;
    /**
     * Placement key. It is the prefix of listener-map keys and becomes the tagid of the API-bid
     * source.
     */
    public String key;
    /**
     * Once true, selectAdShow returns at once, so at most one waterfall selection runs. The
     * overall timeout also sets it.
     */
    public boolean isCallback = false;
    /**
     * True when a source with adv_id 9 is requested with requestType 5. Layer and overall timeouts
     * are then not scheduled.
     */
    boolean isSpecialRequest = false;
    /**
     * Last value computed by getEcpm. It is returned unchanged when there is no adapter.
     */
    private int ecpm = 0;
    private AdInfo adInfo = new AdInfo();

    public boolean isFailedCallBack = false;
    /**
     * Listener suffix kept from requestSdkAd, so later layers dispatched by nextRequestSdkAd use
     * the same listener map.
     */
    protected String adSuffix = "";
    /**
     * When true, a winner is stored in AdAdapterCache instead of being shown, and the cache lookup
     * in requestSdkAd is skipped.
     */
    protected boolean isCacheManager = false;
    // 剩余广告源已在同一层全部请求
    private boolean allAdsRequested = false;
    /**
     * isBottomAdDone means the bottom round has ended, either by its timeout or because all bottom
     * sources answered. isShowBottomAd means the main path has fallen back to the bottom ads.
     * isBottomAdCallback guards showBestBottomAd so it runs once. isNotWaterfall marks a placement
     * with no waterfall sources.
     */
    public boolean isBottomAdDone = false;
    public boolean isShowBottomAd = false;
    public boolean isBottomAdCallback = false;
    public boolean isNotWaterfall = false;
    /**
     * context上下文
     */
    protected WeakReference<Context> contextRef;
    //====================================== 广告回调接口 =================================================
    /**
     * 广告回调接口 BannerListener
     */
    private HashMap<String, AdViewBannerListener> bannerListenerMap;
    /**
     * 广告回调接口 SpreadListener
     */
    private HashMap<String, AdViewSpreadInnerListener> spreadListenerMap;
    /**
     * 广告回调接口 ScreenListener
     */
    private HashMap<String, AdViewScreenListener> screenListenerMap;
    /**
     * 广告回调接口 IconListener
     */
    private HashMap<String, AdViewIconListener> iconListenerMap;
    /**
     * 广告回调接口 AdViewNativeListener
     */
    private HashMap<String, AdViewNativeListener> nativeListenerMap;
    /**
     * 广告回调接口 AdViewTemplateListener
     */
    private HashMap<String, AdViewTemplateListener> templateListenerMap;
    /**
     * 广告回调接口 AdViewVideoListener
     */
    private HashMap<String, AdViewVideoListener> videoListenerMap;
    /**
     * 广告回调接口 AdViewFullVideoListener
     */
    private HashMap<String, AdViewFullVideoListener> fullVideoListenerMap;
    /**
     * 广告回调接口 AdViewDrawVideoListener
     */
    private HashMap<String, AdViewDrawVideoListener> drawVideoListenerMap;
    /**
     * 广告回调接口 VideoContentListener
     */
    private HashMap<String, VideoContentListener> videoContentListenerMap;
    /**
     * 广告回调接口 InterstitialListener
     */
    private HashMap<String, AdViewInterstitialListener> interstitialListenerMap;
    //=====================================结束=====================

    protected AdViewManager() {
    }

    /**
     * 获取广告类型信息
     */
    public AdInfo getAdInfo() {
        // Returns the same AdInfo instance on every call, refreshed with the current adapter's
        // source ids. Any exception is swallowed, so the previous values are returned.
        try {
            if (adViewAdapter != null && adViewAdapter.adSource != null) {
                adInfo.setAdv_id(adViewAdapter.adSource.mAdv_id);
                adInfo.setTagid(adViewAdapter.adSource.mTagid);
            }
        } catch (Exception e) {

        }
        return adInfo;
    }

    public Object getAdInterface(String key, String suffix) {
        // Appends the suffix unless the key already ends with a known suffix. For example, "p1"
        // with "_banner" becomes "p1_banner", while "p1_banner" is left as it is. setAdListener
        // derives the key the same way, so stored and looked-up keys match.
        if (!TextUtils.isEmpty(suffix) && !key.endsWith("_banner")
                && !key.endsWith("_spread") && !key.endsWith("_screen")
                && !key.endsWith("_native") && !key.endsWith("_content")
                && !key.endsWith("_interstitial")
                && !key.endsWith("_template")
                && !key.endsWith("_video")
                && !key.endsWith("_draw_video")
                && !key.endsWith("_icon")
                && !key.endsWith("_video_content")) {
            key += suffix;
        }
        // An empty suffix leaves the key unchanged and falls through to the log-and-null branch.
        // The map for a known suffix must already exist, which only setAdListener ensures.
        if (suffix.equals("_banner")) {
            return bannerListenerMap.get(key);
        } else if (suffix.equals("_spread")) {
            return spreadListenerMap.get(key);
        } else if (suffix.equals("_screen")) {
            return screenListenerMap.get(key);
        } else if (suffix.equals("_icon")) {
            return iconListenerMap.get(key);
        } else if (suffix.equals("_native")) {
            return nativeListenerMap.get(key);
        } else if (suffix.equals("_template")) {
            return templateListenerMap.get(key);
        } else if (suffix.equals("_interstitial")) {
            return interstitialListenerMap.get(key);
        } else if (suffix.equals("_video")) {
            return videoListenerMap.get(key);
        } else if (suffix.equals("_full_video")) {
            return fullVideoListenerMap.get(key);
        } else if (suffix.equals("_draw_video")) {
            return drawVideoListenerMap.get(key);
        } else if (suffix.equals("_video_content")) {
            return videoContentListenerMap.get(key);
        } else {
            LogcatUtil.i("error suffix");
            return null;
        }
    }

    /**
     * Registers a listener under the same derived key that getAdInterface looks up. The map for
     * the suffix is created lazily on first use.
     */
    protected void setAdListener(String key, String suffix, Object listener) {
        if (!TextUtils.isEmpty(suffix) && !key.endsWith("_banner")
                && !key.endsWith("_spread") && !key.endsWith("_screen")
                && !key.endsWith("_native") && !key.endsWith("_content")
                && !key.endsWith("_interstitial")
                && !key.endsWith("_template")
                && !key.endsWith("_video")
                && !key.endsWith("_full_video")
                && !key.endsWith("_draw_video")
                && !key.endsWith("_icon")
                && !key.endsWith("_video_content")) {
            key += suffix;
        }
        // A raw map, so the single put at the end serves every typed map.
        HashMap listenerMap;
        Object typedListener;
        if (suffix.equals("_banner")) {
            if (bannerListenerMap == null) {
                bannerListenerMap = new HashMap<>();
            }
            listenerMap = bannerListenerMap;
            // Each cast throws ClassCastException when the listener does not match the suffix's
            // type, and then nothing is stored.
            typedListener = (AdViewBannerListener) listener;
        } else if (suffix.equals("_spread")) {
            if (spreadListenerMap == null) {
                spreadListenerMap = new HashMap<>();
            }
            listenerMap = spreadListenerMap;
            typedListener = (AdViewSpreadInnerListener) listener;
        } else if (suffix.equals("_screen")) {
            if (screenListenerMap == null) {
                screenListenerMap = new HashMap<>();
            }
            listenerMap = screenListenerMap;
            typedListener = (AdViewScreenListener) listener;
        } else if (suffix.equals("_icon")) {
            if (iconListenerMap == null) {
                iconListenerMap = new HashMap<>();
            }
            listenerMap = iconListenerMap;
            typedListener = (AdViewIconListener) listener;
        } else if (suffix.equals("_native")) {
            if (nativeListenerMap == null) {
                nativeListenerMap = new HashMap<>();
            }
            listenerMap = nativeListenerMap;
            typedListener = (AdViewNativeListener) listener;
        } else if (suffix.equals("_template")) {
            if (templateListenerMap == null) {
                templateListenerMap = new HashMap<>();
            }
            listenerMap = templateListenerMap;
            typedListener = (AdViewTemplateListener) listener;
        } else if (suffix.equals("_interstitial")) {
            if (interstitialListenerMap == null) {
                interstitialListenerMap = new HashMap<>();
            }
            listenerMap = interstitialListenerMap;
            typedListener = (AdViewInterstitialListener) listener;
        } else if (suffix.equals("_video")) {
            if (videoListenerMap == null) {
                videoListenerMap = new HashMap<>();
            }
            listenerMap = videoListenerMap;
            typedListener = (AdViewVideoListener) listener;
        } else if (suffix.equals("_full_video")) {
            if (fullVideoListenerMap == null) {
                fullVideoListenerMap = new HashMap<>();
            }
            listenerMap = fullVideoListenerMap;
            typedListener = (AdViewFullVideoListener) listener;
        } else if (suffix.equals("_draw_video")) {
            if (drawVideoListenerMap == null) {
                drawVideoListenerMap = new HashMap<>();
            }
            listenerMap = drawVideoListenerMap;
            typedListener = (AdViewDrawVideoListener) listener;
        } else if (suffix.equals("_video_content")) {
            if (videoContentListenerMap == null) {
                videoContentListenerMap = new HashMap<>();
            }
            listenerMap = videoContentListenerMap;
            typedListener = (VideoContentListener) listener;
        } else {
            LogcatUtil.i("error suffix");
            // For an unknown suffix nothing is stored.
            return;
        }
        // Registering again under the same key replaces the earlier listener.
        listenerMap.put(key, typedListener);
    }

    /**
     * 获得当前有效ecmp
     */
    public int getEcpm() {
        if (adViewAdapter != null && adViewAdapter.adSource != null) {
            // A positive bid price wins over the floor. For example, price 0 with bidfloor 300
            // gives 300, and price 450 gives 450.
            ecpm = adViewAdapter.adSource.price > 0 ? adViewAdapter.adSource.price : adViewAdapter.adSource.bidfloor;
        }

        return ecpm;
    }

    /**
     * Removes and returns the next layer from the front of ad_sources. With 5 sources and
     * request_num 2, successive calls return 2, 2 and then 1 source; the last call takes the
     * remainder and sets allAdsRequested.
     */
    public synchronized List<AdSource> getRation(AdPlace adSaasPlace) {
        if (adSaasPlace == null) {
            return new ArrayList<AdSource>();
        }
        // When the rest fits in one layer, it is all taken and sumNum is the number of sources
        // taken. An empty list also lands here, returning nothing and setting allAdsRequested.
        if (adSaasPlace.ad_sources.size() <= adSaasPlace.request_num) {
            allAdsRequested = true;
            List<AdSource> adSources = new ArrayList<AdSource>();
            for (int i = 0; i < adSaasPlace.ad_sources.size(); i++) {
                adSaasPlace.ad_sources.get(i).sumNum = adSaasPlace.ad_sources.size();
                adSources.add(adSaasPlace.ad_sources.get(i));
            }
            // Clears the caller's AdPlace in place, so later calls see no waterfall sources left.
            adSaasPlace.ad_sources.clear();
            this.adSaasPlace = adSaasPlace;
            return adSources;
        }

        List<AdSource> adSources = new ArrayList<AdSource>();
        // The head is always index 0 because each remove shifts the list. If request_num is 0
        // while sources remain, an empty list is returned.
        for (int i = 0; i < adSaasPlace.request_num; i++) {
            adSaasPlace.ad_sources.get(0).sumNum = adSaasPlace.request_num;
            adSources.add(adSaasPlace.ad_sources.get(0));
            adSaasPlace.ad_sources.remove(0);
        }
        this.adSaasPlace = adSaasPlace;
        return adSources;
    }

    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The bottom round has ended. A bottom ad is shown only if the main path has already
            // fallen back to it; otherwise showBottomAdIfReady is left to later callers.
            if (MSG_BOTTOM_TIMEOUT == msg.what) {
                LogcatUtil.d("YdSDK-Manager", "兜底广告时间结束:" + isShowBottomAd);
                isBottomAdDone = true;
                if (isShowBottomAd) {
                    showBottomAdIfReady();
                }
            }
            if (MSG_LAYER_TIMEOUT == msg.what) {
                LogcatUtil.d("YdSDK-Manager", "单层超时统计,超时层为:" + msg.arg1 + "__当前层为:" + nowNum);
                // Any success ends the wait, even from an older layer. With no success, only the
                // current layer's own timeout advances the waterfall, so a stale timeout cannot
                // skip a layer.
                if (successAds != null && successAds.size() > 0) {
                    isStopSelect = false;
                    selectAdShow();
                } else {
                    if (msg.arg1 == nowNum && !isCallback) {
                        LogcatUtil.d("YdSDK-Manager", msg.arg1 + "层超时，开始请求下一层");
                        nextRequestSdkAd();
                    }
                }
            }
            if (MSG_REQUEST_TIMEOUT == msg.what) {
                // A listener that is already null means a failure was already delivered, so
                // nothing more is done.
                if (adViewAdInterface == null) {
                    return;
                }
                // Both guard flags are set, so any later selectAdShow or showBestBottomAd returns
                // without a callback.
                isCallback = true;
                isBottomAdCallback = true;
                removeMessages(MSG_LAYER_TIMEOUT);
                adViewAdInterface.onAdFailed(new YdError("request time out"));
                adViewAdInterface = null;
                isFailedCallBack = true;
                LogcatUtil.d("YdSDK-Manager", "request time out");
            }
        }
    };

    /**
     * Clears all listener maps and destroys the current adapter. It cancels pending layer and
     * overall timeouts before dropping the handler; the null checks elsewhere on messageHandler
     * rely on this.
     */
    public void destroy() {
        try {
            if (bannerListenerMap != null) {
                bannerListenerMap.clear();
            }
            if (spreadListenerMap != null) {
                spreadListenerMap.clear();
            }
            if (screenListenerMap != null) {
                screenListenerMap.clear();
            }
            if (iconListenerMap != null) {
                iconListenerMap.clear();
            }
            if (nativeListenerMap != null) {
                nativeListenerMap.clear();
            }
            if (interstitialListenerMap != null) {
                interstitialListenerMap.clear();
            }
            if (templateListenerMap != null) {
                templateListenerMap.clear();
            }
            if (videoListenerMap != null) {
                videoListenerMap.clear();
            }
            if (fullVideoListenerMap != null) {
                fullVideoListenerMap.clear();
            }
            if (drawVideoListenerMap != null) {
                drawVideoListenerMap.clear();
            }
            if (videoContentListenerMap != null) {
                videoContentListenerMap.clear();
            }
            if (adViewAdapter != null) {
                adViewAdapter.destroy();
                adViewAdapter = null;
            }
            if (messageHandler != null) {
                messageHandler.removeMessages(MSG_LAYER_TIMEOUT);
                messageHandler.removeMessages(MSG_REQUEST_TIMEOUT);
                messageHandler = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves to the next layer. It cancels the pending layer timeout first, so that timeout cannot
     * fire again for the layer being left.
     */
    public synchronized void nextRequestSdkAd() {
        LogcatUtil.d("YdSDK-Manager", "nextRequestSdkAd，下一层开始请求");
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_LAYER_TIMEOUT);
        }
        nowNum++;
        failNum = 0;
        finishNum = 0;
        List<AdSource> adSources = getRation(adSaasPlace);
        if (adSources != null && adSources.size() > 0) {
            for (AdSource adSource : adSources) {
                adSource.adHierarchy = nowNum;
                requestAd(adSource, adSuffix);
            }
            // Bottom ads are requested at the moment the last waterfall slice goes out.
            if (allAdsRequested && adSaasPlace.bottom_ad_sources != null && adSaasPlace.bottom_ad_sources.size() > 0) {
                adSaasPlace.has_bottom_ad = true;
                requestBottomAds(adSaasPlace.bottom_ad_sources, adSuffix);
            }
            // Schedules this layer's timeout, tagged with its number, for adSaasPlace.timeout
            // milliseconds.
            if (messageHandler != null && !isSpecialRequest) {
                Message message = new Message();
                message.what = MSG_LAYER_TIMEOUT;
                message.arg1 = nowNum;
                messageHandler.sendMessageDelayed(message, adSaasPlace.timeout);
            }
        } else {
            // With a bid still outstanding, selection waits for it. Once every bid has returned,
            // the collected successes are chosen among now.
            if (adSaasPlace.has_api_bid || adSaasPlace.has_sdk_bid) {
                if ((adSaasPlace.has_api_bid && !adSaasPlace.apiBidRetrun) || (adSaasPlace.has_sdk_bid && !adSaasPlace.sdkBidRetrun)) {
                    isStopSelect = false;
                } else {
                    selectAdShow();
                }
                return;
            }
            // The waterfall is exhausted, so the result falls back to the bottom round.
            if (adSaasPlace.has_bottom_ad) {
                isShowBottomAd = true;
                showBottomAdIfReady();
                return;
            }
            // No source of any kind is left. Timers are cancelled, the fill failure is reported
            // with the collected errors, and the listener is failed once.
            LogcatUtil.d("YdSDK-Manager", "ad no fill");
            if (messageHandler != null) {
                messageHandler.removeMessages(MSG_LAYER_TIMEOUT);
                messageHandler.removeMessages(MSG_REQUEST_TIMEOUT);
            }
            ReportHelper.getInstance().reportFillFail(adSaasPlace.req_id, adSaasPlace.place_id, adSaasPlace.group_id, adSaasPlace.test_id, errInfoList, adSaasPlace.track_id);
            if (adViewAdInterface == null) {
                return;
            }
            adViewAdInterface.onAdFailed(new YdError("ad no fill"));
            adViewAdInterface = null;
            isFailedCallBack = true;

        }
    }

    /**
     * Starts one source. The listener is re-fetched on every call, so a listener nulled by an
     * earlier failure is restored here.
     */
    public void requestAd(final AdSource adSource, String adSuffix) {
        try {
            adViewAdInterface = (AdViewListener) getAdInterface(key, adSuffix);
            if (adSource == null) {
                if (adViewAdInterface != null) {
                    adViewAdInterface.onAdFailed(new YdError("未能获取到渠道"));
                    isFailedCallBack = true;
                }
                return;
            }
            if (adSaasPlace.locationMap != null) {
                adSource.locationMap = adSaasPlace.locationMap;
            }
            // The adapter is created and started later on the main looper; this method returns
            // before the request begins.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // contextRef.get() is passed as-is and is null if the context has been
                    // collected.
                    adViewAdapter = AdViewAdapter.handleAd(contextRef.get(), AdViewManager.this, adSource);
                    if (adViewAdapter != null) {

                        LogcatUtil.d("YdSDK", "执行广告请求对象的handle方法: 【" + adViewAdapter.toString() + "】");
                        adViewAdapter.handle();
                    }
                }
            });
        } catch (Throwable e) {
            // Exceptions are only logged, and no failure callback is sent.
            LogcatUtil.d("YdSDK", "发生异常：" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Entry point. It tries the cache first, then handles placements without a waterfall, and
     * otherwise sends the first layer plus any bottom, API-bid and SDK-bid requests, and starts
     * the timeouts.
     */
    public void requestSdkAd(AdPlace adPlace, final String adSuffix, final int requestType) {
        this.adSuffix = adSuffix;
        this.originalAdPlace = adPlace;
        // A valid cached adapter is taken, removed from the cache and shown straight away, with no
        // network request.
        if (!isCacheManager && originalAdPlace.isOpenCache && AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, this.originalAdPlace.cacheValidTime) != null && AdAdapterCache.getInstance().isCacheValidity(adPlace.place_id, adPlace.cacheValidTime)) {
            LogcatUtil.d("YdSDK-Cache", "开启缓存广告功能,且已经缓存");
            adViewAdapter = AdAdapterCache.getInstance().getCacheAd(originalAdPlace.place_id, this.originalAdPlace.cacheValidTime);
            AdAdapterCache.getInstance().removeCacheAd(originalAdPlace.place_id);
            showSourceAd(adViewAdapter.adSource);
            return;
        }
        // No waterfall sources. Bottom, SDK-bid and API-bid requests are started as present. This
        // branch schedules no layer or overall timeout; only requestBottomAds starts its own
        // bottom timer.
        if (adPlace == null || adPlace.ad_sources.size() <= 0) {
            isNotWaterfall = true;
            if (adPlace.bottom_ad_sources != null && adPlace.bottom_ad_sources.size() > 0) {
                adPlace.has_bottom_ad = true;
                adSaasPlace = adPlace;
                requestBottomAds(adPlace.bottom_ad_sources, adSuffix);
                // Bottom ads alone: isOnlyBottomAd makes retrunBottomResult settle the result on
                // each bottom answer.
                if (!adPlace.has_api_bid && (adPlace.bid_ad_sources == null || adPlace.bid_ad_sources.size() == 0)) {
                    adSaasPlace.isOnlyBottomAd = true;
                    return;
                }
            }
            if (adPlace.bid_ad_sources != null && adPlace.bid_ad_sources.size() > 0) {
                adSaasPlace = adPlace;
                requestSdkBidAds(adPlace, adSuffix, requestType);
                // SDK bid without an API bid: isOnlySdkBid lets onSdkBidLost fall back to bottom
                // ads.
                if (!adPlace.has_api_bid) {
                    adPlace.isOnlySdkBid = true;
                    adSaasPlace.isOnlySdkBid = true;
                    return;
                }
            }
            if (adPlace.has_api_bid) {
                adSaasPlace = adPlace;
                if (adPlace.bid_ad_sources == null || adPlace.bid_ad_sources.size() == 0) {
                    adPlace.isOnlyApiBid = true;
                    adSaasPlace.isOnlyApiBid = true;
                }
                // Pseudo-source for the server bid. For example, requestType 5 gives typeKey
                // "s2s_5", and its timeout is api_timeout.
                AdSource adSource = new AdSource();
                adSource.tagid = key;
                adSource.isApiBidAd = true;
                adSource.typeKey = "s2s_" + requestType;
                adSource.timeout = adPlace.api_timeout;
                requestAd(adSource, adSuffix);

            } else {
                // Nothing to request at all, so the listener is failed immediately.
                adViewAdInterface = (AdViewListener) getAdInterface(key, adSuffix);
                if (adViewAdInterface != null) {
                    adViewAdInterface.onAdFailed(new YdError("ad list is null"));
                }
                isFailedCallBack = true;
            }
            return;
        }
        // First layer. nowNum is still 0 here, so these sources get adHierarchy 0.
        List<AdSource> adSources = getRation(adPlace);
        for (AdSource adSource : adSources) {
            adSource.adHierarchy = nowNum;
            requestAd(adSource, adSuffix);
            if (adSource.adv_id == 9 && requestType == 5) {
                isSpecialRequest = true;
            }
        }
        // If the first layer took every waterfall source, the bottom ads go out now; otherwise
        // nextRequestSdkAd sends them with the last layer.
        if (allAdsRequested) {
            if (adSaasPlace != null && adSaasPlace.bottom_ad_sources != null && adSaasPlace.bottom_ad_sources.size() > 0) {
                adSaasPlace.has_bottom_ad = true;
                requestBottomAds(adPlace.bottom_ad_sources, adSuffix);
            }
        }
        if (adPlace.has_api_bid) {
            AdSource adSource = new AdSource();
            adSource.tagid = key;
            adSource.isApiBidAd = true;
            adSource.typeKey = "s2s_" + requestType;
            adSource.timeout = adPlace.api_timeout;
            requestAd(adSource, adSuffix);
        }
        if (adPlace.bid_ad_sources != null && adPlace.bid_ad_sources.size() > 0) {
            requestSdkBidAds(adPlace, adSuffix, requestType);
        }
        if (isSpecialRequest) {
            return;
        }
        // The layer timeout uses adPlace.timeout, and the overall timeout uses
        // adSaasPlace.all_time. getRation has set adSaasPlace to this same object.
        Message message = new Message();
        message.what = MSG_LAYER_TIMEOUT;
        message.arg1 = nowNum;
        messageHandler.sendMessageDelayed(message, adPlace.timeout);
        messageHandler.sendEmptyMessageDelayed(MSG_REQUEST_TIMEOUT, adSaasPlace.all_time);
    }

    public void resume() {
        if (adViewAdapter != null) {
            adViewAdapter.resume();
        }
    }

    /**
     * Called as bottom results arrive. In bottom-only mode every call settles at once: the best
     * stored bottom ad is shown, or the request fails if none has succeeded yet.
     */
    public void retrunBottomResult() {
        if (adSaasPlace != null && adSaasPlace.has_bottom_ad) {
            if (adSaasPlace.isOnlyBottomAd) {
                isBottomAdDone = true;
                showBottomAdIfReady();
            }
            // For example, 3 bottom sources with 1 failure and 2 finishes total 3, so the round is
            // done.
            if (bottomFailNum + bottomFinishNum == adSaasPlace.bottom_ad_sources.size()) {
                LogcatUtil.d("YdSDK-Manager", "兜底广告全部返回结果," + isShowBottomAd);
                isBottomAdDone = true;
                if (isShowBottomAd) {
                    showBottomAdIfReady();
                }
            }
        }
    }

    /**
     * Picks the waterfall winner once. It returns early while an SDK or API bid is still pending,
     * and isCallback blocks any later call.
     */
    public synchronized void selectAdShow() {
        LogcatUtil.d("YdSDK-Manager", "selectAdShow");
        if (adSaasPlace.has_sdk_bid && !adSaasPlace.sdkBidRetrun) {
            LogcatUtil.d("YdSDK-Manager", "selectAdShow 0");
            return;
        }
        if (adSaasPlace.has_api_bid && !adSaasPlace.apiBidRetrun) {
            LogcatUtil.d("YdSDK-Manager", "selectAdShow 1");
            return;
        }

        if (isCallback) {
            LogcatUtil.d("YdSDK-Manager", "selectAdShow 2");
            return;
        }
        isCallback = true;
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_LAYER_TIMEOUT);
            messageHandler.removeMessages(MSG_REQUEST_TIMEOUT);
        }
        // Keeps every source tied at the highest bidfloor, with -1 as the empty start. For
        // example, floors 100, 300, 300 and 200 leave the two 300 sources, whatever order keySet()
        // gives.
        List<AdSource> list = new ArrayList<>();
        int bidfloor = -1;
        for (AdSource o : successAds.keySet()) {
            if (bidfloor == -1) {
                bidfloor = o.bidfloor;
            } else if (bidfloor == o.bidfloor) {

            } else if (o.bidfloor > bidfloor) {
                bidfloor = o.bidfloor;
                list.clear();
            } else {
                continue;
            }
            list.add(o);
        }
        LogcatUtil.d("YdSDK-Manager", "Ads广告数量:" + list.size());
        if (list.size() == 1) {
            adViewAdapter = successAds.get(list.get(0));
            showSourceAd(list.get(0));
        } else if (list.size() > 1) {
            // 10000 is the starting bound, so only a sequence below it can win. If every tied
            // source has sequence 10000 or more, bestSource stays null.
            int sequence = 10000;
            AdSource bestSource = null;
            for (AdSource adSource : list) {
                if (sequence > adSource.sequence) {
                    sequence = adSource.sequence;
                    bestSource = adSource;
                }
            }
            if (bestSource != null) {
                adViewAdapter = successAds.get(bestSource);
                showSourceAd(bestSource);
            } else {
                adViewAdInterface.onAdFailed(new YdError("No available ads found"));
            }
        } else {
            // No waterfall success, so the request falls back to the bottom round if there is one.
            if (adSaasPlace.has_bottom_ad) {
                isShowBottomAd = true;
                showBottomAdIfReady();
                return;
            }
            if (adViewAdInterface == null) {
                return;
            }
            adViewAdInterface.onAdFailed(new YdError("load ad list is null"));
            adViewAdInterface = null;
            isFailedCallBack = true;
        }
        // Cleared only after showSourceAd, because reportSdkBidding still reads the losing SDK-bid
        // source from this map.
        successAds.clear();
    }

    /**
     * Fills the auction macros. The price is the winner's bidfloor, the seat id is "3" for adv_id
     * 5 or 900 and above, "1" for adv_id 2 and "2" otherwise, and the loss code is always "1".
     */
    private String replaceAuctionMacros(String lurl, AdSource adSource) {
        String res = lurl;
        res = res.replace("${AUCTION_PRICE}", adSource.bidfloor + "");
        if (adSource.adv_id == 5 || adSource.adv_id >= 900) {
            res = res.replace("${AUCTION_SEAT_ID}", "3");
        } else if (adSource.adv_id == 2) {
            res = res.replace("${AUCTION_SEAT_ID}", "1");
        } else {
            res = res.replace("${AUCTION_SEAT_ID}", "2");
        }
        res = res.replace("${AUCTION_LOSS}", "1");
        return res;
    }

    /**
     * Same highest-bidfloor, then lowest-sequence choice as selectAdShow, applied to the bottom
     * successes and guarded by isBottomAdCallback. Unlike selectAdShow, it does not clear its map.
     */
    private void showBestBottomAd() {
        if (isBottomAdCallback) {
            LogcatUtil.d("YdSDK-Manager", "showBottomAd 2");
            return;
        }
        isBottomAdCallback = true;
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_BOTTOM_TIMEOUT);
            messageHandler.removeMessages(MSG_REQUEST_TIMEOUT);
        }
        List<AdSource> list = new ArrayList<>();
        int bidfloor = -1;
        for (AdSource o : bottomSuccessAds.keySet()) {
            if (bidfloor == -1) {
                bidfloor = o.bidfloor;
            } else if (bidfloor == o.bidfloor) {

            } else if (o.bidfloor > bidfloor) {
                bidfloor = o.bidfloor;
                list.clear();
            } else {
                continue;
            }
            list.add(o);
        }
        LogcatUtil.d("YdSDK-Manager", "Bottom Ads广告数量:" + list.size());
        if (list.size() == 1) {
            adViewAdapter = bottomSuccessAds.get(list.get(0));
            showSourceAd(list.get(0));
        } else if (list.size() > 1) {
            int sequence = 10000;
            AdSource bestSource = null;
            for (AdSource adSource : list) {
                if (sequence > adSource.sequence) {
                    sequence = adSource.sequence;
                    bestSource = adSource;
                }
            }
            if (bestSource != null) {
                adViewAdapter = bottomSuccessAds.get(bestSource);
                showSourceAd(bestSource);
            } else {
                adViewAdInterface.onAdFailed(new YdError("No available ads found in bottom ad"));
            }
        } else {

            if (adViewAdInterface == null) {
                return;
            }
            adViewAdInterface.onAdFailed(new YdError("bottom ad list is null"));
            adViewAdInterface = null;
            isFailedCallBack = true;
        }
    }

    /**
     * Callers must set adViewAdapter to the winner's adapter first. A cache manager stores that
     * adapter under the source's place_id. Otherwise the ad is announced through the adapter's
     * listener, reported, and, when caching is on, a replacement cache load is started with its
     * errors swallowed.
     */
    private void showSourceAd(AdSource adSource) {
        if (isCacheManager) {
            LogcatUtil.d("YdSDK-Cache", "保存缓存广告,type:" + adSource.adv_id);
            AdAdapterCache.getInstance().setCacheAd(adSource.place_id, adViewAdapter);
        } else {
            LogcatUtil.d("YdSDK-Manager", "填充回调执行");
            adViewAdapter.mListener.AdViewShow();
            ReportHelper.getInstance().reportFullAd(adSource);
            reportSdkBidding(adSource);
            if (!isCacheManager && originalAdPlace != null && originalAdPlace.isOpenCache) {
                try {
                    loadCacheAd();
                } catch (Throwable e) {

                }
            }
        }
    }

    /**
     * Subclasses start loading the next ad into AdAdapterCache; showSourceAd calls it after a
     * shown win.
     */
    protected abstract void loadCacheAd();

    /**
     * If the SDK-bid source won, its nurl is reported on a fresh AdSource. Otherwise the last
     * SDK-bid source found among the successes gets its lurl reported with the winner's price.
     * Nothing is reported if there is none.
     */
    private void reportSdkBidding(AdSource adSource) {
        if (originalAdPlace != null && originalAdPlace.has_sdk_bid) {
            AdSource lurlAd = null;
            String url = null;
            if (adSource.isSDKBidAd) {
                lurlAd = new AdSource();
                url = adSource.nurl;
            } else {
                for (AdSource temp : successAds.keySet()) {
                    if (temp.isSDKBidAd) {
                        lurlAd = temp;
                    }
                }
                if (lurlAd == null) {
                    return;
                }
                url = lurlAd.lurl;
            }
            lurlAd.biddingUrl = replaceAuctionMacros(url, adSource);
            ReportHelper.getInstance().reportSDKBidding(lurlAd);
        }
    }

    public synchronized void setErrInfo(ErrorInfo info) {
        errInfoList.add(info);
    }

    public synchronized void setSuccessAds(AdSource adSource, AdViewAdapter adapter) {
        successAds.put(adSource, adapter);
    }

    public synchronized void setBottomSuccessAds(AdSource adSource, AdViewAdapter adapter) {
        bottomSuccessAds.put(adSource, adapter);
    }

    /**
     * Each bottom source is flagged and told the round size. The bottom timer reads
     * adSaasPlace.timeout, so adSaasPlace must be set before this call, as both callers do.
     */
    private void requestBottomAds(List<AdSource> adLists, String adSuffix) {
        LogcatUtil.d("YdSDK-Manager", "requestBottomAd");
        for (AdSource adSource : adLists) {
            adSource.isBottomAd = true;
            adSource.sumNum = adLists.size();
            requestAd(adSource, adSuffix);
        }
        messageHandler.sendEmptyMessageDelayed(MSG_BOTTOM_TIMEOUT, adSaasPlace.timeout);
    }

    /**
     * After the round ends, this shows the best bottom ad or fails. Before the end, it shows early
     * as soon as any bottom ad has succeeded. With neither, it waits for retrunBottomResult or the
     * bottom timeout.
     */
    private void showBottomAdIfReady() {
        if (isBottomAdDone) {
            if (bottomSuccessAds.size() > 0) {
                showBestBottomAd();
            } else {
                if (adViewAdInterface == null) {
                    return;
                }
                adViewAdInterface.onAdFailed(new YdError("bottom ad list is null"));
                adViewAdInterface = null;
                isFailedCallBack = true;
            }
        } else if (bottomSuccessAds.size() > 0) {
            showBestBottomAd();
        }
    }

    /**
     * Prepares per-network bid data: buyer id and SDK info for adv_id 2, a Baidu manager and token
     * for adv_id 6, and a buyer id for adv_id 7. Each network is initialised once through its
     * isInit flag. Then one server bid request is made with api_timeout.
     */
    private void requestSdkBidAds(AdPlace adPlace, String adSuffix, int requestType) {
        LogcatUtil.d("YdSDK-Manager", "reqSdkBidAd");
        final BaiduManagerHolder baiduHolder = new BaiduManagerHolder();
        for (AdSource adSource : adPlace.bid_ad_sources) {
            adSource.isSDKBidAd = true;
            if (adSource.adv_id == 2) {
                if (!GDTManagerHolder.isInit) {
                    GDTManagerHolder.init(contextRef.get(), adSource.app_id);
                }
                adSource.buyer_id = GDTManagerHolder.getBuyerId();
                adSource.sdk_info = GDTManagerHolder.getSDKInfo(adSource.tagid);
            } else if (adSource.adv_id == 6) {
                if (!BaiduInitManager.isInit) {
                    BaiduInitManager.init(contextRef.get(), adSource.app_id);
                }
                baiduHolder.setBaiduManagerAndToken(contextRef.get(), adSource, requestType);
            } else if (adSource.adv_id == 7) {
                if (!SigmobManagerHolder.isInit) {
                    SigmobManagerHolder.init(contextRef.get(), adSource.app_id, adSource.app_key);
                }
                adSource.buyer_id = SigmobManagerHolder.getBuyerId();
            }

        }
        ConfigHelper.getInstance().reqSDKBid(adPlace.bid_ad_sources, key, adPlace.api_timeout, new SdkBidListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // An empty token means the bid was lost. The Baidu manager is released and the
                // fallback in onSdkBidLost runs.
                if (TextUtils.isEmpty(jsonObject.optString("token"))) {
                    LogcatUtil.d("YdSDK-Manager", "reqSDKBid onFailed:token is null");
                    if (!TextUtils.isEmpty(jsonObject.optString("nbr"))) {
                        LogcatUtil.d("YdSDK-Manager", "reqSDKBid onFailed:" + jsonObject.optString("nbr"));
                    }
                    onSdkBidLost(adPlace, adSuffix);
                    baiduHolder.releaseManager();
                    return;
                }
                adPlace.has_sdk_bid = true;
                AdSource adSource = new AdSource();
                adSource.isSDKBidAd = true;
                adSource.adv_id = jsonObject.optInt("adv_id");
                // The Baidu manager is kept only when Baidu won, because it is handed to the
                // source below by req_id.
                if (adSource.adv_id != 6) {
                    baiduHolder.releaseManager();
                }
                adSource.mAdv_id = jsonObject.optInt("adv_id");
                adSource.app_id = jsonObject.optString("app_id");
                adSource.req_id = jsonObject.optString("id");
                adSource.place_id = adPlace.place_id;
                // The bid price is used as both bidfloor and price, so selection ranks the SDK bid
                // against waterfall floors.
                adSource.bidfloor = jsonObject.optInt("price");
                adSource.price = jsonObject.optInt("price");
                adSource.tagid = jsonObject.optString("tagid");
                adSource.mTagid = jsonObject.optString("tagid");
                adSource.token = jsonObject.optString("token");
                adSource.group_id = adPlace.group_id;
                adSource.test_id = adPlace.test_id;
                adSource.timeout = adPlace.api_timeout;
                adSource.track_id = adPlace.track_id;
                adSource.nurl = jsonObject.optString("nurl");
                adSource.lurl = jsonObject.optString("lurl");
                if (adSource.adv_id == 6) {
                    adSource.typeKey = "百度_" + requestType;
                    adSource.baiduAdListener = baiduHolder.baiduListener.get(adPlace.req_id);
                    adSource.baiduAdManager = baiduHolder.baiduManager.get(adPlace.req_id);
                } else if (adSource.adv_id == 2) {
                    adSource.typeKey = "广点通_" + requestType;
                } else if (adSource.adv_id == 7) {
                    adSource.typeKey = "Sigmob_" + requestType;
                }
                // The winning bid is requested like any other source, and its adapter then joins
                // the successes.
                requestAd(adSource, adSuffix);
            }

            @Override
            public void onFailed(String errMsg) {
                LogcatUtil.d("YdSDK-Manager", "reqSDKBid onFailed:" + errMsg);
                // A failed bid request is handled like a lost bid.
                baiduHolder.releaseManager();
                onSdkBidLost(adPlace, adSuffix);
            }
        });
    }

    /**
     * Under SDK-bid-only, a lost bid sets isShowBottomAd so a bottom ad can be shown when the bottom
     * round ends; a place without bottom ads has no round to wait for and fails at once.
     */
    private void onSdkBidLost(AdPlace adPlace, String adSuffix) {
        if (adPlace.isOnlySdkBid) {
            isShowBottomAd = true;
            if (!adPlace.has_bottom_ad) {
                isBottomAdDone = true;
                // The listener is reloaded because earlier failure paths may have set it to null,
                // and showBottomAdIfReady needs it to deliver the failure.
                adViewAdInterface = (AdViewListener) getAdInterface(key, adSuffix);
            }
            showBottomAdIfReady();
        }
    }
}
