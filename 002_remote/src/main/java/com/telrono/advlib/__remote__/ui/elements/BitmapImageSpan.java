/* Written for 002_remote (missing from the tree): an image span made from a bitmap, e.g. the ad logo in SuffixTextView. */
package com.telrono.advlib.__remote__.ui.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

public class BitmapImageSpan extends ImageSpan {
    /**
     * verticalAlignment is ImageSpan's (0 = ALIGN_BOTTOM, 1 = ALIGN_BASELINE).
     */
    public BitmapImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        // ImageSpan wraps the bitmap in a BitmapDrawable with the context's resources, bounded to
        // the bitmap's size.
        super(context, bitmap, verticalAlignment);
    }
}
