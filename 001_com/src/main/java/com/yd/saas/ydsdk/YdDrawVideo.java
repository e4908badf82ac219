/*
 * Wraps a draw video ad request behind a Builder-configured object: the Builder collects context,
 * key, ad count, timeout, mute flag and listener, and build() hands them to the constructor.
 * requestDrawVideo() creates an AdViewDrawVideoManager and gives it a private forwarding listener.
 * After that, isReady, show, resume, destroy, getEcpm and getAdInfo all delegate to that manager.
 * Before a request has created the manager, those calls do nothing or return false, 0 or null, so
 * requestDrawVideo must be called first.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.manager.AdViewDrawVideoManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class YdDrawVideo {
    /**
     * Null until requestDrawVideo runs. Each request replaces it with a new manager, so the
     * delegating methods act on the latest request.
     */
    private AdViewDrawVideoManager adManager;
    /**
     * Held weakly so this object does not keep the caller's Context alive on its own. It is passed
     * to the manager unchanged.
     */
    private WeakReference<Context> context;
    private String key;
    private int maxTimeoutSeconds;
    private AdViewDrawVideoListener listener;
    private boolean requested;
    private boolean mute = false; //是否是静音播放
    private int adCount = 1; //拉取的广告个数

    public YdDrawVideo(WeakReference<Context> context, String key, int adCount, int maxTimeoutSeconds, boolean mute, AdViewDrawVideoListener listener) {
        this.context = context;
        this.key = key;
        this.maxTimeoutSeconds = maxTimeoutSeconds;
        this.listener = listener;
        this.requested = false;
        this.mute = mute;
        this.adCount = adCount;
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
     * 请求竖版视频广告
     *
     */
    public void requestDrawVideo() {
        try {
            // When DeviceUtil reports network type "0", the request stops with a no-network
            // YdError sent straight to the caller's listener. No manager is created, so isReady
            // stays false and getEcpm stays 0.
            if ("0".equals(DeviceUtil.getNetworkType())) {
                listener.onAdFailed(new YdError(0, "无网络连接"));
                return;
            }
            adManager = new AdViewDrawVideoManager();
            // The manager reports to a YdDrawVideoListener rather than to the caller's listener,
            // so every callback goes through the null check in that wrapper.
            adManager.requestAd(context, key, adCount, maxTimeoutSeconds, mute, new YdDrawVideoListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isReady() {
        if (adManager != null) {
            return adManager.isReady();
        }
        return false;
    }

    public void show() {
        if (adManager != null) {
            adManager.show();
        }
    }

    public void destroy() {
        if (adManager != null) {
            adManager.destroy();
        }
    }

    public void resume() {
        if (adManager != null) {
            adManager.resume();
        }
    }

    public static class Builder {
        private WeakReference<Context> context;
        private AdViewDrawVideoListener listener;
        private String key;
        private int maxTimeoutSeconds;
        private boolean mute = false;
        /**
         * Without setAdCount, one ad is requested. The value is passed on without any range check.
         */
        private int adCount = 1;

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

        public Builder setMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public Builder setMaxTimeoutSeconds(int maxTimeoutSeconds) {
            this.maxTimeoutSeconds = maxTimeoutSeconds;
            return this;
        }

        public Builder setLoadListener(AdViewDrawVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public YdDrawVideo build() {
            return new YdDrawVideo(context, key, adCount, maxTimeoutSeconds, mute, listener);
        }
    }

    /**
     * A non-static inner class, so it reads the outer listener field at the moment each callback
     * fires. Each method forwards its arguments unchanged and skips the call when that listener is
     * null.
     */
    private class YdDrawVideoListener implements AdViewDrawVideoListener {

        @Override
        public void onAdFailed(YdError error) {
            if (listener != null) {
                listener.onAdFailed(error);
            }
        }


        @Override
        public void onAdShow(int position) {
            if (listener != null) {
                listener.onAdShow(position);
            }
        }

        @Override
        public void onAdClick(int position) {
            if (listener != null) {
                listener.onAdClick(position);
            }
        }

        @Override
        public void onAdViewLoaded(List<YdNativePojo> ads) {
            if (listener != null) {
                listener.onAdViewLoaded(ads);
            }
        }
    }
}
