/*
 * Wraps the Sigmob interstitial SDK as the host's interstitial adapter, registered under
 * "Sigmob_2". handle reports the request, initializes the SDK, sets a bid timeout when the source
 * is SDK-bid, then loads either by placement or with a bid token. The listener marks the ad ready
 * and forwards display, click and close events to reports and the host listener. Either
 * showInterstitialAd overload shows the ad and clears the ready flag; destroy releases it.
 */
package com.yd.saas.sigmob;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.sigmob.config.SBAdManagerHolder;

/**
 * 插屏
 */
public class SBInterstitialAdapter extends AdViewInterstitialAdapter {

	private WindInterstitialAd iad;
	private long reqTime;

	public static void load(AdViewAdRegistry registry) {
		try {
			// Class.forName throws when the SDK is absent, so registration is skipped and only a
			// stack trace is printed.
			if (Class.forName("com.sigmob.windad.interstitial.WindInterstitialAd") != null) {
				registry.registerClass("Sigmob_" + networkType(),
						SBInterstitialAdapter.class);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		if (iad != null) {
			iad.destroy();
		}
		iad = null;

	}

	@Override
	protected void disposeError(YdError error) {
		LogcatUtil.e("interstitial-error-sigmob ==== "+error.toString());
        ErrorInfo info = new ErrorInfo();
        info.adv_id = ""+adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = ""+error.getCode();
        info.msg = error.getMsg();
		onFailed(info);
	}

	@Override
	public void handle() {
		if (!isConfigDataReady()) {
			return;
		}
		ReportHelper.getInstance().reportRequest(key,uuid,adSource,1);
		reqTime = System.currentTimeMillis();
		Activity activity = activityRef.get();
		SBAdManagerHolder.init(activity, adSource.app_id,adSource.app_key);
		// For SDK-bid sources, message 0 is queued on sdkBidTimeHandler after adSource.timeout ms.
		// The flag set here also decides, at the end of handle, whether loading uses the bid
		// token.
		if (adSource.isSDKBidAd) {
			isSdkBidAd = true;
			if (sdkBidTimeHandler != null) {
				sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
			}
		}
		WindInterstitialAdRequest adRequest = new WindInterstitialAdRequest(adSource.tagid,"",null);
		iad = new WindInterstitialAd(adRequest);
		iad.setWindInterstitialAdListener(new WindInterstitialAdListener() {
			@Override
			public void onInterstitialAdLoadSuccess(String s) {
				adSource.responseTime = System.currentTimeMillis()-reqTime;
				ReportHelper.getInstance().reportResponse(key,uuid,adSource);
				// The ready flag is set before onYdAdSuccess, so anything that call triggers
				// already sees the ad as ready.
				isIntersReady = true;
				onYdAdSuccess();
			}

			@Override
			public void onInterstitialAdPreLoadSuccess(String s) {

			}

			@Override
			public void onInterstitialAdPreLoadFail(String s) {

			}

			@Override
			public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
				disposeError(new YdError(windAdError.getErrorCode(),windAdError.getMessage()));
			}

			@Override
			public void onInterstitialAdPlayStart(String s) {

				ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
				if (listener == null)
					return;
				listener.onAdDisplay();
			}

			@Override
			public void onInterstitialAdPlayEnd(String s) {

			}

			@Override
			public void onInterstitialAdPlayError(WindAdError windAdError, String s) {

			}

			@Override
			public void onInterstitialAdClicked(String s) {
				ReportHelper.getInstance().reportClick(key,uuid,adSource);
				onYdAdClick("");
			}

			@Override
			public void onInterstitialAdClosed(String s) {
				if (listener == null)
					return;
				listener.onAdClosed();
			}
		});
		if (isSdkBidAd) {
			// Bid ads load with the token carried by the source; all others load by placement id
			// alone.
			iad.loadAd(adSource.token);
		}else {
			iad.loadAd();
		}
	}

	@Override
	public void showInterstitialAd() {
		// This overload takes the activity from activityRef and uses it only as a presence check,
		// since show itself receives null.
		super.showInterstitialAd();
		Activity activity = null;
		if (activityRef != null) {
			activity = activityRef.get();
		}
		if (iad != null && activity != null) {
			iad.show(null);
			isIntersReady = false;
		}
	}
	


	@Override
	public void showInterstitialAd(Activity activity) {
		// Here the given activity serves only as a presence check; unlike the no-argument
		// overload, super.showInterstitialAd is not called.
		if (iad != null && activity != null) {
			iad.show(null);
			isIntersReady = false;
		}
	}

	private static int networkType() {
		return 2;
	}
}
