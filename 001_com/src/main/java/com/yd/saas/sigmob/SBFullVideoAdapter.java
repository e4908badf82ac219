/*
 * Connects the Sigmob interstitial SDK to the host's full-screen video slot. load registers the
 * class under "Sigmob_13" only when the SDK class can be found. handle reports the request,
 * initializes the SDK, creates the ad and starts loading, and the listener turns SDK callbacks
 * into reports and host listener calls. showRewardVideo then displays the loaded ad, and destroy
 * releases it.
 */
package com.yd.saas.sigmob;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.sigmob.config.SBAdManagerHolder;

public class SBFullVideoAdapter extends AdViewFullVideoAdapter {

	private WindInterstitialAd iad;
	private long reqTime;

	public static void load(AdViewAdRegistry registry) {
		try {
			// Class.forName throws instead of returning null, so when the SDK is missing control
			// goes to the catch and the class is not registered.
			if (Class.forName("com.sigmob.windad.interstitial.WindInterstitialAd") != null) {
				registry.registerClass("Sigmob_" + networkType(),
						SBFullVideoAdapter.class);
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
		// The load clock starts here; on success responseTime is the elapsed milliseconds, e.g.
		// 350 when the callback arrives 350 ms later.
		reqTime = System.currentTimeMillis();
		Activity activity = activityRef.get();
		SBAdManagerHolder.init(activity, adSource.app_id,adSource.app_key);
		WindInterstitialAdRequest adRequest = new WindInterstitialAdRequest(adSource.tagid,"",null);
		iad = new WindInterstitialAd(adRequest);
		iad.setWindInterstitialAdListener(new WindInterstitialAdListener() {
			@Override
			public void onInterstitialAdLoadSuccess(String s) {
				adSource.responseTime = System.currentTimeMillis()-reqTime;
				ReportHelper.getInstance().reportResponse(key,uuid,adSource);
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
				// Load failures go through disposeError, which logs them and passes them on
				// through onFailed as an ErrorInfo with string fields.
				disposeError(new YdError(windAdError.getErrorCode(),windAdError.getMessage()));
			}

			@Override
			public void onInterstitialAdPlayStart(String s) {
				// The display is reported even when no listener is set; only the host notification
				// is skipped.
				ReportHelper.getInstance().reportDisplay(key,uuid,adSource);
				if (listener == null)
					return;
				listener.onVideoPlayStart();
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
				listener.onPageDismiss();
			}
		});
		iad.loadAd();
	}

	@Override
	public void showRewardVideo() {
		super.showRewardVideo();
		Activity activity = null;
		if (activityRef != null) {
			activity = activityRef.get();
		}
		if (iad != null && activity != null) {
			// The ad is shown only when both the ad and the activity exist; clearing isVideoReady
			// afterwards stops the same ad from being offered as ready again.
			iad.show(null);
			isVideoReady = false;
		}
	}

	private static int networkType() {
		return 13;
	}
}
