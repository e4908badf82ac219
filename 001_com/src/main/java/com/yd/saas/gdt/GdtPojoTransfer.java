/*
 * Wraps one NativeUnifiedADData in a YdNativePojo whose callbacks connect the host's views to the
 * SDK. gdtToYd copies text, images, button label and price into the pojo. For pattern type 2 it
 * also prepares a FrameLayout holding a MediaView, which getAdView returns. The host must call
 * bindViewGroup and bindClickViews before render, because render uses the nativeAdContainer and
 * clickViewList those calls set. render binds the ad, attaches listeners that report exposure and
 * clicks to the adapter, and binds the MediaView. Since these fields are overwritten on each
 * gdtToYd call, one instance serves one ad.
 */
package com.yd.saas.gdt;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * @description :  广点通数据模型中转
 */
public class GdtPojoTransfer {

    private static final String TAG = "YdSDK-GdtPojoTransfer";
    /**
     * The pojo returned by gdtToYd; the video listener reads it to forward playback events to its
     * video event listener.
     */
    YdNativePojo ydAdNative;
    /**
     * Set by bindClickViews and passed to bindAdToView at render time; stays null if
     * bindClickViews is never called.
     */
    private List<View> clickViewList;
    private MediaView mediaView;
    /**
     * Kept across gdtToYd calls on the same instance and cleared before a new MediaView is added.
     */
    private FrameLayout frameLayout = null;
    /**
     * Created in bindViewGroup; bindAdToContainer binds the ad into it, so render depends on
     * bindViewGroup having run.
     */
    private NativeAdContainer nativeAdContainer;
    private GdtNativeAdapter adapter;
    private boolean tag = false;

