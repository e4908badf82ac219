/* Stand-in for Baidu's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The video view of a feed ad: a plain layout, as no video ever comes. */
public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private boolean videoMute;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        nativeItem = item;
    }

    public void setVideoMute(boolean mute) {
        videoMute = mute;
    }

    public void render() {
    }
}
