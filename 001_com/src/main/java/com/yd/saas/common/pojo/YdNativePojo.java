/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.pojo;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 原生(自渲染)广告数据：各渠道的 PojoTransfer 把渠道广告转成此类，接入方用素材自行渲染，
 * 再 bindViewGroup/bindClickViews 后调用 render 注册曝光和点击。
 */
public abstract class YdNativePojo {
    /**
     * Public fields filled when a channel ad is converted; the caller reads them to render the ad
     * itself.
     */
    public String uuid;
    public String title;
    public String desc;
    public String iconUrl;
    public String imgUrl;
    public String btnText;
    public String appPage;   // 落地页
    /**
     * Compared as a string, so the value "1", not the number 1, marks a download ad.
     */
    public String acType;    // 交互类型，"1" 为下载
    public int imgWidth;
    public int imgHeight;
    public int videoDuration;
    public int ecpm;
    public List<String> imgList;
    public Bitmap cornerMark; // 渠道角标

    /**
     * Only stored here; the getter and setter give the caller a slot for a listener of playback
     * events.
     */
    private VideoEventListener videoEventListener;

    /**
     * 视频广告的播放视图，图片广告返回 null
     */
    public abstract View getAdView();

    /**
     * 绑定承载广告的容器
     */
    public abstract void bindViewGroup(ViewGroup viewGroup);

    /**
     * 绑定可点击的视图
     */
    public abstract void bindClickViews(List<View> clickViews);

    /**
     * 注册曝光和点击
     */
    public abstract void render();

    /**
     * 由接入方自己播放视频时的上报接口，渠道不支持时返回 null
     */
    public abstract CustomizeVideo getCustomVideo();

    public VideoEventListener getVideoEventListener() {
        return videoEventListener;
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    /**
     * 视频播放事件
     */
    public interface VideoEventListener {
        /**
         * Every callback receives the ad it concerns, so one listener can serve several ads.
         */
        void onVideoStart(YdNativePojo pojo);

        void onVideoPaused(YdNativePojo pojo);

        void onVideoResumed(YdNativePojo pojo);

        void onVideoComplete(YdNativePojo pojo);

        void onVideoError(YdNativePojo pojo);
    }

    /**
     * 接入方自己播放视频时，把播放进度上报给渠道
     */
    public interface CustomizeVideo {
        /**
         * Used when the caller plays the video with its own player: the URL comes from here and
         * each playback step is reported back through the methods below.
         */
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoAutoStart();

        void reportVideoFinish();

        /**
         * Pause, continue and break reports carry the play duration so far. The error report adds
         * a reason and an extra code, while the start-error report carries no play duration.
         */
        void reportVideoPause(long playDuration);

        void reportVideoContinue(long playDuration);

        void reportVideoBreak(long playDuration);

        void reportVideoError(long playDuration, int reason, int extra);

        void reportVideoStartError(int reason, int extra);
    }
}
