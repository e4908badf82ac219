/* Written for 002_remote (missing from the tree): gives a view a rounded background with a drop shadow. */
package com.telrono.advlib.__remote__.ui.incite.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a background that paints a rounded rectangle with a blurred, offset shadow.
 * setShadow puts the view on a software layer and installs a new ShadowDrawable. The drawable
 * recomputes its rectangle whenever its bounds change and paints that rectangle on each draw.
 */
public final class ShadowDrawableUtil {
    private ShadowDrawableUtil() {
    }

    /**
     * The rounded rectangle is inset by shadowRadius and moved against the offsets so the shadow stays inside
     * the view; the view is switched to a software layer, which shadow layers need.
     */
    public static void setShadow(View view, int bgColor, int shadowRadius, int shadowColor, int cornerRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The paints and radii are fixed when the drawable is built, so changing the shadow means
        // calling setShadow again.
        view.setBackground(new ShadowDrawable(bgColor, shadowRadius, shadowColor, cornerRadius, offsetX, offsetY));
    }

    static final class ShadowDrawable extends Drawable {
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int shadowRadius;
        private final int cornerRadius;
        private final int offsetX;
        private final int offsetY;

        ShadowDrawable(int bgColor, int shadowRadius, int shadowColor, int cornerRadius, int offsetX, int offsetY) {
            this.shadowRadius = shadowRadius;
            this.cornerRadius = cornerRadius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            shadowPaint.setColor(bgColor);
            // The shadow layer is on the fill paint itself, so the shadow follows the rounded
            // shape drawn with it.
            shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
            bgPaint.setColor(bgColor);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The inset keeps blur plus offset inside the bounds. With bounds 0,0,100,60,
            // shadowRadius 8, offsetX 2 and offsetY 4, the rect is 6,4,90,48. The shadow, shifted
            // by 2,4 and blurred by 8, then spans exactly 0,0 to 100,60. Until bounds are first
            // set, rect is empty and nothing shows.
            rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                    bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
        }

        @Override
        public void draw(Canvas canvas) {
            // The shadow pass goes first so the plain fill lands on top of it.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            shadowPaint.setAlpha(alpha);
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            shadowPaint.setColorFilter(colorFilter);
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The drawable reports itself as translucent because its corners and blurred shadow
            // leave partly transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
