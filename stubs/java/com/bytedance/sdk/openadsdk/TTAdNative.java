/* Stand-in for Pangle/TT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    /** Pangle's "no ad" code, the one every load of this stand-in answers. */
    public static final int NO_FILL = 20001;

    TTAdNative() {
    }

    private static void answerNoFill(CommonListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(NO_FILL, "no fill");
        });
    }

    /**
     * The timeout is ignored, so onTimeout never fires; Pangle's SDK calls it when no splash ad
     * arrives within that time.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        answerNoFill(listener);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answerNoFill(listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answerNoFill(listener);
    }

    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        answerNoFill(listener);
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        answerNoFill(listener);
    }

    public void loadStream(AdSlot adSlot, FeedAdListener listener) {
        answerNoFill(listener);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        answerNoFill(listener);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answerNoFill(listener);
    }

    /** The error callback every load listener has. */
    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface DrawFeedAdListener extends CommonListener {
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FeedAdListener extends CommonListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
