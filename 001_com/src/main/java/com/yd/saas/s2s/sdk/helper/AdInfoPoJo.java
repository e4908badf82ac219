/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.helper;

/**
 * s2s 广告服务器返回的一条广告，以及展示、点击和视频播放过程中记下的上报参数。
 */
public class AdInfoPoJo {
    public String title;
    public String description;
    public String logo_icon;
    public String img_url;
    public String video_url;
    public String click_url;
    public String ac_type;          // "1" 为下载类
    public int price;
    /**
     * The creative object and its button text have no default values, so they may be null.
     */
    public Creative creative;
    public int template_type_id;    // 模板类型 0~6
    public int left_right_margin;
    public int top_bottom_margin;

    // 点击坐标
    public int down_x;
    public int down_y;
    public int up_x;
    public int up_y;
    public int r_pos_x;             // 相对父视图
    public int r_pos_y;
    public int a_pos_x;             // 屏幕绝对位置
    public int a_pos_y;
    public long DOWN_TIME;
    public long UP_TIME;

    // 曝光时的实际尺寸
    public int realWidth;
    public int realHeight;

    // 视频播放
    public int VIDEO_TIME;          // 视频时长(秒)
    public int PLAY_LAST_FRAME;     // 是否播放到最后一帧
    public int END_TIME;            // 结束时的播放位置(秒)
    public int STATUS;              // 播放状态
    public long PROGRESS;           // 播放进度(毫秒)
    public long PROGRESS_SEC;       // 播放进度(秒)
    public long READY_TIME;

    /**
     * 创意
     */
    public static class Creative {
        public int ctype;           // 2 为视频
        public String button;       // 按钮文字
    }
}
