/*
 * Serves one banner express ad from the openadsdk SDK through the AdViewBannerAdapter contract.
 * The static load registers the class under a prefix plus networkType() only when the SDK's
 * TTAdNative class resolves. handle reports the request, starts the timer, initialises the manager
 * holder and requests a single express ad. On load it reports the response time, hands the express
 * view to onYdAdSuccess, attaches the dislike, interaction and download listeners, and then
 * renders. Load and init errors go through disposeError into onFailed, and destroy releases the ad
 * held in mTTAd.
 */
package com.yd.saas.tt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

import java.util.List;

public class TtBannerAdapter extends AdViewBannerAdapter {
    /**
     * Set on the first onDownloadActive, so the active-download message is logged once per adapter
     * instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Set when handle sends the request and subtracted on load: a request at 1000 ms that loads at
     * 1350 ms gives a responseTime of 350.
     */
    private long reqTime;
    private TTNativeExpressAd mTTAd;

    public TtBannerAdapter() {
    }

    public static void load(AdViewAdRegistry registry, Context... context) {
        LogcatUtil.d("YdSDK-TT-Banner", "load");
        try {
            // Class.forName throws when the class is absent; the catch then skips registration
            // without logging anything.
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null) {
                // networkType() returns 1, so the key is the prefix followed by 1.
                registry.registerClass("头条_" + networkType(), TtBannerAdapter.class);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }

    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-TT-Banner", new YdError(error.getCode(), error.getMsg()).toString());
        ErrorInfo errorInfo = new ErrorInfo();
        // Concatenating with an empty string turns the numeric ids and codes into the strings
        // ErrorInfo holds.
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // If the config is not ready the method returns without any callback, so nothing is
        // reported and onFailed is not called.
        if (!isConfigDataReady()) return;

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = System.currentTimeMillis();

        // Init uses the application context. An init failure goes through disposeError and
        // onFailed, while a null manager below goes straight to listener.onAdFailed.
        if (!TTAdManagerHolder.newInstance().init(getContext().getApplicationContext(), adSource.app_id)) {
            disposeError(new YdError("TtBannerAdapter not init."));
            return;
        }
        TTAdManager mTTAdManager = TTAdManagerHolder.get();
        if (null == mTTAdManager) {
            if (null != listener) {
                listener.onAdFailed(new YdError("no ad fill"));
            }
            return;
        }
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(getContext());
        // The slot asks for one ad with deep links allowed and an express size in dip converted
        // from the adapter's pixel width and height; for example, 720 px at density 2 becomes 360
        // dip.
        AdSlot adSlot = TTAdManagerHolder.isHasPop() ?
            new AdSlot.Builder()
                .setCodeId(adSource.tagid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DeviceUtil.px2dip(width), DeviceUtil.px2dip(height))
                .setImageAcceptedSize(640, 320)
                .build() :
            new AdSlot.Builder()
                .setCodeId(adSource.tagid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DeviceUtil.px2dip(width), DeviceUtil.px2dip(height))
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                disposeError(new YdError(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LogcatUtil.d("YdSDK-TT-Banner", "onNativeExpressAdLoad");
                // A null or empty list is reported as a no-fill error.
                if (ads == null || ads.size() == 0) {
                    disposeError(new YdError("no ad fill"));
                    return;
                }

                // Response time is measured and reported only for a non-empty load; a null or
                // empty list fails before this point.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // Only the first ad is used, even if the SDK returns more than one.
                mTTAd = ads.get(0);
                // onYdAdSuccess receives the express view before the listeners are bound and
                // before render is called, so the host gets the view ahead of its rendered
                // content.
                onYdAdSuccess(mTTAd.getExpressAdView());
                bindAdListener();
                mTTAd.render();
            }
        });
    }

    private void bindAdListener() {
        if (mTTAd == null) return;
        // When the user picks a dislike reason, the banner is removed from its parent if attached,
        // and the finally block calls onClosed even if removal throws.
        mTTAd.setDislikeCallback(activityRef.get(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                try {
                    View bannerView = mTTAd.getExpressAdView();
                    if (bannerView != null && bannerView.getParent() != null) {
                        ViewGroup parent = (ViewGroup) bannerView.getParent();
                        parent.removeView(bannerView);
                    }
                } catch (Exception ignored) {
                } finally {
                    listener.onClosed();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogcatUtil.d("YdSDK-TT-Banner", "onAdClicked:" + "type:" + type);
                // The click is reported to the backend before the adapter's own click handling,
                // which receives an empty string.
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");

            }

            @Override
            public void onAdShow(View view, int type) {
                // The display is reported even with no listener; only the exposure callback
                // depends on the listener.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                LogcatUtil.d("YdSDK-TT-Banner", "onAdShow:" + "type:" + type);

                if (listener == null) {
                    return;
                }
                listener.onAdExposure();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure is only logged and does not call onFailed.
                LogcatUtil.d("YdSDK-TT-Banner", "onRenderFail:" + "code:" + code + "msg:" + msg);

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogcatUtil.d("YdSDK-TT-Banner", "onRenderSuccess");
            }
        });
        // only interaction type 4 (app download) needs a download listener
        if (mTTAd.getInteractionType() != 4) {
            return;
        }
        // Every download callback only logs a message; nothing is reported or forwarded to the
        // listener.
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogcatUtil.i("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogcatUtil.i("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogcatUtil.i("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogcatUtil.i("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogcatUtil.i("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogcatUtil.i("点击安装");
            }
        });
    }

    /**
     * Returns 1, which forms part of the registry key in load.
     */
    private static int networkType() {
        return 1;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // No-op when no ad has loaded; otherwise releases the ad held in mTTAd.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
