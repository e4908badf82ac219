/*
 * Loads draw-feed video ads from the openadsdk SDK and hands them to the host as a list of
 * YdNativePojo. The static load registers the class under a prefix plus networkType() when
 * TTAdNative resolves, and logs if it does not. handle reports a request for adCount ads,
 * initialises the manager holder with the current activity, and requests ads sized 1080x1920. Each
 * loaded ad is wrapped in a pojo whose getAdView builds a FrameLayout with the ad's video view and
 * an inflated overlay of title, description and button, then registers interaction. Clicks and
 * shows are reported to the backend and forwarded to the listener with the ad's list index, while
 * bindViewGroup, bindClickViews and render do nothing for these pojos.
 */
package com.yd.saas.tt;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.tt.config.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class TtDrawVideoAdapter extends AdViewDrawVideoAdapter {
    private long reqTime;

    public TtDrawVideoAdapter() {
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            // Called only for its exception; when the SDK class is missing the failure is logged
            // and nothing is registered.
            Class.forName("com.bytedance.sdk.openadsdk.TTAdNative");
            registry.registerClass("头条_" + networkType(), TtDrawVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-TT-DrawVideo", "注册失败：" + e.getMessage());
        }
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) return;

        // Unlike the banner, the requested count adCount is what gets reported.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();

        // Init uses the activity from activityRef rather than the application context.
        if (!TTAdManagerHolder.newInstance().init(activityRef.get(), adSource.app_id)) {
            disposeError(new YdError(-1, "TT not init."));
            return;
        }
        TTAdManager mTTAdManager = TTAdManagerHolder.get();
        if (null == mTTAdManager) {
            if (null != listener) {
                listener.onAdFailed(new YdError("no ad fill"));
            }
            return;
        }
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(activityRef.get());
        AdSlot adSlot = TTAdManagerHolder.isHasPop() ?
            new AdSlot.Builder()
                .setCodeId(adSource.tagid)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(adCount)
                .build() :
            new AdSlot.Builder()
                .setCodeId(adSource.tagid)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(adCount)
                .build();

        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                disposeError(new YdError(i, "loadDrawFeedAd，onError，code: " + i + ", msg: " + s));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                LogcatUtil.d("YdSDK-TT-DrawVideo", "onNativeAdLoad: " + (ads != null ? ads.size() : "null"));
                // Response time and the response report are sent before the list is checked, so an
                // empty load is still reported as a response and then fails with code 110.
                adSource.responseTime = System.currentTimeMillis() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                if (ads != null && !ads.isEmpty()) {
                    int price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                    final List<YdNativePojo> ydAdPojoList = new ArrayList<>();
                    for (final TTDrawFeedAd ad : ads) {
                        // The position of this ad in the loaded list; the third ad gets 2, and
                        // that value is passed to onAdClick and onAdShow.
                        final int index = ads.indexOf(ad);
                        // Download flows started from the ad use the adapter's current activity.
                        ad.setActivityForDownloadApp(getActivity());
                        ad.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                            @Override
                            public void onClick() {
                            }

                            @Override
                            public void onClickRetry() {
                            }
                        });
                        ad.setCanInterruptVideoPlay(true);
                        ydAdPojoList.add(new YdNativePojo() {
                            @Override
                            public View getAdView() {
                                // Each call builds a fresh container, adds the SDK's ad view to it
                                // and registers interaction again, so a host is expected to call
                                // it once per ad.
                                FrameLayout contentView = new FrameLayout(getActivity());
                                contentView.addView(ad.getAdView(), 0, new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                initAdViewAndAction(ad, contentView, index);
                                return contentView;
                            }

                            @Override
                            public void bindViewGroup(ViewGroup c) {

                            }

                            @Override
                            public void bindClickViews(List<View> clickViews) {

                            }

                            @Override
                            public void render() {

                            }

                            @Override
                            public CustomizeVideo getCustomVideo() {
                                return null;
                            }
                        });
                    }
                    onYdAdSuccess(ydAdPojoList);
                } else {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                }
            }
        });
        LogcatUtil.d("YdSDK-TT-DrawVideo", "load");
    }

    private void initAdViewAndAction(TTDrawFeedAd ad, FrameLayout contentView, int index) {
        // Inflated with no parent, so the overlay takes its size and position from the params
        // built below rather than from the layout root.
        View iconView = LayoutInflater.from(getActivity()).inflate(R.layout.yd_saas_draw_video_item, null, false);

        TextView tvTitle = iconView.findViewById(R.id.tv_title);
        tvTitle.setText(ad.getTitle());
        TextView tvDesc = iconView.findViewById(R.id.tv_desc);
        tvDesc.setText(ad.getDescription());
        Button button = iconView.findViewById(R.id.button_creative);
        button.setText(ad.getButtonText());

        // Converts 10 dp to pixels and uses it as the left and bottom margin of an overlay
        // anchored to the bottom-start corner.
        final int PX_10 = DeviceUtil.dip2px(10);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.leftMargin = PX_10;
        params.bottomMargin = PX_10;
        contentView.addView(iconView, params);

        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(tvTitle);
        clickViewList.add(tvDesc);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(button);
        // title and description are click views; the button is the creative view
        ad.registerViewForInteraction(contentView, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // The click is reported to the backend before the listener check, so it is counted
                // even when no listener is set.
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdClick(index);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The show is reported before the listener check, so a missing listener only skips
                // the onAdShow callback.
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                if (listener == null) {
                    return;
                }
                listener.onAdShow(index);
            }

        });
    }

    @Override
    protected void disposeError(YdError error) {
        // Converts the YdError into an ErrorInfo carrying the source's adv_id and tagid, then
        // passes it to onFailed.
        LogcatUtil.d("YdSDK-TT-DrawVideo", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    /**
     * The listener is notified before the backend report, and with a null listener this method
     * returns without reporting the click at all; reportDisplay below reports first and notifies
     * second.
     */
    public void reportClick(int position) {
        if (listener == null) {
            return;
        }
        listener.onAdClick(position);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    public void reportDisplay(int position) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener == null) {
            return;
        }
        listener.onAdShow(position);
    }

    private static int networkType() {
        // Returns 12, which forms part of the registry key in load.
        return 12;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Delegates to the superclass only; no adapter-specific state is released here.
        super.destroy();
    }
}
