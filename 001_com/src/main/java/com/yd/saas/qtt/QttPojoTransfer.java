/*
 * Builds a YdNativePojo from an IMultiAdObject for the native adapter. The pojo's getAdView()
 * wraps the SDK video view in a new FrameLayout for material types 4 and 9 and returns null
 * otherwise. bindViewGroup and bindClickViews store views in fields of this transfer object that
 * render() later passes to bindEvent, so binding must precede render(). Event callbacks go back to
 * the adapter with index 0. Image URLs, title, description, button text and ecpm are copied in
 * after the pojo is created.
 */
package com.yd.saas.qtt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telrono.advlib.core.IMultiAdObject;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 将dsp返回的参数对象映射为ydpojo对象
 */
public class QttPojoTransfer {
    private static final String TAG = "YdSDK-QttPojoTransfer";
    /**
     * Written by the pojo's bind methods and read by its render(); they belong to this transfer
     * instance rather than to the pojo.
     */
    private ViewGroup mAdContainer;
    private List<View> mClickViewList;

    /**
     * eCpm is stored on the pojo unchanged, and the adapter may be null, in which case events are
     * only logged.
     */
    public YdNativePojo qttToYd(final Context context, final IMultiAdObject adModel, final QttNativeAdapter qttNativeAdapter, int eCpm) {
        YdNativePojo qttPojo = new YdNativePojo() {
            @Override
            public View getAdView() {
                // Each call for a video type builds a new FrameLayout and moves the SDK video view
                // into it, detaching it from any earlier parent first.
                if (adModel.getMaterialType() == 4 || adModel.getMaterialType() == 9) {

                    View view = adModel.getVideoView(context);
                    if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.addView(view, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    return frameLayout;
                }
                return null;
            }

            @Override
            public void bindViewGroup(ViewGroup vg) {
                mAdContainer = vg;
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                mClickViewList = clickViews;
            }

            @Override
            public void render() {
                // Index 0 is used for every event because one ad object becomes one pojo.
                adModel.bindEvent(mAdContainer, mClickViewList, new IMultiAdObject.ADEventListener() {
                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-QTT-Video", "onAdClicked");
                        if (null != qttNativeAdapter) {
                            qttNativeAdapter.reportClick(0);
                        }
                    }

                    @Override
                    public void onADExposed() {
                        LogcatUtil.d("YdSDK-QTT-Native", "onAdShow");
                        if (null != qttNativeAdapter) {
                            qttNativeAdapter.reportDisplay(0);
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        if (null != qttNativeAdapter) {
                            qttNativeAdapter.onQttShowAdFailed(msg);
                        }
                    }
                });
            }



            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }
        };


        // 大图
        if (adModel.getImageUrls() != null && !adModel.getImageUrls().isEmpty()) {
            // The first image URL becomes the main image; with no URLs imgUrl keeps its default.
            qttPojo.imgUrl = adModel.getImageUrls().get(0);
        }
        if (qttPojo.imgList == null) {
            qttPojo.imgList = new ArrayList<>();
        } else {
            qttPojo.imgList.clear();
        }

        // imgList gets every URL in order, including the first one already put in imgUrl.
        if (adModel.getImageUrls() != null && !adModel.getImageUrls().isEmpty()) {
            for (int i = 0; i < adModel.getImageUrls().size(); i++) {
                qttPojo.imgList.add(adModel.getImageUrls().get(i));
            }
        }

        qttPojo.title = adModel.getTitle();
        qttPojo.desc = adModel.getDesc();
        qttPojo.btnText = this.getBtnText(adModel);
        qttPojo.ecpm = eCpm;
        return qttPojo;
    }

    /**
     * Interaction type 2 gets the download label; type 1 and every other value get the view label.
     */
    private String getBtnText(IMultiAdObject adModel) {
        String btnText = "";
        final int interactionType = adModel.getInteractionType();
        if (interactionType == 1) {
            btnText = "立即查看";
        } else if (interactionType == 2) {
            btnText = "立即下载";
        } else {
            btnText = "立即查看";
        }
        return btnText;
    }

}
