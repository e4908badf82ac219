/*
 * Loads a batch of express template ads and exposes their views. handle resets the lists, reports
 * the request, initializes the SDK, fills in size defaults and requests adCount ads. On load, each
 * ad goes into adList and its express view into viewList at the same index; then bindAdListener is
 * called, render starts, and the whole view list goes to onYdAdSuccess. That shared index lets
 * click, show and dislike callbacks name the right ad. destroy releases each stored ad, and most
 * failures route through disposeError to onFailed.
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
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class TtTemplateAdapter extends AdViewTemplateAdapter {

    /**
     * Parallel to adList: element i here is the express view of element i there.
     */
    private List<View> viewList;
    private List<TTNativeExpressAd> adList;
    /**
     * Set just before the load call; the load callback subtracts it to get responseTime.
     */
    private long reqTime;

    /**
     * Registers under the prefix plus 10 only if the SDK class loads; a ClassNotFoundException is
     * swallowed silently and leaves the adapter unregistered.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry, Context... args) {
        LogcatUtil.d("YdSDK-TT-Template", "load");
        try {
            if (Class.forName("com.bytedance.sdk.openadsdk.TTAdNative") != null)
                adViewAdRegistry.registerClass("头条_" + networkType(), TtTemplateAdapter.class);
        } catch (ClassNotFoundException ignored) {
        }
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-TT-Template", "handle");
        // Both lists are recreated on every handle call, so indexes start again at 0 for each
        // load.
        viewList = new ArrayList<>();
        adList = new ArrayList<>();
        if (isConfigDataReady()) {
            // adCount is reported as the requested number of ads.
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);

            // activityRef must still hold an activity; its application context is used for init.
            if(!TTAdManagerHolder.newInstance().init(activityRef.get().getApplication().getApplicationContext(),adSource.app_id)){
                disposeError(new YdError("TtTemplateAdapter not init."));
                return;
            }

            reqTime = System.currentTimeMillis();
            TTAdManager ttAdManager = TTAdManagerHolder.get();
            if (ttAdManager == null) {
                LogcatUtil.d("YdSDK", "TT: ttAdManager is null");
                if (listener == null) {
                    return;
                }
                listener.onAdFailed(new YdError("no ad fill"));
                return;
            }
            // A non-positive width defaults to 640, while a non-positive height ends as 0, so only
            // the width is guaranteed positive for the express size.
            if (width <= 0) {
                width = 640;
            }
            if (height <= 0) {
                height = 0;
            }
            // The image size is fixed at 640 x 320, while the express size follows width and
            // height.
            ttAdManager.createAdNative(activityRef.get()).loadNativeExpressAd(
                     TTAdManagerHolder.isHasPop()?
                             new AdSlot.Builder().setCodeId(adSource.tagid).setSupportDeepLink(true).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(640, 320).setAdCount(adCount).build():
                             new AdSlot.Builder().setCodeId(adSource.tagid).setSupportDeepLink(true).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(640, 320).setAdCount(adCount).build()
                    , new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int errCode, String message) {
                            disposeError(new YdError(errCode, message));
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                            // An empty result is reported as a no-fill error.
                            if (ads == null || ads.size() == 0) {
                                LogcatUtil.d("YdSDK-TT-Template", "onNativeExpressAdLoad'ads is null");
                                disposeError(new YdError("no ad fill"));
                                return;
                            }
                            // Response time and the response report are recorded only for
                            // non-empty results.
                            adSource.responseTime = System.currentTimeMillis() - reqTime;
                            LogcatUtil.d("YdSDK-TT-Template", "onNativeExpressAdLoad size is " + ads.size());
                            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

                            // Each ad is added to both lists before bindAdListener, so the index i
                            // used in its callbacks already points at its own view.
                            for (int i = 0; i < ads.size(); i++) {
                                TTNativeExpressAd ad = ads.get(i);
                                adList.add(ad);
                                viewList.add(ad.getExpressAdView());
                                bindAdListener(i, ad);
                                ad.render();
                            }


                            // The views are passed on right after render is started, without
                            // waiting for render results.
                            onYdAdSuccess(viewList);
                        }
                    });
        }
    }

    @Override
    public void resume() {
    }

    /**
     * Only ads in the current adList are destroyed; a null list means handle never ran.
     */
    @Override
    public void destroy() {
        if (adList != null) {
            for (TTNativeExpressAd ad : adList) {
                ad.destroy();
            }
        }
    }

    @Override
    protected void disposeError(YdError error) {
        // The log line shows blanks for app id and tag id when adSource is null, but the ErrorInfo
        // below still reads adSource directly.
        LogcatUtil.d("YdSDK-TT-Template",
                "disposeError，" + new YdError(error.getCode(), error.getMsg()) +
                        "{key: " + key + ", appid: " + (null != adSource ? adSource.app_id : "") +
                        ", placeId: " + (null != adSource ? adSource.tagid : "") + "}");

        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();

        onFailed(errorInfo);
    }

    /**
     * Set on the first onDownloadActive of any ad and never cleared; it is shared by all ads of
     * this adapter.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * index is the ad's position in adList and viewList; each callback uses it to find the view or
     * report the position.
     */
    private void bindAdListener(final int index, final TTNativeExpressAd ad) {
        ad.setDislikeCallback(activityRef.get(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s,boolean isClick) {
                // Detaching from the parent is best effort; any exception is swallowed and
                // onClosed is still sent with the same view.
                try {
                    // Removal and onClosed both use this ad's own index.
                    if (viewList.get(index).getParent() != null) {
                        ((ViewGroup) viewList.get(index).getParent()).removeView(viewList.get(index));
                    }
                } catch (Exception ignored) {
                }

                if (listener != null) {
                    listener.onClosed(viewList.get(index));
                }
            }

            @Override
            public void onCancel() {

            }
        });

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Clicks are reported only when a listener exists, whereas onAdShow below reports
                // the display before checking the listener.
                if (listener == null) {
                    return;
                }
                listener.onAdClick(index, "");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
            }

            @Override
            public void onAdShow(View view, int type) {
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdShow(index);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        // only download-type interactions (4) get a download listener
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Only the first active-download callback changes state; the other download events are
        // ignored.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    /**
     * Network number 10 forms part of the registry key.
     */
    private static int networkType() {
        return 10;
    }
}
