/*
 * Wraps the KsAdSDK interstitial ad in the AdViewInterstitialAdapter contract: load registers the
 * class, handle requests one ad, and the show methods display it. handle checks the config,
 * reports the request and initializes KSAdManagerHolder with app_id before issuing the request. On
 * load it keeps the first ad, records its price and response time, reports the response, wires the
 * interaction callbacks, sets isIntersReady and calls onYdAdSuccess. Either show method needs that
 * stored ad and a live Activity, plays with sound off and clears isIntersReady. SDK errors go
 * through disposeError into onFailed.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.List;

public class KSInterstitialAdapter extends AdViewInterstitialAdapter {
	/**
	 * First ad of the latest successful load. It is null until onInterstitialAdLoad runs and is
	 * cleared by destroy; both show methods do nothing while it is null.
	 */
	private KsInterstitialAd mKsInterstitialAd;
	//请求广告开始时间记录
	private long reqTime;

	/**
	 * Class.forName throws ClassNotFoundException when the SDK is absent, so the registration is
	 * skipped then. The key is "快手_" plus networkType(), for example "快手_2".
	 */
	public static void load(AdViewAdRegistry adRegistry) {
		try {
			if (Class.forName("com.kwad.sdk.api.KsLoadManager") != null) {
				adRegistry.registerClass("快手_" + networkType(), KSInterstitialAdapter.class);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void destroy() {
		super.destroy();
		mKsInterstitialAd = null;
	}

	@Override
	public void handle() {
		// Returns without calling disposeError, so nothing is reported and no failure reaches the
		// listener.
		if (!isConfigDataReady()){
			return;
		}
		//发起上报请求广告
		ReportHelper.getInstance().reportRequest(key,uuid,adSource,1);
		//广告初始化
		Context context = getContext();
		Activity activity = getActivity();
		// This return happens after the request report, and it does not call onFailed.
		if(context == null || activity == null){
			return;
		}
		//应用ID初始化
		KSAdManagerHolder.init(activityRef.get().getApplication().getApplicationContext(),adSource.app_id);
		// If tagid is not a number, tagId stays 0 and the request is still sent with 0.
		long tagId = 0;
		try {
			tagId =  Long.parseLong(adSource.tagid);
		}catch (NumberFormatException e){
			LogcatUtil.d("YdSDK-KS-Video","广告位ID解析异常：" + adSource.tagid );
		}
		//广告的实际请求
		//记录当前广告请求时间
		reqTime = System.currentTimeMillis();
		KsScene scene = new KsScene.Builder(tagId).build();
		// The callback fields reqTime, key, uuid and adSource are read when the SDK calls back,
		// not when the request is made.
		KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
			@Override
			public void onError(int code, String msg) {
				LogcatUtil.d("YdSDK-KS-Interstitial", "onError, code:" + code + "msg:" + msg);
				disposeError(new YdError(code,msg));
			}

			@Override
			public void onRequestResult(int adNumber) {
				LogcatUtil.d("YdSDK-KS-Interstitial", "onRequestResult, code:" + adNumber);
			}

			@Override
			public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
				LogcatUtil.d("YdSDK-KS-Interstitial", "onInterstitialAdLoad, ad size:" +
						(adList == null ? "null" : adList.size()));
				// A null or empty list produces neither onYdAdSuccess nor a failure.
				if (adList != null && adList.size() > 0) {
					//广告价格
					if(adSource != null && adList.get(0) != null){
						// The price is taken from the first ad's getECPM. responseTime is the
						// delay since reqTime, for example a request at 1000 ms and a load at 1350
						// ms give 350.
						adSource.price = adList.get(0).getECPM();
					}
					//计算耗时给到服务端
					adSource.responseTime = System.currentTimeMillis() - reqTime;
					//发起上报广告
					ReportHelper.getInstance().reportResponse(key,uuid,adSource);
					mKsInterstitialAd = adList.get(0);
					final KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
							.build();
					mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
						@Override
						public void onAdClicked() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onAdClicked");
							//点击上报上报
							ReportHelper.getInstance().reportClick(key,uuid,adSource);
							// Reports the click to the server first, then runs the base-class
							// click handling with an empty string.
							onYdAdClick("");
						}

						@Override
						public void onAdShow() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onAdShow");
                            //曝光上报
                            ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
                            // The display report above is sent even when there is no listener.
                            if (listener == null) {
                                return;
                            }
                            listener.onAdDisplay();
						}

						@Override
						public void onAdClosed() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onAdClosed");
						}

						@Override
						public void onPageDismiss() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onPageDismiss");
							// The close is forwarded from onPageDismiss, not from onAdClosed,
							// which only logs.
							if (listener != null) {
								listener.onAdClosed();
							}
						}

						@Override
						public void onVideoPlayError(int code, int extra) {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onVideoPlayError, code:" + code + ", extra:" + extra);
						}

						@Override
						public void onVideoPlayEnd() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onVideoPlayEnd");
						}

						@Override
						public void onVideoPlayStart() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onVideoPlayStart");
						}

						@Override
						public void onSkippedAd() {
							LogcatUtil.d("YdSDK-KS-Interstitial", "onSkippedAd");
						}
					});
					// The ready flag is set before onYdAdSuccess, so code that reacts to success
					// sees the ad as ready.
					isIntersReady = true;
					onYdAdSuccess();
				}
			}
		});
	}

	@Override
	protected void disposeError(YdError error) {
		// Copies the adv_id as a string, plus the tagid, the error code as a string and the
		// message, into an ErrorInfo and passes it to onFailed.
		LogcatUtil.d("YdSDK-KS-Interstitial" + error.toString());
		// 创建要发送的数据对象
		ErrorInfo errorInfo = new ErrorInfo();
		errorInfo.adv_id = adSource.adv_id + "";
		errorInfo.tagid = adSource.tagid;
		errorInfo.code = error.getCode()+"";
		errorInfo.msg = error.getMsg();
		onFailed(errorInfo);
	}

	@Override
	public void showInterstitialAd(){
		LogcatUtil.d("YdSDK-KS-Interstitial", "showInterstitialAd");
		// The base-class show runs before the Activity check, so it runs even when this method
		// returns early.
		super.showInterstitialAd();
		Activity activity = getActivity();
		if(activity == null){return;}
		// Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1); older devices fall back
		// to isFinishing.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if(activity.isDestroyed()) {return;}
		} else {
			if(activity.isFinishing()){return;}
		}
		if (mKsInterstitialAd != null){
			final KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
					.videoSoundEnable(false)
					.build();
			mKsInterstitialAd.showInterstitialAd(activity,videoPlayConfig);
			// Only the ready flag is cleared; mKsInterstitialAd is kept, so another call shows the
			// same ad again.
			isIntersReady = false;		}
	}

	@Override
	public void showInterstitialAd(Activity activity){
		LogcatUtil.d("YdSDK-KS-Interstitial","showInterstitialAd activity");
		// 判断Activity是否销毁
		if(activity == null){ return; }
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			if(activity.isDestroyed()) {return;}
		} else {
			if(activity.isFinishing()){return;}
		}
		if (mKsInterstitialAd != null){
			final KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
					.videoSoundEnable(false)
					.build();
			mKsInterstitialAd.showInterstitialAd(activity,videoPlayConfig);
			isIntersReady = false;
		}
	}

	@Override
	public void resume() {

	}

	/**
	 * Used only to build the registration key.
	 */
	private static int networkType() { return 2; }
}
