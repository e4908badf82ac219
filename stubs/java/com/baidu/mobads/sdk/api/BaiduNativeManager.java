/* Stand-in for Baidu's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNativeManager {
    /** Baidu's "no ad" code, the one every load of this stand-in answers. */
    public static final int NO_FILL = 3040;

    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /** No real SDK is present, so there is no bidding token. */
    public String getFeedBiddingToken(RequestParameters parameters) {
        return "";
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        answerNoFill(listener);
    }

    public void loadBidAdForFeed(String token, FeedAdListener listener) {
        answerNoFill(listener);
    }

    private static void answerNoFill(FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAd(NO_FILL, "no fill");
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
