/*
 * The S2S ads' event reporter (the class was not in the tree), written from its callers: the
 * events go to the SDK's own S2S ad server, which is not rebuilt, so each event is written to the
 * log only.
 */
package com.yd.saas.s2s.sdk.helper;

import com.yd.saas.config.utils.LogcatUtil;

/**
 * There is one shared instance. Every method ignores a null ad and writes only a debug log line.
 */
public class CommReportHelper {
    private static final String TAG = "YdSDK-S2S-Report";
    private static CommReportHelper instance;

    public static CommReportHelper getInstance() {
        if (instance == null) {
            synchronized (CommReportHelper.class) {
                if (instance == null) {
                    instance = new CommReportHelper();
                }
            }
        }
        return instance;
    }

    public void reportDisplay(AdInfoPoJo ad) {
        if (ad == null) {
            return;
        }
        // realWidth and realHeight print as 0 if the caller has not filled them in before this
        // call.
        LogcatUtil.d(TAG, "display: " + ad.title + ", size " + ad.realWidth + "x" + ad.realHeight);
    }

    public void reportClick(AdInfoPoJo ad) {
        if (ad == null) {
            return;
        }
        // Only the absolute screen position is logged, not the down or up touch points.
        LogcatUtil.d(TAG, "click: " + ad.title + " at (" + ad.a_pos_x + "," + ad.a_pos_y + ")");
    }

    public void reportVideoStart(AdInfoPoJo ad, int duration) {
        if (ad == null) {
            return;
        }
        LogcatUtil.d(TAG, "video start: " + ad.title + ", duration " + duration);
    }

    /**
     * duration is the argument passed in, not the ad's VIDEO_TIME field.
     */
    public void reportVideoEnd(AdInfoPoJo ad, int duration) {
        if (ad == null) {
            return;
        }
        LogcatUtil.d(TAG, "video end: " + ad.title + ", duration " + duration);
    }

    public void reportVideoMute(AdInfoPoJo ad) {
        if (ad == null) {
            return;
        }
        LogcatUtil.d(TAG, "video mute: " + ad.title);
    }

    public void reportVideoInfo(AdInfoPoJo ad) {
        if (ad == null) {
            return;
        }
        // END_TIME and STATUS are read from the ad, so the caller must set them before this call.
        LogcatUtil.d(TAG, "video info: " + ad.title + ", end " + ad.END_TIME + ", status " + ad.STATUS);
    }
}
