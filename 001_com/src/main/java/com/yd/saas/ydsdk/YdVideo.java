/*
 * Wraps one rewarded-video placement. The Builder collects the key, timeout, express and mute
 * settings and the listeners. requestRewardVideo creates a fresh AdViewVideoManager and starts the
 * load, and isReady, show, getEcpm, getAdInfo and destroy delegate to that manager, returning
 * neutral values until a request has been made. Events from the manager come back through the
 * inner YdVideoVideoListener, which forwards them to the caller's listener, hides the held view on
 * reward or skip, and withholds onAdClose while rewardSkipped is set.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.manager.AdViewVideoManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;

public class YdVideo {

    /**
     * Held weakly so this object does not keep the caller's Context from being collected; the
     * reference is handed to the manager as-is.
     */
    private WeakReference<Context> context;
    private AdViewVideoManager videoManager;
    private View adView;
    private String placementKey;
    private int timeoutSeconds , maxTimeoutSeconds;
    private boolean autoLoad;
    private int retryCount;
    private boolean rewardSkipped;
    private AdViewVideoCheckListener checkListener;
    private AdViewVideoListener videoListener;
    private boolean expressMode = false;
    private boolean mute = false;

    public YdVideo(WeakReference<Context> context , String placementKey, int maxTimeoutSeconds, boolean autoLoad , int retryCount, boolean expressMode ,boolean mute ,AdViewVideoListener videoListener , AdViewVideoCheckListener checkListener){
        this.context = context;
        this.placementKey = placementKey;
        this.maxTimeoutSeconds = maxTimeoutSeconds;
        this.videoListener = videoListener;
        this.checkListener = checkListener;
        this.autoLoad = autoLoad;
        this.retryCount = retryCount;
        this.rewardSkipped = false;
        this.expressMode = expressMode;
        this.mute = mute;
    }

    public int getEcpm() {
        // Returns 0 until requestRewardVideo has created a manager.
        return videoManager != null ? videoManager.getEcpm() : 0;
    }

    public AdInfo getAdInfo(){
        if (videoManager == null){
            return null;
        }
        return videoManager.getAdInfo();
    }

    public void requestRewardVideo(){
        try {
            // A network type of "0" is treated as no connection: the caller gets onAdFailed with
            // code 0 and a no-connection message, and no manager is created.
            if ("0".equals(DeviceUtil.getNetworkType())) {
                YdError error = new YdError(0, "无网络连接");
                videoListener.onAdFailed(error);
                return;
            }
            // Each call replaces the manager reference, so isReady, show and destroy always act on
            // the most recent request.
            videoManager = new AdViewVideoManager();
            // An internal listener is passed instead of videoListener so that events can be
            // adjusted here before they reach the caller.
            videoManager.requestAd(context, placementKey, timeoutSeconds ,expressMode,maxTimeoutSeconds,mute, new YdVideoVideoListener(),checkListener);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public boolean isReady(){
        if (videoManager != null){
            return videoManager.isReady();
        }else{
            return false;
        }
    }

    public void show(){
        // Calling show before any request does nothing.
        if (videoManager != null){
            videoManager.show();
        }
    }

    /**
     * Non-static so that it can read videoListener, rewardSkipped and adView from the enclosing
     * YdVideo; each callback null-checks videoListener before forwarding.
     */
    private class YdVideoVideoListener implements AdViewVideoListener {

        @Override
        public void onAdShow() {
            if (videoListener != null ){
                videoListener.onAdShow();
            }
        }

        @Override
        public void onAdClose() {
            // rewardSkipped suppresses only the caller's close event; adView is cleared either
            // way.
            if (videoListener != null && !rewardSkipped) {
                videoListener.onAdClose();
            }
            adView = null;
        }

        @Override
        public void onVideoPrepared() {
            if (videoListener != null ){
                videoListener.onVideoPrepared();
            }
        }

        @Override
        public void onVideoReward(double price) {
            if (adView != null){
                adView.setVisibility(View.GONE);
            }
            if (videoListener != null ){
                videoListener.onVideoReward(price);
            }

        }

        @Override
        public void onVideoCompleted() {
            if (videoListener != null ){
                videoListener.onVideoCompleted();
            }
        }

        @Override
        public void onAdClick(String source) {
            if (videoListener != null ){
                videoListener.onAdClick(source);
            }
        }

        @Override
        public void onSkipVideo() {
            if (adView != null){
                adView.setVisibility(View.GONE);
            }
            if (videoListener != null ){
                videoListener.onSkipVideo();
            }
        }


        @Override
        public void onAdFailed(YdError error) {
            if (videoListener != null ){
                videoListener.onAdFailed(error);
            }
        }
    }

    public void destroy(){
        // Does nothing if no request has been made yet.
        if (videoManager != null){
            videoManager.destroy();
        }
    }

    public static class Builder {
        private String key;
        private boolean autoLoad;
        private int retryCount;
        private AdViewVideoListener videoListener;
        /**
         * Express mode defaults to true here, while YdVideo's own field starts false; build always
         * passes the builder's value.
         */
        private boolean expressMode = true;
        private boolean mute = false;
        private int maxTimeoutSeconds;
        private AdViewVideoCheckListener checkListener;

        private WeakReference<Context> context;

        /**
         * Only a weak reference is kept, so the builder does not pin the Context either.
         */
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

        public Builder setMaxTimeoutSeconds(int seconds) {
            this.maxTimeoutSeconds = seconds;
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.videoListener = listener;
            return this;
        }

        public Builder setIsExpress(boolean express) {
            this.expressMode = express;
            return this;
        }


        /**
         * autoLoad, retryCount and checkListener have no setter, so they reach YdVideo as false, 0
         * and null.
         */
        public YdVideo build() {
            return new YdVideo(context , key,maxTimeoutSeconds ,autoLoad, retryCount,expressMode,mute, videoListener ,checkListener);
        }
    }

}
