/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** The video area of a native ad: a plain layout, as no video ever comes. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
