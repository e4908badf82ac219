/*
 * Converts one KsNativeAd into a YdNativePojo so a caller can render the ad without touching the
 * ad SDK types directly. For video material (type 1) a FrameLayout wrapper is built around the SDK
 * video view first; the pojo returned by getAdView() is that wrapper. Image, title, description,
 * button text, duration, corner logo and ecpm are then copied onto the pojo. The pojo's bind
 * methods store the container and click views in fields of this transfer object, and render()
 * later passes them to registerViewForInteraction, so binding must come before render(). Click and
 * show callbacks are forwarded to the adapter with the caller's index, and video start and
 * complete events go to the pojo's video event listener.
 */
package com.yd.saas.ks.config;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.KSNativeAdapter;
import com.yd.saas.ks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 将dsp返回的参数对象映射为ydpojo对象
 */
public class KSPojoTransfer {
    private static final String TAG = "YdSDK-KSPojoTransfer";
    /**
     * Assigned only when the ad has a non-empty video URL; getCustomVideo() on the pojo reads this
     * field at the moment it is called.
     */
    private YdNativePojo.CustomizeVideo customVideo;

    /**
     * Holds the video wrapper for material type 1; getAdView() returns whatever this field refers
     * to when it is invoked.
     */
    private FrameLayout frameLayout = null;
    /**
     * Container and click views are stored by bindViewGroup/bindClickViews and read by render(),
     * so render() sees only what was bound before it ran.
     */
    private ViewGroup mAdContainer;
    private List<View> mClickViewList;

