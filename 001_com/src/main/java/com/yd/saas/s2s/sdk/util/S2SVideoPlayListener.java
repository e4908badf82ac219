/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.util;

/**
 * S2SVideoView 的播放事件
 */
public interface S2SVideoPlayListener {
    void onVideoPlayStart();

    void onVideoPlayComplete();

    /**
     * The two ints carry the error details; this interface gives them no meaning.
     */
    void onVideoPlayError(int what, int extra);
}
