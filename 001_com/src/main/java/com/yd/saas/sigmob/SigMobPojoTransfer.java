/*
 * Turns one WindAds native ad into a host-facing YdNativePojo through sbToYd, which returns an
 * anonymous pojo subclass filled with the ad's title, description, icon URL, button text and ecpm.
 * Video ads (pattern type 1) get a FrameLayout holding a media view, and the media callbacks
 * forward video events to the pojo's video event listener. The pojo's bindViewGroup and
 * bindClickViews store the container and click views in this transfer object's fields, and render
 * later hands those fields to bindViewForInteraction. Exposure and click callbacks then report to
 * the adapter with the index and the pojo's uuid. Each sbToYd call reassigns the shared fields, so
 * one instance holds the state of one pojo.
 */
package com.yd.saas.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.List;

public class SigMobPojoTransfer {

    private static final String TAG = "YdSDK-SigmobPojoTransfer";
    /**
     * The pojo built by the latest sbToYd call; the media callbacks read this field when an event
     * fires, not when they were created.
     */
    YdNativePojo ydNativePojo;
    private FrameLayout mMediaViewLayout;
    private SBNativeAdapter adapter;
    private List<View> clickViewList;
    private ViewGroup mAdContainer;
    private Activity activity;

    /**
     * Parameter i is the index passed back to the adapter on exposure and click reports, and ecpm
     * is copied straight onto the pojo. The context is kept as the activity only when it is an
     * Activity.
     */
    YdNativePojo sbToYd(Context c, int i, WindNativeAdData ad, boolean isAdLoaded, SBNativeAdapter adapter, int ecpm) {
        this.adapter = adapter;
        if (c instanceof Activity) {
            this.activity = (Activity) c;
        }
        // Built for every ad, but getAdView returns it only for pattern type 1; for other types
        // getAdView returns null and the host works from the text and URL fields.
        FrameLayout decView = new FrameLayout(c);

        // pattern type 1: the ad carries a video, hosted in a media view
        if (ad.getAdPatternType() == 1) {
            mMediaViewLayout = new FrameLayout(c);
            // Inserting at index 0 keeps the media layout beneath any children added to decView
            // later, and MATCH_PARENT makes it fill decView.
            decView.addView(mMediaViewLayout, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ad.bindMediaView(mMediaViewLayout, new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(WindAdError error) {
                    // ydNativePojo is assigned only after bindMediaView returns, and a host may
                    // never set a video listener, so both are checked before every forwarded
                    // event.
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoError(ydNativePojo);
                    }
                }

                @Override
                public void onVideoStart() {
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                    }
                }

                @Override
                public void onVideoPause() {
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoPaused(ydNativePojo);
                    }
                }

                @Override
                public void onVideoResume() {
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoResumed(ydNativePojo);
                    }
                }

                @Override
                public void onVideoCompleted() {
                    if (ydNativePojo != null && ydNativePojo.getVideoEventListener() != null) {
                        ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                    }
                }
            });
        }

        ydNativePojo = new YdNativePojo() {
            @Override
            public View getAdView() {
                if (ad.getAdPatternType() == 1) {
                    return decView;
                }
                return null;
            }

            @Override
            public void bindViewGroup(ViewGroup c) {
                // Stored on the transfer object rather than on the pojo; render reads it, so
                // bindViewGroup must run before render or a null container is passed on.
                mAdContainer = c;
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                clickViewList = clickViews;
            }

            @Override
            public void render() {
                // The same click list is passed as both the click views and the creative views, so
                // every bound view triggers the same click handling.
                ad.bindViewForInteraction(mAdContainer, clickViewList, clickViewList, null, new NativeADEventListener() {
                    @Override
                    public void onAdExposed() {
                        LogcatUtil.d(TAG, "onADExposed: ");
                        // uuid is the pojo's own field here, because the enclosing transfer class
                        // declares none.
                        adapter.reportExposure(uuid, i);
                    }

                    @Override
                    public void onAdClicked() {
                        if (adapter != null) {
                            adapter.reportClick(i, uuid, "");
                        }
                    }

                    @Override
                    public void onAdError(WindAdError error) {
                    }

                    @Override
                    public void onAdDetailDismiss() {
                    }

                    @Override
                    public void onAdDetailShow() {

                    }
                });
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }

        };
        // A duration of 0 and a null image list are fixed for every Sigmob ad, whatever its
        // pattern type.
        ydNativePojo.videoDuration = 0;
        ydNativePojo.title = ad.getTitle();
        ydNativePojo.desc = ad.getDesc();
        ydNativePojo.iconUrl = ad.getIconUrl();
        ydNativePojo.imgUrl = ad.getIconUrl();
        ydNativePojo.imgList = null;
        ydNativePojo.btnText = getADButtonText(ad);
        ydNativePojo.ecpm = ecpm;
        return ydNativePojo;
    }


    /**
     * A null ad yields a placeholder string, a null or empty CTA text yields a fixed default
     * label, and otherwise the ad's own CTA text is returned.
     */
    private String getADButtonText(WindNativeAdData adData) {
        if (adData == null) {
            return "……";
        }
        if (TextUtils.isEmpty(adData.getCTAText())) {
            return "浏览";
        } else {
            return adData.getCTAText();
        }
    }
}
