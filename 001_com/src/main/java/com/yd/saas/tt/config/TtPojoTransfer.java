/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.tt.config;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.R;
import com.yd.saas.tt.TtNativeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 头条信息流数据模型中转
 */
public class TtPojoTransfer {
    /**
     * TtPojoTransfer.java: Log tag shared by every pojo this class converts.
     */
    private static final String TAG = "YdSDK-TtPojoTransfer";
    /**
     * Held on the transfer, not on the pojo, so when one TtPojoTransfer converts several ads, each
     * pojo's render uses the view group bound last through any of them.
     */
    private ViewGroup viewGroup;
    /**
     * Click views bound last; stays null until bindClickViews runs, and render then substitutes an
     * empty list.
     */
    private List<View> clickViewList;

    /**
     * 一条广告一个实例：bindViewGroup/bindClickViews 保存的视图在 render 时注册给头条
     */
    public YdNativePojo ttToYd(Context context, final int index, final TTFeedAd ad, final TtNativeAdapter adapter, int price) {
        // The anonymous pojo's callbacks capture ad, adapter and index, so clicks and shows are
        // reported under this ad's index and the pojo's own uuid.
        final YdNativePojo ydNativePojo = new YdNativePojo() {
            @Override
            public View getAdView() {
                // 只转换图文素材，视频由接入方按素材自行处理
                return null;
            }

            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                TtPojoTransfer.this.viewGroup = viewGroup;
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                TtPojoTransfer.this.clickViewList = clickViews;
            }

            @Override
            public void render() {
                // Without a bound container nothing is registered with the ad, so no click or show
                // is ever reported for it.
                if (viewGroup == null) {
                    LogcatUtil.e(TAG, "render before bindViewGroup");
                    return;
                }
                List<View> clickViews = clickViewList != null ? clickViewList : new ArrayList<View>();
                // The same list is passed as both the click views and the creative views, so a tap
                // on any of them reaches one of the two click callbacks below.
                ad.registerViewForInteraction(viewGroup, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                        LogcatUtil.d(TAG, "onAdClicked");
                        adapter.reportClick(index, uuid, "");
                    }

                    // A creative click is reported exactly like a plain click, with an empty third
                    // argument.
                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                        LogcatUtil.d(TAG, "onAdCreativeClick");
                        adapter.reportClick(index, uuid, "");
                    }

                    // Display reporting takes uuid before index, the reverse of reportClick's
                    // argument order.
                    @Override
                    public void onAdShow(TTNativeAd ttNativeAd) {
                        LogcatUtil.d(TAG, "onAdShow");
                        adapter.reportDisplay(uuid, index);
                    }
                });
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }
        };
        ydNativePojo.title = ad.getTitle();
        ydNativePojo.desc = ad.getDescription();
        ydNativePojo.btnText = ad.getButtonText();
        // The icon URL stays unset when the ad has no icon.
        if (ad.getIcon() != null) {
            ydNativePojo.iconUrl = ad.getIcon().getImageUrl();
        }
        List<TTImage> images = ad.getImageList();
        // A null or empty image list leaves imgUrl and imgList unset; otherwise images [a, b] give
        // imgUrl a and imgList [a, b].
        if (images != null && !images.isEmpty()) {
            ydNativePojo.imgUrl = images.get(0).getImageUrl();
            ydNativePojo.imgList = new ArrayList<>();
            for (TTImage image : images) {
                // Null entries are skipped, so imgList can be shorter than the ad's image list.
                if (image != null) {
                    ydNativePojo.imgList.add(image.getImageUrl());
                }
            }
        }
        // The corner logo is decoded from the module's drawable anew for each converted ad.
        ydNativePojo.cornerMark = BitmapFactory.decodeResource(context.getResources(), R.drawable.yd_saas_tt_logo);
        // The caller's price becomes the pojo's ecpm unchanged.
        ydNativePojo.ecpm = price;
        return ydNativePojo;
    }
}
