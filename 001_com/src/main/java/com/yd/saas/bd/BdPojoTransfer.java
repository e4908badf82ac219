/*
 * Turns one Baidu NativeResponse into a YdNativePojo and routes its interaction callbacks back to
 * BdNativeAdapter. bdToYd stores the adapter, then builds and renders an XNativeView for the ad,
 * adding it to adapter.videoViews when the ad is a video. It copies text, images, button text,
 * price and a logo into an anonymous YdNativePojo. The pojo's bindViewGroup and bindClickViews
 * store views in this object's fields, and its render() uses them to register interaction with the
 * SDK, so exposure and click reach reportExposure and reportClick. The adapter creates one
 * instance per ad because these fields hold per-ad state.
 */
package com.yd.saas.bd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.baidu.R;
import com.yd.saas.common.pojo.YdNativePojo;

import java.util.ArrayList;
import java.util.List;

public class BdPojoTransfer {

    private static final String TAG = "YdSDK-BDPojoTransfer";


    /**
     * Set by bdToYd before anything else reads it; supplies the sound setting, the video-view list
     * and the reporting methods.
     */
    private BdNativeAdapter adapter;
    /**
     * Stored by the pojo's bindClickViews; registerInteraction needs it to be non-null.
     */
    private List<View> clickViewList;
    /**
     * Stored by the pojo's bindViewGroup; it is the container registered with the SDK for
     * interaction.
     */
    private ViewGroup viewGroup;
    YdNativePojo ydNativePojo;

    /**
     * The adapter is stored first because bdNativePojo reads adapter.isSoundEnable and
     * adapter.videoViews during construction.
     */
    YdNativePojo bdToYd(Context context, int index, NativeResponse bdPojo, boolean showLogo, BdNativeAdapter adapter,int price) {
        this.adapter = adapter;
        return bdNativePojo(context, index, bdPojo, showLogo,price);
    }

    private YdNativePojo bdNativePojo(Context context, int index, NativeResponse ad, boolean showLogo,int price) {
        final XNativeView xNativeView = new XNativeView(context);
        xNativeView.setNativeItem(ad);
        // The view starts muted whenever the adapter's sound setting is off.
        xNativeView.setVideoMute(!adapter.isSoundEnable);
        xNativeView.render();
        // An ad counts as video only when both its duration is above 0 and its video URL is
        // non-empty; getAdView uses the same test, so non-video ads return a null view.
        if(ad.getDuration()>0&&!TextUtils.isEmpty(ad.getVideoUrl())){
            adapter.videoViews.add(xNativeView);
        }

        ydNativePojo = new YdNativePojo() {
            @Override
            public View getAdView() {
                if(ad.getDuration()>0&&!TextUtils.isEmpty(ad.getVideoUrl())){
                    return xNativeView;
                }
                return null;
            }

            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                BdPojoTransfer.this.viewGroup = viewGroup;
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                BdPojoTransfer.this.clickViewList = clickViews;
            }

            @Override
            public void render() {
                // Interaction is registered only when render() is called; bindViewGroup and
                // bindClickViews must run first, or registerInteraction registers nothing.
                registerInteraction(ad, index, uuid, showLogo);
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }
        };
        // Fields are copied once at conversion; later changes in the response are not reflected in
        // the pojo.
        ydNativePojo.videoDuration = ad.getDuration();
        ydNativePojo.title = ad.getTitle();
        ydNativePojo.desc = ad.getDesc();
        ydNativePojo.iconUrl = ad.getIconUrl();
        ydNativePojo.imgUrl = ad.getImageUrl();
        ydNativePojo.imgWidth = ad.getMainPicWidth();
        ydNativePojo.imgHeight = ad.getMainPicHeight();
        ydNativePojo.imgList = ad.getMultiPicUrls();
        ydNativePojo.btnText = getADButtonText(ad);
        // The logo bitmap is decoded from the bundled resource for every converted ad and set as
        // the corner mark.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.yd_saas_bd_logo);
        ydNativePojo.cornerMark = logo;
        // The price the adapter computed: the bid price when positive, otherwise the floor.
        ydNativePojo.ecpm = price;
        return ydNativePojo;
    }

    private void registerInteraction(final NativeResponse ad, final int index, final String uuid, boolean showLogo) {
        // When either binding is missing the method returns without registering, so no exposure or
        // click is reported for that ad.
        if (null != viewGroup && null != clickViewList) {
            ad.registerViewForInteraction(viewGroup, clickViewList, new ArrayList<View>(), new NativeResponse.AdInteractionListener() {
                // Per-registration flag so exposure is reported once even if the SDK calls
                // onADExposed repeatedly.
                private boolean isReportExposure = false;

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onAdClick() {
                    // Clicks are forwarded with an empty click-area type.
                    if(adapter != null)
                        adapter.reportClick(index, uuid, "");
                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onADExposed() {
                    if (!isReportExposure) {
                        isReportExposure = true;
                        adapter.reportExposure(uuid, index);
                    }
                }

                @Override
                public void onADStatusChanged() {
                    getADButtonText(ad);
                }
            });
        }
    }

    /**
     * 是否是下载类广告
     * 当前：判断是否有new字段
     */
    private boolean isDownloadAdNew(NativeResponse nativeResponse) {
        boolean isNew = false;
        try {
            // All four app fields must be non-empty to count as a download ad; any Throwable from
            // the getters leaves the result false.
            isNew = !TextUtils.isEmpty(nativeResponse.getAppVersion())
                    && !TextUtils.isEmpty(nativeResponse.getPublisher())
                    && !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink())
                    && !TextUtils.isEmpty(nativeResponse.getAppPermissionLink());
        } catch (Throwable r) {
        }
        return isNew;
    }

    /**
     * A null response gives the placeholder text; otherwise download ads get the download label
     * and all others the view-details label.
     */
    private String getADButtonText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            return "……";
        }
        String buttonStr;

        if (!isDownloadAdNew(nativeResponse)) {
            buttonStr = "查看详情";
        } else {
            buttonStr = "下载";
        }
        return buttonStr;
    }
}
