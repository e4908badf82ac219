/*
 * Requests native ads through an AdViewNativeManager from settings gathered by a Builder: key, ad
 * count, size, timeout, reporting, logo, sound and stream-ad flags. requestNative() runs a chain
 * of checks and reports each failure through the listener before it creates the manager and passes
 * it the caller's listener directly. resume, destroy, getAdInfo and setSoundEnable then delegate
 * to that manager, and are no-ops or return null before a request.
 */
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.manager.AdViewNativeManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

public class YdNative {
    private WeakReference<Context> context;
    private AdViewNativeManager adManager;
    private String key;
    /**
     * Raised to at least 1 inside requestNative, and the raised value is written back to this
     * field.
     */
    private int adCount;
    private int width;
    private int height;
    private int maxTimeoutSeconds;
    private boolean manualReport;
    private boolean showLogo;
    private AdViewNativeListener listener;
    private boolean soundEnable;
    private boolean ttStreamAd;


    public YdNative(WeakReference<Context> context, String key, int adCount, int width, int height,
                    int maxTimeoutSeconds, boolean manualReport, boolean showLogo,
                    AdViewNativeListener listener, boolean soundEnable, boolean ttStreamAd) {
        this.context = context;
        this.key = key;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
        this.maxTimeoutSeconds = maxTimeoutSeconds;
        this.manualReport = manualReport;
        this.listener = listener;
        this.showLogo = showLogo;
        this.soundEnable = soundEnable;
        this.ttStreamAd = ttStreamAd;
    }

    public void requestNative() {
        // The checks run in order. A missing context reference or listener returns silently, since
        // there is no one to notify. Every later failure goes to onAdFailed. A Builder given a
        // null Context leaves this reference null, so such a request ends here.
        if (null == context) {
            return;
        }
        if (null == listener) {
            return;
        }
        // A Context that has been collected reads as null and also fails this test, producing the
        // Activity error.
        if (!(context.get() instanceof Activity)) {
            listener.onAdFailed(new YdError(0, "请传入持有Activity引用的Context"));
            return;
        }
        if (TextUtils.isEmpty(key)) {
            listener.onAdFailed(new YdError(0, "缺少key"));
            return;
        }
        // Network type "0" fails the request with a no-network error before any manager is
        // created.
        if ("0".equals(DeviceUtil.getNetworkType())) {
            listener.onAdFailed(new YdError(0, "无网络连接"));
            return;
        }
        try {
            adManager = new AdViewNativeManager();
            // Example: an adCount of 0 or -3 becomes 1, while 5 stays 5.
            adCount = adCount < 1 ? 1 : adCount;
            adManager.requestAd(context, key, adCount, width, height, maxTimeoutSeconds, manualReport, showLogo, listener, soundEnable, ttStreamAd);
        } catch (Exception e) {
        }
    }

    public void resume() {
        if (adManager != null) {
            adManager.resume();
        }
    }

    public void destroy() {
        if (adManager != null) {
            adManager.destroy();
        }
    }

    public AdInfo getAdInfo() {
        if (adManager == null) {
            return null;
        }
        return adManager.getAdInfo();
    }

    /**
     * Only reaches a manager that already exists. Before requestNative it is a no-op, and the
     * soundEnable value given at construction is not changed.
     */
    public void setSoundEnable(boolean soundEnable) {
        if (adManager == null) {
            return;
        }
        adManager.setSoundEnable(soundEnable);
    }

    /**
     * Defaults: one ad, sound on, zero width, height and timeout, and all other flags false.
     */
    public static class Builder {
        private WeakReference<Context> context;
        private AdViewNativeListener listener;
        /**
         * 广告位的 key
         */
        private String key;
        /**
         * 想要广告的数量
         */
        private int adCount = 1;
        /**
         * 是否开启声音，默认有声音
         */
        private boolean soundEnable = true;
        /**
         * 推荐宽高
         */
        private int width;
        /**
         * Like width, it stays 0 unless set and is handed to the manager unchanged.
         */
        private int height;
        /**
         * 超时时间
         */
        private int maxTimeoutSeconds;
        /**
         * 是否自己触发上报
         */
        private boolean manualReport;
        /**
         * 是否在广告图片上显示logo
         */
        private boolean showLogo;
        //是否是头条sdk的模版信息流
        private boolean ttStreamAd;

        /**
         * A null Context is tolerated: the builder keeps a null reference, and the built
         * YdNative's requestNative returns without any callback.
         */
        public Builder(Context context) {
            if (context == null) {
                return;
            }
            this.context = new WeakReference<>(context);
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setSoundEnable(boolean soundEnable) {
            this.soundEnable = soundEnable;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMaxTimeoutSeconds(int maxTimeoutSeconds) {
            this.maxTimeoutSeconds = maxTimeoutSeconds;
            return this;
        }

        public Builder setManualReport(boolean manualReport) {
            this.manualReport = manualReport;
            return this;
        }

        public Builder setNativeListener(AdViewNativeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder showLogo(boolean showLogo) {
            this.showLogo = showLogo;
            return this;
        }

        public Builder setTTStreamAd(boolean ttStreamAd) {
            this.ttStreamAd = ttStreamAd;
            return this;
        }

        public YdNative build() {
            return new YdNative(context, key, adCount, width, height, maxTimeoutSeconds, manualReport, showLogo, listener, soundEnable, ttStreamAd);
        }
    }
}
