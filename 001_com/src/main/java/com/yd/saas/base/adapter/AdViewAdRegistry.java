/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.adapter;

import android.text.TextUtils;

import com.yd.saas.config.utils.LogcatUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 适配器注册表：key 为 "渠道名_广告类型"(如 "广点通_7")或 "自定义类名_广告类型"，值为适配器类。
 * AdViewAdapter.handleAd 按广告源的 typeKey 从这里取出适配器类。
 */
public class AdViewAdRegistry {
    /**
     * Created lazily by getInstance; the concurrent map lets registration and lookup run on
     * different threads.
     */
    private static AdViewAdRegistry instance;
    private final Map<String, Class<? extends AdViewAdapter>> adapterClasses = new ConcurrentHashMap<>();

    private AdViewAdRegistry() {
    }

    /**
     * Double-checked creation under the class lock: callers after the first creation skip the
     * lock.
     */
    public static AdViewAdRegistry getInstance() {
        if (instance == null) {
            synchronized (AdViewAdRegistry.class) {
                if (instance == null) {
                    instance = new AdViewAdRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 注册适配器类；同一个 key 后注册的覆盖先注册的，不是 AdViewAdapter 子类的不注册。
     */
    @SuppressWarnings("unchecked")
    public void registerClass(String key, Class clazz) {
        if (TextUtils.isEmpty(key) || clazz == null) {
            return;
        }
        // Rejects classes that handleAd could not use as an adapter. It only logs, so any earlier
        // mapping for the key stays in place.
        if (!AdViewAdapter.class.isAssignableFrom(clazz)) {
            LogcatUtil.e("YdSDK-Registry", clazz.getName() + " is not an AdViewAdapter, key: " + key);
            return;
        }
        adapterClasses.put(key, (Class<? extends AdViewAdapter>) clazz);
        LogcatUtil.d("YdSDK-Registry", "registerClass: " + key);
    }

    /**
     * A null, empty or unregistered key gives null, and handleAd counts that ad source as failed.
     */
    public Class<? extends AdViewAdapter> getClassByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return adapterClasses.get(key);
    }
}
