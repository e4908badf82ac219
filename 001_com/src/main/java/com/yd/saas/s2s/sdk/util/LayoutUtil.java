/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 按宽度调整视图的布局参数
 */
public class LayoutUtil {

    /**
     * 宽度设为 width，高度按宽高比算出，如宽 900、比例 1.78 时高 505
     */
    public static void resizeLayoutParams(View view, int width, float ratio) {
        // Non-positive sizes or ratios leave the view untouched, which also rules out division by
        // zero below.
        if (view == null || width <= 0 || ratio <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates rather than rounds: 720 / 1.6 = 450 exactly, but 1000 / 1.78 = 561.8
        // becomes 561.
        int height = (int) (width / ratio);
        if (params == null) {
            // A view with no params yet gets plain ViewGroup.LayoutParams with the computed size.
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // Setting the params again is what asks for a new layout; changing the fields of the old
        // params alone would not.
        view.setLayoutParams(params);
    }

    /**
     * 只设置宽度，高度不变
     */
    public static void resizeLayoutParams(View view, int width) {
        if (view == null || width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // With no existing params the height falls back to WRAP_CONTENT, so the view sizes
            // itself vertically.
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }
}
