/*
 * Builds and runs one banner ad request. Builder collects a weakly held context, key, size,
 * timeout and listener, and build() copies them into YdBanner. requestBanner checks the network,
 * creates an AdViewBannerManager and hands it every setting. getEcpm, getAdInfo and destroy all go
 * through that manager, so before a request they return 0 or null, or do nothing.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.manager.AdViewBannerManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

public class YdBanner {

    private WeakReference<Context> contextRef;
    private String adKey;
    private AdViewBannerManager bannerManager;
    private int maxTimeoutSeconds;
    private AdViewBannerListener bannerListener;
    private float width;
    private float height;

    public YdBanner(WeakReference<Context> contextRef, String adKey, float width, float height, int maxTimeoutSeconds, AdViewBannerListener bannerListener) {
        this.contextRef = contextRef;
        this.adKey = adKey;
        this.width = width;
        this.height = height;
        this.maxTimeoutSeconds = maxTimeoutSeconds;
        this.bannerListener = bannerListener;
    }

    /**
     * ecpm
     */
    public int getEcpm() {
        // Gives 0 while no manager exists, for example before requestBanner or after it stopped at
        // the network check.
        return bannerManager != null ? bannerManager.getEcpm() : 0;
    }

    /**
     * new request
     */
    public void requestBanner() {
        try {
            // A network type of "0" reports onAdFailed with code 0 and returns before any manager
            // is made.
            if ("0".equals(DeviceUtil.getNetworkType())) {
                bannerListener.onAdFailed(new YdError(0, "无网络连接"));
                return;
            }
            // A fresh manager is made on each call, so getEcpm and getAdInfo reflect the latest
            // request.
            bannerManager = new AdViewBannerManager();
            bannerManager.requestAd(contextRef, adKey, width, height, maxTimeoutSeconds, bannerListener);
        } catch (Exception e) {
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        if (bannerManager != null) {
            bannerManager.destroy();
        }
    }

    public AdInfo getAdInfo() {
        if (bannerManager == null) {
            return null;
        }
        return bannerManager.getAdInfo();
    }

    /**
     * YdBanner Builder
     */
    public static class Builder {

        private WeakReference<Context> contextRef;
        private String adKey;
        private AdViewBannerListener bannerListener;
        private float width;
        private float height;
        private int maxTimeoutSeconds;

        /**
         * Only a weak reference is kept. Setters left uncalled keep Java defaults (null key and
         * listener, 0 size and timeout), which build() passes on unchanged.
         */
        public Builder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        public Builder setKey(String adKey) {
            this.adKey = adKey;
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener bannerListener) {
            this.bannerListener = bannerListener;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setMaxTimeoutSeconds(int maxTimeoutSeconds) {
            this.maxTimeoutSeconds = maxTimeoutSeconds;
            return this;
        }

        public YdBanner build() {
            return new YdBanner(contextRef, adKey, width, height, maxTimeoutSeconds, bannerListener);
        }
    }

}
