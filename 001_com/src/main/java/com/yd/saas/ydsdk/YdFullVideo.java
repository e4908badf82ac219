/*
 * Requests and shows a full-screen video ad through an AdViewFullVideoManager, configured by a
 * Builder that collects context, key, timeout, mute flag and listener. requestFullVideo() checks
 * the network, creates the manager and passes it a private forwarding listener. isReady, show,
 * destroy, getEcpm and getAdInfo then delegate to that manager. Before any request they do nothing
 * or return false, 0 or null.
 */
package com.yd.saas.ydsdk;

import android.content.Context;

import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.manager.AdViewFullVideoManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

public class YdFullVideo {
    /**
     * Stays null until requestFullVideo succeeds in creating it. A later request swaps in a fresh
     * manager.
     */
    private AdViewFullVideoManager adManager;
    private WeakReference<Context> context;
    private String key;
    private int maxTimeoutSeconds;
    private AdViewFullVideoListener listener;
    private boolean requested;
    private boolean mute = false; //是否是静音播放

    public YdFullVideo(WeakReference<Context> context, String key, int maxTimeoutSeconds, boolean mute, AdViewFullVideoListener listener) {
        this.context = context;
        this.key = key;
        this.maxTimeoutSeconds = maxTimeoutSeconds;
        this.listener = listener;
        this.requested = false;
        this.mute = mute;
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
     * 请求全屏视频广告
     *
     */
    public void requestFullVideo() {
        try {
            // A network type of "0" ends the request with a no-network YdError delivered directly
            // to the caller's listener. No manager is created.
            if ("0".equals(DeviceUtil.getNetworkType())) {
                listener.onAdFailed(new YdError(0, "无网络连接"));
                return;
            }
            adManager = new AdViewFullVideoManager();
            // The manager calls the YdFullVideoListener below, which relays to the caller's
            // listener only when one was set.
            adManager.requestAd(context, key, maxTimeoutSeconds, mute, new YdFullVideoListener());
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

    public static class Builder {
        private WeakReference<Context> context;
        /**
         * Named videoListener here, but build() passes it as the listener argument of the
         * YdFullVideo constructor.
         */
        private AdViewFullVideoListener videoListener;
        private String key;
        private int maxTimeoutSeconds;
        /**
         * Unless setMute is called, the video is requested with sound (mute false).
         */
        private boolean mute = false;
        public Builder(Context context) {
            this.context = new WeakReference<>(context);
        }

        public Builder setKey(String key) {
            this.key = key;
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

        public Builder setVideoListener(AdViewFullVideoListener videoListener) {
            this.videoListener = videoListener;
            return this;
        }

        public YdFullVideo build() {
            return new YdFullVideo(context, key, maxTimeoutSeconds, mute, videoListener);
        }
    }

    /**
     * A non-static inner class that reads the outer listener at callback time. Each of the five
     * callbacks is forwarded unchanged and dropped when no listener was supplied.
     */
    private class YdFullVideoListener implements AdViewFullVideoListener {

        @Override
        public void onAdFailed(YdError error) {
            if (listener != null) {
                listener.onAdFailed(error);
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onPageDismiss() {
            if (listener != null) {
                listener.onPageDismiss();
            }
        }

        @Override
        public void onVideoPrepared() {
            if (listener != null) {
                listener.onVideoPrepared();
            }
        }

        @Override
        public void onVideoPlayStart() {
            if (listener != null) {
                listener.onVideoPlayStart();
            }
        }
    }
}
