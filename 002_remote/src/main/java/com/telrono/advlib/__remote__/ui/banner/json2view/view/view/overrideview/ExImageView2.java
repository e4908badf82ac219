/* Written for 002_remote (missing from the tree): an image view with rounded corners. */
package com.telrono.advlib.__remote__.ui.banner.json2view.view.view.overrideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;

/**
 * The content is clipped to a rounded rectangle of the view's bounds.
 */
public class ExImageView2 extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radiusPx;

    public ExImageView2(Context context) {
        super(context);
    }

    public ExImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Corner radius in dp.
     */
    public void setRadius(int radiusDp) {
        // Converted to pixels here; a radius of 0 or less turns clipping off in onDraw.
        this.radiusPx = DisplayUtil.dp2px(getContext(), radiusDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radiusPx > 0 && getWidth() > 0 && getHeight() > 0) {
            // The path and rect are reused on every draw; reset drops the shape of the previous
            // frame.
            clipPath.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(bounds, radiusPx, radiusPx, Path.Direction.CW);
            // Save and restore keep the clip to this view's content, so the canvas state is
            // unchanged afterwards.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
