/*
 * Passes each Baidu splash interaction callback to an optional proxy. BaiduManagerHolder hands an
 * instance to the SplashAd constructor and stores it by request id, so the consumer can attach
 * later via setProxyListener. Without a proxy every callback does nothing.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

public class BaiduSplashAdListener implements SplashInteractionListener {
    /**
     * Stays null until setProxyListener is called; earlier events are not buffered.
     */
    private ProxyBaiduSplashListener proxyListener;

    public void setProxyListener(ProxyBaiduSplashListener proxyListener) {
        this.proxyListener = proxyListener;
    }

    @Override
    public void onAdClick() {
        if (proxyListener != null) proxyListener.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        if (proxyListener != null) proxyListener.onAdDismissed();
    }

    @Override
    public void onAdFailed(String s) {
        if (proxyListener != null) proxyListener.onAdFailed(s);
    }

    @Override
    public void onAdPresent() {
        if (proxyListener != null) proxyListener.onAdPresent();
    }

    @Override
    public void onLpClosed() {
        if (proxyListener != null) proxyListener.onLpClosed();
    }

    @Override
    public void onAdCacheSuccess() {
        if (proxyListener != null) proxyListener.onAdCacheSuccess();
    }

    @Override
    public void onAdCacheFailed() {
        if (proxyListener != null) proxyListener.onAdCacheFailed();
    }

    @Override
    public void onADLoaded() {
        // The SDK spells this method onADLoaded, unlike the other onAd methods, and the proxy
        // interface keeps the same name.
        if (proxyListener != null) proxyListener.onADLoaded();
    }

    public interface ProxyBaiduSplashListener {
        /**
         * 广告成功加载回调
         */
        void onADLoaded();

        /**
         * 广告展示回调
         */
        void onAdPresent();

        /**
         * 广告点击回调
         */
        void onAdClick();

        /**
         * 广告被关闭回调
         */
        void onAdDismissed();

        /**
         * 落地页关闭（仅点击后会触发）
         */
        void onLpClosed();

        /**
         * 广告失败回调
         */
        void onAdFailed(String s);

        /**
         * 开发者回调：SDK缓存成功
         */
        void onAdCacheSuccess();

        /**
         * 开发者回调：SDK缓存失败
         */
        void onAdCacheFailed();
    }

}
