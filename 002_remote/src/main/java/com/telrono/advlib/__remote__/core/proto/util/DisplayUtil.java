/* Written for 002_remote (missing from the tree): dp to px conversion for the library's views. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /**
     * Rounds to the nearest pixel, for example 10 dp at density 3 gives 30 px.
     */
    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // Adding 0.5 before the int cast rounds up from half for positive values. A negative dp
        // truncates toward zero: -1 dp at density 3 gives -2.5, so -2.
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
