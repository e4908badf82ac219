/*
 * Relays every reward video callback from the Baidu SDK to a swappable proxy. BaiduManagerHolder
 * gives the SDK this listener when it constructs the RewardVideoAd, and the consumer attaches
 * later through setProxyListener. Each method checks for a proxy and drops the event when none is
 * set, including the reward verification result.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class BaiduRewardVideoAdListener implements RewardVideoAd.RewardVideoAdListener {
    /**
     * Null until set; events the ad object raises before then are discarded.
     */
    private ProxyBaiduRewradVideoListener proxyListener;

    public void setProxyListener(ProxyBaiduRewradVideoListener proxyListener) {
        this.proxyListener = proxyListener;
    }

    @Override
    public void onAdShow() {
        if (proxyListener != null) proxyListener.onAdShow();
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
    public void onVideoDownloadSuccess() {
        if (proxyListener != null) proxyListener.onVideoDownloadSuccess();
    }

    @Override
    public void onVideoDownloadFailed() {
        if (proxyListener != null) proxyListener.onVideoDownloadFailed();
    }

    @Override
    public void playCompletion() {
        if (proxyListener != null) proxyListener.playCompletion();
    }

    @Override
    public void onAdFailed(String s) {
        if (proxyListener != null) proxyListener.onAdFailed(s);
    }

    @Override
    public void onAdSkip(float v) {
        if (proxyListener != null) proxyListener.onAdSkip(v);
    }

    @Override
    public void onAdLoaded() {
        if (proxyListener != null) proxyListener.onAdLoaded();
    }

    @Override
    public void onRewardVerify(boolean b) {
        // The verification flag is passed through as given; the full-screen wrapper has no
        // counterpart to this callback.
        if (proxyListener != null) proxyListener.onRewardVerify(b);
    }


    /**
     * Declares one method per SDK callback with the same arguments; the float callbacks name their
     * argument progress.
     */
    public interface ProxyBaiduRewradVideoListener {
        /**
         * 激励视频页面展示成功回调方法
         */
        void onAdShow();

        /**
         * 激励视频广告加载完成回调方法
         */
        void onAdLoaded();

        /**
         * 激励视频广告素材物料加载失败回调方法
         */
        void onAdFailed(String message);

        /**
         * 激励视频广告点击回调方法
         */
        void onAdClick();

        /**
         * 播放视频完毕回调方法
         */
        void playCompletion();

        /**
         * 视频文件加载完成回调方法
         */
        void onVideoDownloadSuccess();

        /**
         * 视频文件加载失败回调方法
         */
        void onVideoDownloadFailed();

        /**
         * 激励视频页面关闭回调方法
         */
        void onAdClose(float progress);

        /**
         * 激励有效观看达成回调方法
         */
        void onRewardVerify(boolean verified);

        /**
         * 激励视频播放过程中半屏下载条按钮点击回调方法
         */
        void onAdSkip(float progress);
    }
}
