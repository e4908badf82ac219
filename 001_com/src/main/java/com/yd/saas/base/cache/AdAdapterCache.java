/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.cache;

import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存：每个广告位缓存一个已加载的适配器(带缓存时间)，以及发起请求的接入方监听，
 * 以便预加载的广告准备好后回调给接入方。
 */
public class AdAdapterCache {
    private static AdAdapterCache instance;

    /**
     * One entry per placeId, so a new setCacheAd replaces the previous entry.
     */
    private final Map<String, CacheEntry> cacheAds = new ConcurrentHashMap<>();
    /**
     * Listeners are stored apart from ads and never expire; they are removed only by passing null.
     */
    private final Map<String, Object> cacheListeners = new ConcurrentHashMap<>();

    private static class CacheEntry {
        final AdViewAdapter adapter;
        final long cacheTime;

        CacheEntry(AdViewAdapter adapter, long cacheTime) {
            this.adapter = adapter;
            this.cacheTime = cacheTime;
        }
    }

    public static AdAdapterCache getInstance() {
        if (instance == null) {
            synchronized (AdAdapterCache.class) {
                if (instance == null) {
                    instance = new AdAdapterCache();
                }
            }
        }
        return instance;
    }

    /**
     * 取出有效期内的缓存广告；已过期的缓存被移除并返回 null。
     *
     * @param placeId 广告位id
     * @param validMs 有效时长(毫秒)
     */
    public AdViewAdapter getCacheAd(String placeId, int validMs) {
        // The validity check also evicts an expired entry, so an expired ad is never returned.
        if (!isCacheValidity(placeId, validMs)) {
            return null;
        }
        CacheEntry entry = cacheAds.get(placeId);
        // The second read is null-checked, because the entry can be removed between the two
        // lookups.
        return entry != null ? entry.adapter : null;
    }

    /**
     * 缓存是否存在且未过期；过期的缓存被移除。
     */
    public boolean isCacheValidity(String placeId, int validMs) {
        if (TextUtils.isEmpty(placeId)) {
            return false;
        }
        CacheEntry entry = cacheAds.get(placeId);
        if (entry == null) {
            return false;
        }
        // Example with validMs 30000: an entry cached at t is still valid at t+30000 and removed
        // at t+30001. A negative validMs always expires the entry.
        if (System.currentTimeMillis() - entry.cacheTime > validMs) {
            cacheAds.remove(placeId);
            return false;
        }
        return true;
    }

    public void setCacheAd(String placeId, AdViewAdapter adapter) {
        if (TextUtils.isEmpty(placeId) || adapter == null) {
            return;
        }
        // cacheTime is the moment of insertion, so caching again for a place restarts its age.
        cacheAds.put(placeId, new CacheEntry(adapter, System.currentTimeMillis()));
    }

    public void removeCacheAd(String placeId) {
        if (TextUtils.isEmpty(placeId)) {
            return;
        }
        cacheAds.remove(placeId);
    }

    public void setCacheListener(String key, Object listener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // A null listener removes the key instead of storing null, which the concurrent map would
        // reject.
        if (listener == null) {
            cacheListeners.remove(key);
        } else {
            cacheListeners.put(key, listener);
        }
    }

    public Object getCacheListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // A null or empty key, or none stored, gives null.
        return cacheListeners.get(key);
    }
}
