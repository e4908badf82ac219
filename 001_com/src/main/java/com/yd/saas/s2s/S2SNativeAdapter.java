/*
 * Adapts the S2S native ad request to the shared native adapter, registering it under the key
 * "s2s_3" when the SDK class is present. handle validates the listener and activity, fills in
 * default sizes, arms an optional bid timeout and builds a NativeReq whose callback ends in either
 * onFailed or onADLoadedCb. Each received AdInfoPoJo becomes a YdNativePojo through buildPojo,
 * which wires click, exposure and video reporting onto the views the host later binds. The adapter
 * keeps one S2SVideoView per built pojo so that soundControl can reach all of them.
 */
package com.yd.saas.s2s;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.NativeReq;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommJumpHelper;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;
import com.yd.saas.s2s.sdk.helper.ViewVisibleHelper;
import com.yd.saas.s2s.sdk.helper.VisibilityListener;
import com.yd.saas.s2s.sdk.util.CommonUtil;
import com.yd.saas.s2s.sdk.util.S2SVideoPlayListener;
import com.yd.saas.s2s.sdk.util.S2SVideoView;

import java.util.ArrayList;
import java.util.List;

public class S2SNativeAdapter extends AdViewNativeAdapter {

    /**
     * Set by handle and only cleared by destroy; the adapter holds no other reference to the
     * running request.
     */
    private NativeReq nativeReq;

    /**
     * Taken just before the NativeReq is built, so responseTime covers only the S2S round trip,
     * not the request report.
     */
    private long requestTime;

    /**
     * Shared by every pojo this adapter builds; each bindViewGroup call replaces it with a new
     * helper, so it always refers to the one created most recently.
     */
    private ViewVisibleHelper viewVisibleHelper;

    /**
     * Gets one entry per built pojo, including ads that are not videos, because the video view is
     * made before the video check.
     */
    private List<S2SVideoView> videoViews = new ArrayList<>();

    /**
     * Message code for the pending timeout; the same value is used to post it and to remove it.
     */
    private int timeoutWhat = 0;
    /**
     * Runs on the main looper. If neither result callback removes the message before
     * adSource.timeout milliseconds pass, the load is failed with a timeout error.
     */
    Handler timeoutHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(timeoutWhat == msg.what){
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    /**
     * Appended to "s2s_" to form the registry key, giving "s2s_3".
     */
    private static int getAdTypeCode() {
        return 3;
    }

    /**
     * Registers the adapter only when NativeReq can be loaded; on ClassNotFoundException the trace
     * is printed and nothing is registered.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-S2S-Native", "load");
        try {
            Class sdk = Class.forName("com.yd.saas.s2s.sdk.ad.NativeReq");
            if (sdk != null) {
                registry.registerClass("s2s_" + getAdTypeCode(), S2SNativeAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if(nativeReq != null){
            nativeReq = null;
        }
    }

    /**
     * Used by the timeout handler. It turns a YdError into an ErrorInfo carrying the ad source's
     * ids, with the numeric code written as a string, and passes it to onFailed.
     */
    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Native", "disposeError: "+ new YdError(error.getCode(), error.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = "" + adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = "" + error.getCode();
        info.msg = error.getMsg();
        onFailed(info);
    }