    /**
     * The index is passed back unchanged to adapter.reportClick/reportDisplay to say which ad of a
     * batch fired, and ecpm is copied onto the pojo as given.
     */
    public YdNativePojo ksToYd(final Context context, final int index, final KsNativeAd ksNativeAd, final KSNativeAdapter adapter, int ecpm) {
        // 先实例化 View，再实例化 final Pojo,最后补充数据，方法结束传出pojo
        if (ksNativeAd.getMaterialType() == 1) {
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            } else {
                frameLayout.removeAllViews();
            }
            // Sound follows adapter.isSoundEnable, and dataFlowAutoStart(true) lets playback start
            // on its own under that SDK setting.
            View videoView = ksNativeAd.getVideoView(context, new KsAdVideoPlayConfig.Builder().videoSoundEnable(adapter.isSoundEnable)
                    .dataFlowAutoStart(true).build()
            );
            // An Android View can have only one parent, so the video view is detached from any
            // previous parent before being added, which would otherwise throw
            // IllegalStateException.
            if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            frameLayout = new FrameLayout(context);
            // Inserted at child index 0 with MATCH_PARENT on both axes so the video fills the
            // whole wrapper.
            frameLayout.addView(videoView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        final YdNativePojo ydNativePojo = new YdNativePojo() {

            @Override
            public View getAdView() {
                // Only material type 1 yields a ready-made view; for every other type the caller
                // builds its own layout from the pojo's fields.
                if (ksNativeAd.getMaterialType() == 1) {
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
                if (null != ksNativeAd) {
                    // Registration uses the container and click list bound earlier; if neither
                    // bind was called both arguments are null.
                    ksNativeAd.registerViewForInteraction(mAdContainer, mClickViewList, new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                            LogcatUtil.d("YdSDK-KS-Native", "onAdClicked");
                            if (adapter != null) {
                                // The adapter null check lets the pojo be used without an adapter;
                                // clicks then only get logged.
                                adapter.reportClick(index);
                            }
                        }

                        @Override
                        public void onAdShow(KsNativeAd ksNativeAd) {
                            LogcatUtil.d("YdSDK-KS-Native", "onAdShow");
                            if (adapter != null) {
                                // Display is reported with the same index the pojo was created
                                // with.
                                adapter.reportDisplay(index);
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
                }
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return customVideo;
            }
        };

        // Chooses the fields to fill by material type: 1 video, 2 single large image, 0 unknown, 3
        // group of images; any other value skips the switch.
        switch (ksNativeAd.getMaterialType()) {
            case 1://视频
                ydNativePojo.title = "暂不支持视频自渲染";
                ydNativePojo.desc = "";
                ydNativePojo.videoDuration = ksNativeAd.getVideoDuration();
                break;
            case 2://单大图
                // Type 2 uses only the first image and only when isValid() is true; otherwise
                // imgUrl, imgWidth and imgHeight stay at their defaults.
                if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {
                    KsImage image = ksNativeAd.getImageList().get(0);
                    if (image != null && image.isValid()) {
                        ydNativePojo.imgUrl = image.getImageUrl();
                        ydNativePojo.imgWidth = image.getWidth();
                        ydNativePojo.imgHeight = image.getHeight();
                    }
                }
                break;
            case 0://未知
                ydNativePojo.title = "没有广告";
                ydNativePojo.desc = "";
                break;
            case 3://组合
                // The list is created or cleared so type 3 always starts from an empty imgList
                // before URLs are appended.
                if (ydNativePojo.imgList == null) {
                    ydNativePojo.imgList = new ArrayList<>();
                } else {
                    ydNativePojo.imgList.clear();
                }

                List<KsImage> imageList = ksNativeAd.getImageList();
                if (imageList != null && !imageList.isEmpty()) {
                    for (int i = 0; i < imageList.size(); i++) {
                        KsImage image = ksNativeAd.getImageList().get(i);
                        // URLs are added in the order the SDK lists them; width and height are not
                        // kept for group images.
                        ydNativePojo.imgList.add(image.getImageUrl());
                    }
                }
                break;
        }

        // The SDK duration is multiplied by 1000 and truncated to int, e.g. 15 becomes 15000 and
        // 2.0005 becomes 2000.
        ydNativePojo.videoDuration = (int) (ksNativeAd.getVideoDuration() * 1000);
        ydNativePojo.title = ksNativeAd.getProductName();
        ydNativePojo.desc = ksNativeAd.getAdDescription();
        ydNativePojo.btnText = ksNativeAd.getActionDescription();
        // The corner logo is decoded from the bundled drawable on every call, so each pojo gets
        // its own Bitmap.
        ydNativePojo.cornerMark = BitmapFactory.decodeResource(context.getResources(), R.drawable.yd_saas_ks_logo);
        ydNativePojo.ecpm = ecpm;
        // Only play start and play complete are forwarded; pause, resume, error and ready are
        // ignored. The listener check makes the forward a no-op until the caller sets a video
        // event listener.
        ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                LogcatUtil.d(TAG, "onVideoPlayStart");
                if (null != ydNativePojo && null != ydNativePojo.getVideoEventListener()) {
                    ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                }
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayComplete() {
                LogcatUtil.d(TAG, "onVideoPlayComplete");
                if (null != ydNativePojo && null != ydNativePojo.getVideoEventListener()) {
                    ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
            }

            @Override
            public void onVideoPlayReady() {
            }
        });

        // With an empty or null video URL the customVideo field is not assigned by this call.
        if (!TextUtils.isEmpty(ksNativeAd.getVideoUrl())) {
            customVideo = new YdNativePojo.CustomizeVideo() {
                @Override
                public String getVideoUrl() {
                    return ksNativeAd.getVideoUrl();
                }

                @Override
                public void reportVideoBreak(long playDuration) {

                }

                @Override
                public void reportVideoError(long playDuration, int playTime, int reason) {

                }

                @Override
                public void reportVideoStart() {
                    // Start and finish are the only reports passed on to the SDK; the other report
                    // methods have empty bodies.
                    ksNativeAd.reportAdVideoPlayStart();
                }

                @Override
                public void reportVideoPause(long playDuration) {

                }

                @Override
                public void reportVideoContinue(long playDuration) {

                }

                @Override
                public void reportVideoAutoStart() {

                }

                @Override
                public void reportVideoFinish() {
                    ksNativeAd.reportAdVideoPlayEnd();
                }

                @Override
                public void reportVideoStartError(int what, int extra) {

                }

            };
        }
        return ydNativePojo;
    }

}
