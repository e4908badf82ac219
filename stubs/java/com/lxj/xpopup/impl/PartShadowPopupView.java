/* Stand-in for XPopup's PartShadowPopupView (not served): shows its content right under the anchor view, shades the window below it, and a tap on the shade dismisses it. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        setOnClickListener(v -> dismiss());
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams(ViewGroup decorView, View content) {
        int top = 0;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] anchor = new int[2];
            atView.getLocationInWindow(anchor);
            top = anchor[1] + atView.getHeight();
        }
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.TOP;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = top;
        return params;
    }
}