    YdNativePojo gdtToYd(Context context, final int index, final NativeUnifiedADData ad, final boolean showLogo, GdtNativeAdapter adapter, int price) {
        this.adapter = adapter;
        // Only pattern type 2 gets a media host; for other types mediaView stays null and
        // getAdView returns null.
        if (ad.getAdPatternType() == 2) {
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            } else {
                frameLayout.removeAllViews();
            }
            mediaView = new MediaView(context);
            frameLayout.addView(mediaView, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        ydAdNative = new YdNativePojo() {
            @Override
            public void bindViewGroup(ViewGroup nativeAdView) {
                // The host view is wrapped in a NativeAdContainer in one of two ways, depending on
                // whether it already has a parent.
                ViewGroup vg = (ViewGroup) nativeAdView.getParent();
                if (vg != null) {
                    ViewGroup.LayoutParams lp = nativeAdView.getLayoutParams();
                    // With a parent, the host view is moved into a new NativeAdContainer, which is
                    // added back to the parent with the host view's original layout params.
                    vg.removeView(nativeAdView);
                    nativeAdContainer = new NativeAdContainer(adapter.getActivity());
                    nativeAdContainer.addView(nativeAdView);
                    vg.addView(nativeAdContainer, lp);
                } else {
                    // Without a parent, each child and its layout params are recorded before
                    // removeAllViews, so they can be moved one level deeper.
                    List<View> views = new ArrayList<>();
                    List<ViewGroup.LayoutParams> lps = new ArrayList<>();
                    for (int i = 0; i < nativeAdView.getChildCount(); i++) {
                        views.add(nativeAdView.getChildAt(i));
                        lps.add(nativeAdView.getChildAt(i).getLayoutParams());
                    }
                    ViewGroup.LayoutParams lp = nativeAdView.getLayoutParams();
                    nativeAdView.removeAllViews();

                    nativeAdContainer = new NativeAdContainer(adapter.getActivity());
                    // A new instance of the host view's own class is made through its public
                    // single-Context constructor to hold the children; getConstructor finds only
                    // public constructors, and any exception leaves viewGroup null.
                    Class aClass = nativeAdView.getClass();
                    ViewGroup viewGroup = null;
                    try {
                        Constructor declaredConstructor = aClass.getConstructor(Context.class);
                        viewGroup = (ViewGroup) declaredConstructor.newInstance(adapter.getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (viewGroup == null) {
                        LogcatUtil.e("自渲染view创建异常");
                        // The fallback is a FrameLayout, so its children are still laid out.
                        viewGroup = new FrameLayout(adapter.getActivity());
                    }
                    viewGroup.setLayoutParams(lp);
                    // Children are re-added in their original order with their original params.
                    for (int i = 0; i < views.size(); i++) {
                        viewGroup.addView(views.get(i), lps.get(i));
                    }
                    // The resulting tree is host view, then NativeAdContainer, then the copy, then
                    // the original children.
                    nativeAdContainer.addView(viewGroup);
                    nativeAdView.addView(nativeAdContainer);

                }
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                clickViewList = clickViews;
            }

            @Override
            public void render() {
                // uuid is the pojo's field, which GdtNativeAdapter assigns after gdtToYd returns,
                // so it is read when render is called.
                bindAdToContainer(ad, index, uuid, showLogo);
            }

            @Override
            public View getAdView() {
                // Returns the MediaView host only for pattern type 2, the same test that built it
                // in gdtToYd.
                if (ad.getAdPatternType() == 2) {
                    return frameLayout;
                } else {
                    return null;
                }
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }
        };

        // Ad content is copied directly from the SDK object when the pojo is created.
        ydAdNative.videoDuration = ad.getVideoDuration();
        ydAdNative.title = ad.getTitle();
        ydAdNative.desc = ad.getDesc();
        ydAdNative.iconUrl = ad.getIconUrl();
        ydAdNative.imgUrl = ad.getImgUrl();
        ydAdNative.imgWidth = ad.getPictureWidth();
        ydAdNative.imgHeight = ad.getPictureHeight();
        ydAdNative.imgList = ad.getImgList();
        ydAdNative.btnText = getADButtonText(ad);
        // The corner mark bitmap is decoded from the drawable resource on each call.
        ydAdNative.cornerMark = BitmapFactory.decodeResource(context.getResources(), R.drawable.yd_saas_tx_logo);
        // price is the value GdtNativeAdapter worked out: the eCPM if positive, otherwise the bid
        // floor.
        ydAdNative.ecpm = price;
        return ydAdNative;

    }

    /**
     * Binds the ad to nativeAdContainer with the stored click views, then attaches the event
     * listener and, for pattern type 2, the MediaView.
     */
    private void bindAdToContainer(final NativeUnifiedADData ad, final int index, final String uuid, boolean showLogo) {

        FrameLayout.LayoutParams logoParams = null;
        // When showLogo is false, a 0x0 layout is passed for the logo; when it is true, null is
        // passed and the SDK's own placement applies.
        if(!showLogo){
            logoParams = new FrameLayout.LayoutParams(0, 0);
        }
        // Requires nativeAdContainer from bindViewGroup and uses clickViewList from
        // bindClickViews.
        ad.bindAdToView(adapter.getActivity(), nativeAdContainer, logoParams, clickViewList);
        //SDK自渲染需要处理点击和展示回调
        ad.setNativeAdEventListener(new NativeADEventListener() {
            private boolean isReportExposure = false;

            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: ");
                // Exposure goes to the adapter, which reports the display and then calls onAdShow
                // with this ad's index.
                if (!isReportExposure) {
                    adapter.reportExposure(uuid,index);
                }
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked");
                if (adapter != null) {
                    // Clicks are forwarded with an empty macro string.
                    adapter.reportClick(index, uuid, "");
                }
            }

            @Override
            public void onADError(AdError adError) {
                // Ad errors are only logged and are not passed to the adapter.
                Log.d(TAG, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ");
            }
        });
        if (ad.getAdPatternType() == 2) {
            // mediaView is null if gdtToYd did not see pattern type 2, and then no media binding
            // happens.
            if (mediaView != null) {
                // Video options come from the activity's intent through the adapter, and may be
                // null.
                ad.bindMediaView(mediaView, adapter.getVideoOption(), new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Log.d(TAG, "onVideoInit");
                    }

                    @Override
                    public void onVideoLoading() {
                        Log.d(TAG, "onVideoLoading");
                    }

                    @Override
                    public void onVideoReady() {
                        Log.d(TAG, "onVideoReady");
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                        Log.d(TAG, "onVideoLoaded: duration:" + videoDuration);
                    }

                    @Override
                    public void onVideoStart() {
                        Log.d(TAG, "onVideoStart");
                        // Each playback event is forwarded only when a video event listener has
                        // been set on the pojo.
                        if (ydAdNative != null && ydAdNative.getVideoEventListener() != null) {
                            ydAdNative.getVideoEventListener().onVideoStart(ydAdNative);
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        Log.d(TAG, "onVideoPause");
                        if (ydAdNative != null && ydAdNative.getVideoEventListener() != null) {
                            ydAdNative.getVideoEventListener().onVideoPaused(ydAdNative);
                        }
                    }

                    @Override
                    public void onVideoResume() {
                        Log.d(TAG, "onVideoResume");
                        if (ydAdNative != null && ydAdNative.getVideoEventListener() != null) {
                            ydAdNative.getVideoEventListener().onVideoResumed(ydAdNative);
                        }
                    }

                    @Override
                    public void onVideoCompleted() {
                        Log.d(TAG, "onVideoCompleted");
                        if (ydAdNative != null && ydAdNative.getVideoEventListener() != null) {
                            ydAdNative.getVideoEventListener().onVideoComplete(ydAdNative);
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Log.d(TAG, "onVideoError: code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
                        if (ydAdNative != null && ydAdNative.getVideoEventListener() != null) {
                            ydAdNative.getVideoEventListener().onVideoError(ydAdNative);
                        }
                    }

                    // Stop and video-click events are only logged.
                    @Override
                    public void onVideoStop() {
                        Log.d(TAG, "onVideoStop");
                    }

                    @Override
                    public void onVideoClicked() {
                        Log.d(TAG, "onVideoClicked");
                    }
                });
            }
        }
    }

    /**
     * A non-app ad always gets the same label; an app ad's label depends on getAppStatus. Status 4
     * shows download progress, so a progress of 40 gives "40%", and any unlisted status uses the
     * default label.
     */
    private String getADButtonText(NativeUnifiedADData ad) {
        if (ad == null) return "……";
        if (!ad.isAppAd()) {//非应用类广告
            return "查看详情";
        }
        switch (ad.getAppStatus()) {
            case 0:
                return "下载";
            case 1:
                return "启动";
            case 2:
                return "更新";
            case 4:
                return ad.getProgress() + "%";
            case 8:
                return "安装";
            case 16:
                return "下载失败,点击重试";
            default:
                return "浏览";
        }
    }


}
