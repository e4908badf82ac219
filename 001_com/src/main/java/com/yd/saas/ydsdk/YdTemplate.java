/*
 * Requests template ads through an AdViewTemplateManager, using the key, count, size, layout type
 * and listener collected by a Builder. requestAD() checks the network, creates the manager and
 * passes it the caller's listener directly, so results arrive on that listener. getEcpm, getAdInfo
 * and destroy delegate to the manager and return 0 or null, or do nothing, before a request.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.manager.AdViewTemplateManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

public class YdTemplate {
    private WeakReference<Context> context;
    private AdViewTemplateManager adManager;
    private String key;
    /**
     * Passed to the manager unchanged. Unlike YdNative there is no clamp, and the Builder default
     * is 0.
     */
    private int adCount;
    private int width;
    private int height;
    private int layoutType;
    private AdViewTemplateListener listener;

    public YdTemplate(WeakReference<Context> context, String key, int adCount, int width, int height, int layoutType, AdViewTemplateListener listener) {
        this.context = context;
        this.key = key;
        this.adCount = adCount;
        this.width = width;
        this.height = height;
        this.layoutType = layoutType;
        this.listener = listener;
    }

    public int getEcpm() {
        return adManager != null ? adManager.getEcpm() : 0;
    }

    public AdInfo getAdInfo() {
        if (adManager == null) {
            return null;
        }
        return adManager.getAdInfo();
    }

    /**
     * 请求广告，结果通过listener返回
     *
     */
    public void requestAD() {
        try {
            // Network type "0" ends the request with a no-network YdError on the listener, without
            // creating a manager.
            if ("0".equals(DeviceUtil.getNetworkType())) {
                listener.onAdFailed(new YdError(0, "无网络连接"));
                return;
            }
            adManager = new AdViewTemplateManager();
            // Each call replaces adManager, so getEcpm, getAdInfo and destroy refer to the latest
            // request.
            adManager.requestAd(context, key, adCount, width, height, layoutType, listener);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void destroy() {
        if (adManager != null) {
            adManager.destroy();
        }
    }

    public static class Builder {
        private WeakReference<Context> context;
        private AdViewTemplateListener listener;
        private String key;
        private int adCount;
        private int width;
        private int height;
        /**
         * Defaults to 0 unless setLayoutType is called, and is forwarded as is.
         */
        private int layoutType;

        public Builder(Context context) {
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

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        public Builder setTemplateListener(AdViewTemplateListener listener) {
            this.listener = listener;
            return this;
        }

        public YdTemplate build() {
            return new YdTemplate(context, key, adCount, width, height, layoutType, listener);
        }
    }


}
