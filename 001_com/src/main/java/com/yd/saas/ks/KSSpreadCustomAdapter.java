/*
 * Loads one KsAdSDK native ad for a splash screen that is drawn by the app's own code, and later
 * binds it to that view. loadCustomNetworkAd marks the adapter as native-render and requests a
 * single ad. On load it keeps the list and passes the first ad's image URL, icon, product name,
 * description, action text and a bundled logo to loadNativeRenderImg. A missing list or image goes
 * to mLoadListener as an error. show registers nativeRenderAdView with the first ad and adds it to
 * the container, forwarding clicks and the first show to mImpressionListener.
 */
package com.yd.saas.ks;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSSpreadCustomAdapter extends CustomSpreadAdapter {


    /**
     * Set by a successful load and read by show; destroy clears it.
     */
    private List<KsNativeAd> adDataList;
    @Override
    public void show(ViewGroup container) {
        // Needs a container, a loaded ad and nativeRenderAdView; if any is missing, nothing is
        // added.
        if (container != null && adDataList != null && adDataList.size() > 0 && nativeRenderAdView != null) {
            // 1. 包含广告内容的容器；
            // 2. 构造创意点击监听器，参数 1 为 View 类型；
            // 3. 需要监听广告曝光状态的 View; 4. 广告曝光 - 点击回调监听器;
            Map<View, Integer> clickViewList = new HashMap<>();
            // The render view is the only clickable view registered with the ad.
            clickViewList.put(nativeRenderAdView, 1);
            adDataList.get(0).registerViewForInteraction(
                    getActivity(), nativeRenderAdView, clickViewList,
                    new KsNativeAd.AdInteractionListener() {
                        // Each show call gets its own flag, so onSplashAdShow fires at most once
                        // even if the SDK calls onAdShow repeatedly.
                        private boolean isReportExposure = false;

                        @Override
                        public void onAdClicked(View view, KsNativeAd ad) {
                            mImpressionListener.onSplashAdClicked();
                        }

                        @Override
                        public void onAdShow(KsNativeAd ad) {
                            if(!isReportExposure){
                                isReportExposure = true;
                                mImpressionListener.onSplashAdShow();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                        }

                        @Override
                        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                            return false;
                        }
                    });
            // The view is added to the container only after it is registered, filling it in both
            // directions.
            container.addView(nativeRenderAdView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extraObject, Map<String, Object> serverExtras) {
        // Set before the request so the base class treats this source as native-render.
        isNativeRender = true;
        //应用ID初始化
        KSAdManagerHolder.init(activityRef.get(),adSource.app_id);
        // A non-numeric tagid leaves tagId at 0 and is only logged.
        long tagId = 0;
        try {
            tagId =  Long.parseLong(adSource.tagid);
        }catch (NumberFormatException e){
            LogcatUtil.d("YdSDK-KS-Native","广告位ID解析异常：" + adSource.tagid );
        }
        KsScene scene = new KsScene.Builder(tagId)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's int code is passed as a string.
                mLoadListener.onAdLoadError(code + "", msg);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> list) {
                if(list != null && list.size() > 0){
                    adDataList = list;
                    // Requires a first image with a non-empty URL; an ad without one is reported
                    // as a load error.
                    if(list.get(0).getImageList() != null && list.get(0).getImageList().size() > 0 && !TextUtils.isEmpty(list.get(0).getImageList().get(0).getImageUrl())) {
                        // The logo bitmap is decoded from the bundled yd_saas_ks_logo drawable
                        // using getContext().
                        loadNativeRenderImg(list.get(0).getImageList().get(0).getImageUrl(), list.get(0).getAppIconUrl(), list.get(0).getProductName(), list.get(0).getAdDescription(),list.get(0).getActionDescription(),BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_ks_logo));
                    }else {
                        mLoadListener.onAdLoadError("", "onADLoaded image is null");
                    }
                }else {
                    mLoadListener.onAdLoadError("", "onADLoaded list is null");
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adDataList != null) {
            adDataList = null;
        }
    }
}
