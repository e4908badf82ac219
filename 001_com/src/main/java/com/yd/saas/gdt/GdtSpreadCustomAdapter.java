/*
 * Loads one native ad through the com.qq.e SDK and shows it as a splash inside a caller-supplied
 * container. loadCustomNetworkAd initialises the SDK and requests a single item. On success,
 * adUnifiedListener keeps the returned list and passes the first item's image, icon, title,
 * description, button text and a bundled logo bitmap to loadNativeRenderImg. show() then wraps the
 * inherited nativeRenderAdView in a NativeAdContainer, binds item 0 to it and relays exposure,
 * click and error events to mImpressionListener. destroy() releases every item, so show() must
 * come after a successful load and before destroy().
 */
package com.yd.saas.gdt;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GdtSpreadCustomAdapter extends CustomSpreadAdapter {

    /**
     * Set only by a non-empty onADLoaded result; show() uses only element 0, but destroy()
     * releases every element.
     */
    private List<NativeUnifiedADData> adDataList;

    private NativeUnifiedAD mAdManager;

    @Override
    public void show(ViewGroup container) {
        // With no container, no loaded item or no render view, show() returns without adding
        // anything and fires no callback.
        if (null != container && adDataList != null && adDataList.size() > 0 && nativeRenderAdView != null) {
            NativeAdContainer nativeAdContainer = new NativeAdContainer(getActivity());
            nativeAdContainer.addView(nativeRenderAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A 0x0 FrameLayout.LayoutParams is what bindAdToView receives as its layout-params
            // argument.
            FrameLayout.LayoutParams clickableInfos = new FrameLayout.LayoutParams(0, 0);
            if (null != nativeRenderAdView) {
                List<View> clickableViews = new ArrayList<View>();
                clickableViews.add(nativeRenderAdView);
                // The whole render view is the only clickable view, so a tap anywhere on it counts
                // as a click on item 0.
                adDataList.get(0).bindAdToView(getActivity(), nativeAdContainer, clickableInfos, clickableViews);
                adDataList.get(0).setNativeAdEventListener(new NativeADEventListener() {
                    // This flag belongs to this listener instance, so onSplashAdShow fires at most
                    // once per show() call even when the SDK reports exposure more than once.
                    private boolean isReportExposure = false;

                    @Override
                    public void onADExposed() {
                        if (!isReportExposure) {
                            isReportExposure = true;
                            mImpressionListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onADClicked() {
                        mImpressionListener.onSplashAdClicked();
                    }

                    @Override
                    public void onADError(AdError error) {
                        // A display error is reported as a dismiss rather than a load failure,
                        // because loading has already succeeded by this point.
                        mImpressionListener.onSplashAdDismiss();
                    }

                    @Override
                    public void onADStatusChanged() {

                    }
                });
                // The container is attached only after binding and listener registration, so
                // events from the first exposure reach mImpressionListener.
                container.addView(nativeAdContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            if (list != null && list.size() > 0) {
                adDataList = list;
                if (isSdkBidAd) {
                    // In SDK-bid mode, the configured bid floor is set as the eCPM on the first
                    // item.
                    list.get(0).setBidECPM(adSource.bidfloor);
                }
                // An item without an image URL cannot be rendered, so the load is reported as
                // failed with an empty error code.
                if (!TextUtils.isEmpty(adDataList.get(0).getImgUrl())) {
                    loadNativeRenderImg(adDataList.get(0).getImgUrl(), adDataList.get(0).getIconUrl(), adDataList.get(0).getTitle(),
                            adDataList.get(0).getDesc(), adDataList.get(0).getButtonText(), BitmapFactory.decodeResource(getContext().getResources(),
                                    R.drawable.yd_saas_tx_logo));
                } else {
                    mLoadListener.onAdLoadError("", "onADLoaded image is null");
                }

            } else {
                mLoadListener.onAdLoadError("", "onADLoaded list is null");
            }
        }


        @Override
        public void onNoAD(AdError error) {
            // The numeric SDK error code becomes a string by concatenation, so code 5004 is passed
            // on as "5004".
            mLoadListener.onAdLoadError("" + error.getErrorCode(), error.getErrorMsg());
        }
    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Native-render mode is marked before the request so the base class treats the result as a
        // self-rendered ad.
        isNativeRender = true;
        GDTManagerHolder.init(context, adSource.app_id);
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            // Starts the bid timer, delayed by adSource.timeout milliseconds; the handler is
            // optional.
            if (sdkBidTimeHandler != null)
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, adUnifiedListener, adSource.token);
        } else {
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, adUnifiedListener);
        }
        mAdManager.setMaxVideoDuration(15);
        // Exactly one ad is requested, which matches show() and onADLoaded reading only index 0.
        mAdManager.loadData(1);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adDataList != null) {
            for (NativeUnifiedADData nativeADData : adDataList) {
                nativeADData.destroy();
            }
            // Clearing the list makes any later show() return early instead of binding a destroyed
            // item.
            adDataList = null;
        }
    }
}
