/* Stand-in for the QTT (telrono advlib) ad SDK core (ad service, not rebuilt): every load answers no fill. */
package com.telrono.advlib.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;
import com.telrono.advlib.core.ICliBundle;

/**
 * A banner view: a plain layout, as the remote banner renderer is not rebuilt. It holds only the
 * close button named "image_close" (its tag, the convention of ViewFinder.findViewByName), which
 * 002_remote's AggregateBannerView looks up.
 */
public class ADBanner extends FrameLayout {
    private ICliBundle bundle;

    public ADBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView close = new ImageView(context);
        close.setTag("image_close");
        int size = DisplayUtil.dp2px(context, 16);
        addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public void UpdateView(ICliBundle bundle) {
        this.bundle = bundle;
    }
}