    /**
     * Starts a load. With no listener it only logs and returns; with no activity reference it
     * reports the failure straight to the listener without going through onFailed.
     */
    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-S2S-Native", "handle");
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return;
        }
        if (activityRef == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return;
        }
        // Sizes below 1, including the unset 0, fall back to 690 by 388, e.g. width 0 and height
        // 200 give 690 by 200.
        if (width < 1) {
            width = 690;
        }

        if (height < 1) {
            height = 388;
        }

        // Only API bid ads get a timeout, and isApiBidAd is copied onto the adapter so the base
        // class sees it.
        if(adSource.isApiBidAd){
            isApiBidAd = true;
            if(timeoutHandler != null){
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat,adSource.timeout);
            }
        }

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        requestTime = System.currentTimeMillis();
        // All results come back through this callback; onAdFailed and onNativeAdReceived are the
        // two that cancel the timeout and reach the base class, while the others only log or do
        // nothing.
        nativeReq = new NativeReq(adSource, activityRef.get(), key,uuid, adCount, width, height, new OnYqAdListener() {
            @Override
            public void onAdFailed(com.yd.saas.s2s.sdk.helper.YdError error) {
                // Cancelling first keeps the timeout from reporting a second failure after this
                // one.
                if(null != timeoutHandler){
                    timeoutHandler.removeMessages(timeoutWhat);
                }
                LogcatUtil.d("YdSDK-S2S-Native", "onAdFailed:"+error.toString());
                ErrorInfo info = new ErrorInfo();
                info.adv_id = "" + adSource.adv_id;
                info.tagid = adSource.tagid;
                info.code = "" + error.getCode();
                info.msg = error.getMsg();
                onFailed(info);
            }

            @Override
            public void onAdViewReceived(View view) {
                LogcatUtil.d("YdSDK-S2S-Native", "onAdViewReceived");
            }

            @Override
            public void onAdClose(View view) {

            }

            @Override
            public void onAdClick(String data) {
                LogcatUtil.d("YdSDK-S2S-Native", "onAdClick");
            }

            @Override
            public void onADExposure() {
                LogcatUtil.d("YdSDK-S2S-Native", "onADExposure");
            }

            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> ads) {
                if(null != timeoutHandler){
                    timeoutHandler.removeMessages(timeoutWhat);
                }
                LogcatUtil.d("YdSDK-S2S-Native", "onNativeAdReceived");
                // Elapsed time since the request, e.g. a request stamped at 1000 and a response at
                // 1250 give 250.
                adSource.responseTime = System.currentTimeMillis() - requestTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                List<YdNativePojo> pojos = new ArrayList<>();
                for(AdInfoPoJo adInfo : ads){
                    // The position passed on to clicks and shows is the ad's index as found by
                    // indexOf, i.e. the first equal element in the list.
                    pojos.add(buildPojo(adInfo, ads.indexOf(adInfo)));
                }
                onADLoadedCb(pojos);
            }
        });

    }

    /**
     * Builds the pojo for one ad and its video view. Text fields, price, and the video listeners
     * are set after the anonymous pojo exists, since its methods read them only later.
     */
    private YdNativePojo buildPojo(AdInfoPoJo adInfo, int position){

        S2SVideoView videoView = new S2SVideoView(getActivity());
        videoView.setSoundEnable(isSoundEnable);
        // A one-element array lets the anonymous pojo read a value that is assigned only after the
        // pojo is created, which a plain local could not allow.
        final YdNativePojo.CustomizeVideo[] customVideo = new YdNativePojo.CustomizeVideo[1];

        YdNativePojo pojo = new YdNativePojo(){

            // Per-pojo flag so display is reported once for this ad, however often the visibility
            // helper fires.
            private boolean exposed = false;

            @Override
            public View getAdView() {
                // Only ads with a creative of ctype 2 and a non-empty video_url get the video
                // view; every other ad returns null here.
                if (adInfo != null && adInfo.creative != null && !TextUtils.isEmpty(adInfo.video_url)
                        && adInfo.creative.ctype == 2) {
                    videoView.setVideo(adInfo);
                    videoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onAdClick(position);
                            // Progress is stored twice, as read and divided by 1000, so the click
                            // report can use either.
                            adInfo.PROGRESS = videoView.getProgress();
                            adInfo.PROGRESS_SEC = videoView.getProgress()/1000L;
                            // The layout helper is optional and is skipped when unset.
                            if(S2sRequestHelper.getInstance().commLayoutHelper != null){
                                S2sRequestHelper.getInstance().commLayoutHelper.doOnClick(null);
                            }

                        }
                    });
                    return videoView;
                }
                return null;
            }

            @Override
            public void render() {}

            @Override
            public CustomizeVideo getCustomVideo() {
                // Each pojo supplies the video built for its own ad, and it stays null if this ad
                // is not a video ad.
                return customVideo[0];
            }

            // Every view in the list gets the same touch and click handling, and each reports
            // against this pojo's adInfo.
            @Override
            public void bindClickViews(List<View> clickViews) {
                for (View view : clickViews) {
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) { //记录点击坐标
                                adInfo.down_x = (int) event.getX();
                                adInfo.down_y = (int) event.getY();
                            }
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                adInfo.up_x = (int) event.getX();
                                adInfo.up_y = (int) event.getY();
                            }
                            // Returning false leaves the event unconsumed, so the click listener
                            // set below still fires.
                            return false;
                        }
                    });
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When CommonUtil.isValidClick rejects the click, nothing is reported
                            // or opened.
                            if (!CommonUtil.isValidClick()){
                                return;
                            }
                            if (null != listener && null != adInfo){
                                listener.onAdClick(position);
                            }
                            // r_pos holds the view's position within its parent, while a_pos holds
                            // its position on screen from getLocationOnScreen.
                            adInfo.r_pos_x = (int)v.getX();
                            adInfo.r_pos_y = (int)v.getY();
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            adInfo.a_pos_x = location[0];//点击位置
                            adInfo.a_pos_y = location[1];
                            // The S2S click report and the jump use adInfo, while ReportHelper
                            // records the click for the ad source.
                            CommReportHelper.getInstance().reportClick(adInfo);//上报点击
                            CommJumpHelper.getInstance().jump(activityRef.get(), adInfo);//跳转url
                            ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        }
                    });
                }

            }

            // Exposure tracking is attached only when reporting is not manual; otherwise this does
            // nothing.
            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                if(!isManualReport){
                    if (null == viewVisibleHelper){
                        viewVisibleHelper = new ViewVisibleHelper();
                    }
                    viewVisibleHelper = new ViewVisibleHelper();
                    viewVisibleHelper.registerView(viewGroup, new VisibilityListener() {
                        @Override
                        public void exposure() {
                            // The first visible callback records the real size, sends both display
                            // reports, adds the touch recorder and tells the listener; later
                            // callbacks are ignored.
                            if(!exposed){
                                exposed = true;
                                adInfo.realWidth = viewGroup.getWidth();
                                adInfo.realHeight = viewGroup.getHeight();
                                CommReportHelper.getInstance().reportDisplay(adInfo);//上报展示
                                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                                // This recorder also stamps down and up times, unlike the one in
                                // bindClickViews, and is added only after the ad has been seen.
                                viewGroup.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN) { //记录点击坐标
                                            adInfo.down_x = (int) event.getX();
                                            adInfo.down_y = (int) event.getY();
                                            adInfo.DOWN_TIME = System.currentTimeMillis();
                                        }
                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            adInfo.up_x = (int) event.getX();
                                            adInfo.up_y = (int) event.getY();
                                            adInfo.UP_TIME = System.currentTimeMillis();
                                        }
                                        return false;
                                    }
                                });
                                // The reports above are already sent, so a missing listener only
                                // skips onAdShow.
                                if (null == listener){
                                    return;
                                }
                                listener.onAdShow(position);
                            }

                        }
                    });
                }
            }
        };
        pojo.title = adInfo.title;
        pojo.desc = adInfo.description;
        pojo.iconUrl = adInfo.logo_icon;
        pojo.imgUrl = adInfo.img_url;
        pojo.uuid = this.uuid;
        pojo.appPage = adInfo.click_url;
        pojo.acType = adInfo.ac_type;
        // Both fields take the ad's price, so the ecpm below equals it either way, e.g. a price of
        // 0 gives an ecpm of 0.
        adSource.price = adInfo.price;
        adSource.bidfloor = adInfo.price;
        pojo.ecpm = adSource.price > 0 ? adSource.price: adSource.bidfloor;
        // The download label is used only when ac_type is exactly "1"; any other value, including
        // null, gets the details label.
        pojo.btnText = "1".equals(adInfo.ac_type) ? "开始下载":"查看详情";

        // Forwards play events to whatever video event listener the host set on the pojo, and
        // drops them when none is set.
        videoView.setVideoPlayListener(new S2SVideoPlayListener(){
            @Override
            public void onVideoPlayStart() {
                if (null != pojo.getVideoEventListener()){
                    pojo.getVideoEventListener().onVideoStart(pojo);
                }
            }

            @Override
            public void onVideoPlayComplete() {
                if (null != pojo.getVideoEventListener()){
                    pojo.getVideoEventListener().onVideoComplete(pojo);
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                if (null != pojo.getVideoEventListener()){
                    pojo.getVideoEventListener().onVideoError(pojo);
                }
            }
        });
        // Kept even for non-video ads so soundControl covers it.
        videoViews.add(videoView);
        // Same test as getAdView, so customVideo stays null exactly when getAdView returns null.
        if (adInfo != null && adInfo.creative != null && !TextUtils.isEmpty(adInfo.video_url)
                && adInfo.creative.ctype == 2) {
            customVideo[0] = new YdNativePojo.CustomizeVideo() {
                @Override
                public void reportVideoStartError(int reason, int fileSize) {

                }
                @Override
                public void reportVideoStart() {
                    // Start and end reports both pass adInfo.VIDEO_TIME; the other reporting hooks
                    // here send nothing.
                    CommReportHelper.getInstance().reportVideoStart(adInfo, adInfo.VIDEO_TIME);
                }
                @Override
                public void reportVideoFinish() {
                    CommReportHelper.getInstance().reportVideoEnd(adInfo, adInfo.VIDEO_TIME);
                }
                @Override
                public void reportVideoError(long l, int reason, int fileSize) {

                }
                @Override
                public void reportVideoPause(long l) {

                }
                @Override
                public void reportVideoContinue(long l) {

                }
                @Override
                public void reportVideoAutoStart() {

                }
                @Override
                public void reportVideoBreak(long l) {

                }
                @Override
                public String getVideoUrl() {
                    return adInfo.video_url;
                }
            };
        }
        return pojo;

    }

    /**
     * Applies the sound setting to every video view built so far; views made later take
     * isSoundEnable in buildPojo instead.
     */
    @Override
    public void soundControl(boolean isSound) {
        if(null != videoViews && videoViews.size() > 0){
            for(S2SVideoView videoView : videoViews){
                videoView.setSoundEnable(isSound);
            }
        }
    }
}
