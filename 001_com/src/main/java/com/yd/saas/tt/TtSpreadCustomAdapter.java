/*
 * Loads one feed ad from the ad SDK and renders it as a native splash. loadCustomNetworkAd
 * initializes the SDK and builds a one-ad slot sized from the screen. On success it stores the
 * list in adDataList and passes the first ad's image, icon, title, description, button text and a
 * bundled logo to loadNativeRenderImg. show later binds interaction for that first ad and adds
 * nativeRenderAdView to the container at full size, so it depends on a successful load having set
 * both adDataList and nativeRenderAdView.
 */
package com.yd.saas.tt;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TtSpreadCustomAdapter extends CustomSpreadAdapter {

    /**
     * Set by onFeedAdLoad; show uses only the element at index 0.
     */
    private List<TTFeedAd> adDataList;

    @Override
    public void show(ViewGroup container) {
        if (container != null) {
            // Nothing is added while the load has not yet produced ads or the rendered view.
            if (adDataList != null && adDataList.size() > 0 && null != nativeRenderAdView) {
                List<View> clickViewList = new ArrayList<>();
                // The one-element list is passed twice so the whole rendered view takes both kinds
                // of click; both click callbacks below map to onSplashAdClicked.
                clickViewList.add(nativeRenderAdView);
                // Interaction is registered on viewGroup, the base-class field, while the view
                // itself is added to the container argument.
                adDataList.get(0).registerViewForInteraction(viewGroup, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                    // Guard so that onSplashAdShow fires once even if the SDK reports the show
                    // more than once.
                    private boolean isReportExposure = false;

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd tt) {
                        mImpressionListener.onSplashAdClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd tt) {
                        if (!isReportExposure) {
                            isReportExposure = true;
                            mImpressionListener.onSplashAdShow();
                        }                    }

                    @Override
                    public void onAdClicked(View view, TTNativeAd tt) {
                        mImpressionListener.onSplashAdClicked();
                    }

                });
                container.addView(nativeRenderAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras,
                                      Map<String, Object> localExtras) {
        // Marks the adapter as native-rendered before the load starts.
        isNativeRender = true;

        // activityRef must still hold an activity, whose application context is used for init; the
        // null check on TTAdManager below decides whether loading goes on.
        TTAdManagerHolder.newInstance().init(activityRef.get().getApplication().getApplicationContext(), adSource.app_id,"");
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (ttAdManager == null) {
            mLoadListener.onAdLoadError("", "onADLoaded TTAdManager is null");
            return;
        }

        int adWidth = DeviceUtil.getMobileWidth();
        int adHeight = 0;
        // Height is derived only for a screen share above 0.75 up to 1. Otherwise it stays 0 and
        // the next check falls back to 1080 x 1920 even with a valid screen width. For example, a
        // 2400 px screen at 0.9 gives a height of 2160 with the real width.
        if (screenPercentage > 0.75 && screenPercentage <= 1) {
            adHeight = (int) (DeviceUtil.getMobileHeight() * screenPercentage);
        }
        if (adWidth <= 0 || adHeight <= 0) {
            adWidth = 1080;
            adHeight = 1920;
        }
        // Only an image size is set, and exactly one ad is requested.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adSource.tagid).setSupportDeepLink(true)
                .setImageAcceptedSize(adWidth, adHeight).setAdCount(1).build();

        ttAdManager.createAdNative(activityRef.get()).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String message) {
                // The SDK error code is turned into a string for the load listener.
                mLoadListener.onAdLoadError(i + "", message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list, or a first ad without a first image URL, is reported as a
                // load error with an empty code.
                if (list != null && !list.isEmpty()) {
                    adDataList = list;
                    // Only the first image must have a URL. A missing icon leaves the icon URL null.
                    if (list.get(0).getImageList() != null && !list.get(0).getImageList().isEmpty() && !TextUtils.isEmpty(list.get(0).getImageList().get(0).getImageUrl())) {
                        // The bundled logo bitmap is decoded from resources on every successful
                        // load.
                        loadNativeRenderImg(list.get(0).getImageList().get(0).getImageUrl(),
                                list.get(0).getIcon() != null ? list.get(0).getIcon().getImageUrl() : null,
                                list.get(0).getTitle(),
                                list.get(0).getDescription(),
                                list.get(0).getButtonText(), BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_tt_logo));
                    } else {
                        mLoadListener.onAdLoadError("", "onADLoaded image is null");
                    }
                } else {
                    mLoadListener.onAdLoadError("", "onADLoaded list is null");
                }
            }
        });
    }
}
