/*
 * Builds a Baidu ad object for a request so that its bidding token can be written into the
 * source's buyer_id. It keeps that object, and for splash, reward and full-screen types its
 * forwarding listener, in public maps keyed by the request id. The view type number picks the ad
 * class: 2 interstitial, 7 splash, 3 and 10 native feed, 5 reward video, 13 full-screen video. Any
 * other value stores nothing. releaseManager empties both maps.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.yd.saas.common.saas.bean.AdSource;

import java.util.concurrent.ConcurrentHashMap;

public class BaiduManagerHolder {
    /**
     * Keyed by source.req_id; a second request with the same id overwrites the earlier entry.
     */
    public ConcurrentHashMap<String, Object> baiduManager = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Object> baiduListener = new ConcurrentHashMap<>();


    public void releaseManager() {
        if (baiduManager != null)
            baiduManager.clear();
        if (baiduListener != null)
            baiduListener.clear();
    }

    /**
     * Synchronized on the holder, so calls on one holder run one at a time and do not interleave
     * their token writes and map updates.
     */
    public synchronized void setBaiduManagerAndToken(Context context, AdSource source, int adViewType) {
        Object proxyListener = null;
        switch (adViewType) {
            // The interstitial branch creates no forwarding listener, so nothing is put in
            // baiduListener for it.
            case 2:  //插屏
                ExpressInterstitialAd expressAdView = new ExpressInterstitialAd(context, source.tagid);
                source.buyer_id = expressAdView.getBiddingToken();
                baiduManager.put(source.req_id, expressAdView);
                break;
            case 7:  //开屏
                BaiduSplashAdListener baiduSplashAdListener = new BaiduSplashAdListener();
                proxyListener = baiduSplashAdListener;
                RequestParameters.Builder builder = new RequestParameters.Builder();
                // The extras are passed as strings: a timeout of 3000, fetchAd turned off and
                // download info shown.
                builder.addExtra("timeout", "3000");
                builder.addExtra("fetchAd", "false");
                builder.addExtra("displayDownloadInfo", "true");
                SplashAd splashAd = new SplashAd(context, source.tagid, builder.build(), baiduSplashAdListener);
                source.buyer_id = splashAd.getBiddingToken();
                baiduManager.put(source.req_id, splashAd);
                break;
            case 3:  //信息流
            // Both feed types share one native manager. Its token comes from getFeedBiddingToken,
            // called with a request that sets the download-confirm policy to 1.
            case 10:  //视频流
                RequestParameters parameters = new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(1)
                        .build();
                BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, source.tagid);
                source.buyer_id = baiduNativeManager.getFeedBiddingToken(parameters);
                baiduManager.put(source.req_id, baiduNativeManager);
                break;
            case 5:  //激励
                BaiduRewardVideoAdListener rewardVideoAdListener = new BaiduRewardVideoAdListener();
                proxyListener = rewardVideoAdListener;
                RewardVideoAd rewardVideoAd = new RewardVideoAd(context, source.tagid, rewardVideoAdListener, false);
                source.buyer_id = rewardVideoAd.getBiddingToken();
                baiduManager.put(source.req_id, rewardVideoAd);
                break;
            case 13: //全屏
                BaiduFullScreenAdListener fullScreenAdListener = new BaiduFullScreenAdListener();
                proxyListener = fullScreenAdListener;
                FullScreenVideoAd fullScreenAd = new FullScreenVideoAd(context, source.tagid, fullScreenAdListener, false);
                source.buyer_id = fullScreenAd.getBiddingToken();
                baiduManager.put(source.req_id, fullScreenAd);
                break;
            default:
                break;
        }
        // Only the splash, reward and full-screen branches set proxyListener. For the default
        // branch neither map changes and buyer_id keeps its previous value.
        if (proxyListener != null)
            baiduListener.put(source.req_id, proxyListener);
    }
}
