/*
 * Loads one self-rendered splash ad through the mobads SDK and later shows it in a caller's
 * container. loadCustomNetworkAd initialises the SDK with the source's app id and turns on its
 * permission settings. It then requests feed ads for adSource.tagid. When the first response has
 * an image URL, its image, icon, title, description, button text and a bundled logo bitmap go to
 * loadNativeRenderImg; every other outcome goes to mLoadListener.onAdLoadError. show() binds that
 * same first response to nativeRenderAdView, adds the view to the container, and forwards click,
 * exposure and exposure-failure events to mImpressionListener.
 */
package com.yd.saas.bd;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.yd.saas.baidu.R;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BdSpreadCustomAdapter extends CustomSpreadAdapter {

    //百度联盟-自渲染
    private BaiduNativeManager mAdManager;
    /**
     * Responses from the last successful load, of which only element 0 is used, both for rendering
     * and in show(). Stays null until onNativeLoad receives a non-empty list.
     */
    private List<NativeResponse> adDataList;
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> CustomExtra, Map<String, Object> serverExtra) {
        // Set before the request starts, so the flag is on whatever the load outcome turns out to
        // be.
        isNativeRender = true;

        /**
         * 设置App id
         * Set App id
         */
        new BDAdConfig.Builder().setAppsid(adSource.app_id)
                .build(activityRef.get())
                .init();

        // The four permission switches are set through static SDK calls on every load, before the
        // native manager is created.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);

        final RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1) // 设置在2G/3G/4G/WIFI网络环境下用户点击下载类广告是否弹出confirm弹窗
                .build();

        // Built on the referenced activity rather than the context argument, with the ad slot id
        // taken from adSource.tagid.
        mAdManager = new BaiduNativeManager(activityRef.get(), adSource.tagid);
        // 调用loadFeedAd方法获取广告
        // Call loadFeedAd method to get an advertisement
        mAdManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                if (nativeResponses != null && nativeResponses.size() > 0) {
                    adDataList = nativeResponses;
                    // Only the first response's image URL is checked; a null image fails the whole
                    // load even when later responses exist.
                    if (adDataList.get(0).getImageUrl() != null) {
                        //加载图片
                        loadNativeRenderImg(
                                adDataList.get(0).getImageUrl(),
                                adDataList.get(0).getIconUrl(),
                                adDataList.get(0).getTitle(),
                                adDataList.get(0).getDesc(),
                                adDataList.get(0).getActButtonString(),
                                BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_bd_logo)
                        );
                    } else {
                        // Errors raised by this adapter itself carry an empty code string and a
                        // fixed message.
                        mLoadListener.onAdLoadError("", "onADLoaded image is null");
                    }
                } else {
                    mLoadListener.onAdLoadError("", "onADLoaded list is null");
                }

            }

            @Override
            public void onNativeFail(int i, String s) {
                // The SDK's int code is turned into text by concatenation, so a code of 3 reaches
                // the listener as "3".
                mLoadListener.onAdLoadError("" + i, s);

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s) {
                mLoadListener.onAdLoadError("" + i, s);

            }
        });

    }

    @Override
    public void show(ViewGroup viewGroup) {
        // Does nothing unless the container, a non-empty response list and the rendered view all
        // exist, so a call before a successful load and render adds nothing.
        if (null != viewGroup && null != adDataList && adDataList.size() > 0 && null != nativeRenderAdView) {
            /**
             * setAdInteractionListener方法需要在addView之前调用
             * The setAdInteractionListener method needs to be called before addView
             */
            List<View> clickViews = new ArrayList<>();
            ArrayList<View> creativeViews = new ArrayList<>();
            // The whole rendered view is the only click target, and creativeViews is passed empty.
            clickViews.add(nativeRenderAdView);
            adDataList.get(0).registerViewForInteraction(nativeRenderAdView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                // Per-registration flag, so repeated exposure callbacks call onSplashAdShow only
                // once for this show.
                private boolean isReportExposure = false;

                @Override
                public void onAdClick() {
                    mImpressionListener.onSplashAdClicked();
                }

                @Override
                public void onADExposed() {
                    if (!isReportExposure) {
                        isReportExposure = true;
                        mImpressionListener.onSplashAdShow();
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    // A failed exposure is passed on as a dismiss, ending the splash for the
                    // caller.
                    mImpressionListener.onSplashAdDismiss();
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });

            // Added only after registerViewForInteraction, as the SDK note above requires, and
            // sized to fill the container.
            viewGroup.addView(nativeRenderAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    @Override
    public void destroy() {
        super.destroy();
    }

}
