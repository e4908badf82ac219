/*
 * Forwards each callback of the Baidu full-screen video ad SDK to a settable proxy.
 * BaiduManagerHolder creates one instance per full-screen request, passes it to the
 * FullScreenVideoAd constructor and stores it by request id. The consumer then attaches itself
 * with setProxyListener. Callbacks that arrive while no proxy is set are dropped, not queued.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

public class BaiduFullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    /**
     * Null until setProxyListener is called; every forwarding method checks it, so events that
     * come earlier are lost.
     */
    private ProxyBaiduFullScreenListener proxyListener;

    /**
     * Replaces any previous proxy; passing null detaches it and stops forwarding.
     */
    public void setProxyListener(ProxyBaiduFullScreenListener proxyListener) {
        this.proxyListener = proxyListener;
    }

    @Override
    public void onAdClick() {
        if (proxyListener != null) proxyListener.onAdClick();
    }

    @Override
    public void onAdClose(float v) {
        if (proxyListener != null) proxyListener.onAdClose(v);

    }

    @Override
    public void onAdFailed(String s) {
        if (proxyListener != null) proxyListener.onAdFailed(s);
    }

    @Override
    public void onAdLoaded() {
        if (proxyListener != null) proxyListener.onAdLoaded();
    }

    @Override
    public void onAdShow() {
        if (proxyListener != null) proxyListener.onAdShow();
    }

    @Override
    public void onAdSkip(float v) {
        if (proxyListener != null) proxyListener.onAdSkip(v);

    }

    @Override
    public void onVideoDownloadFailed() {
        if (proxyListener != null) proxyListener.onVideoDownloadFailed();
    }

    @Override
    public void onVideoDownloadSuccess() {
        if (proxyListener != null) proxyListener.onVideoDownloadSuccess();
    }

    @Override
    public void playCompletion() {
        if (proxyListener != null) proxyListener.playCompletion();
    }


    /**
     * Has one method per SDK callback, with the same arguments, so a proxy receives every event
     * this wrapper forwards.
     */
    public interface ProxyBaiduFullScreenListener {
        /**
         * 广告展示成功
         */
        void onAdShow();

        /**
         * 广告加载完成
         */
        void onAdLoaded();

        /**
         * 广告加载失败
         */
        void onAdFailed(String message);

        /**
         * 广告点击
         */
        void onAdClick();

        /**
         * 广告视频播放完毕回调
         */
        void playCompletion();

        /**
         * 视频下载成功回调
         */
        void onVideoDownloadSuccess();

        /**
         * 视频下载失败回调
         */
        void onVideoDownloadFailed();

        /**
         * 广告页面关闭回调方法
         */
        void onAdClose(float progress);

        /**
         * 对应广告隐藏按钮点击回调
         */
        void onAdSkip(float progress);
    }

}
