/* Written for 002_remote (missing from the tree): dp to px conversion used by the text spans. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * A null context falls back to the system metrics.
     */
    public static int dpToPx(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // applyDimension multiplies dp by density, and Math.round rounds halves up: 2.5 dp at
        // density 3 gives 7.5, so 8 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }
}
