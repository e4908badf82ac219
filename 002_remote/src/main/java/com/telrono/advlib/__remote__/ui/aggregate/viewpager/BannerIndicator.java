/* Written for 002_remote (missing from the tree): the dot row under the banner pager. */
package com.telrono.advlib.__remote__.ui.aggregate.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;

/**
 * One grey dot per page and a white dot that slides between them with the scroll offset.
 */
public class BannerIndicator extends View {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot diameter in px, which is 6 dp. gap is the space between neighbouring dots, also 6 dp.
     */
    private final int dotSize;
    private final int gap;
    /**
     * Never negative, because setPageCount clamps it at 0.
     */
    private int pageCount;
    private int position;
    private float offset;

    public BannerIndicator(Context context) {
        super(context);
        dotSize = DisplayUtil.dp2px(context, 6);
        gap = DisplayUtil.dp2px(context, 6);
        int padding = DisplayUtil.dp2px(context, 6);
        setPadding(padding, padding, padding, padding);
        normalPaint.setColor(Color.parseColor("#80FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = Math.max(0, pageCount);
        // requestLayout is needed because onMeasure derives the width from pageCount. A bare
        // invalidate would redraw at the old size.
        requestLayout();
        invalidate();
    }

    /**
     * position is the page on the left and offset is its fraction toward the next page. For
     * example, 1 and 0.5 put the white dot halfway between dots 1 and 2. Only a redraw is needed
     * because the size does not change.
     */
    public void updatePosition(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 pages at density 2, dots and gaps are 12 px each: 3*12 + 2*12 = 60 px, plus 24 px
        // of padding, before resolveSize applies the parent's limits. With no pages only the
        // padding is measured.
        int w = pageCount == 0 ? 0 : pageCount * dotSize + (pageCount - 1) * gap;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a single page or none, nothing is drawn, even though one page still measures as a
        // dot plus padding.
        if (pageCount <= 1) {
            return;
        }
        float radius = dotSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(getPaddingLeft() + i * (dotSize + gap) + radius, cy, radius, normalPaint);
        }
        // Clamps the dot so it never goes past the last one. For example, position 2 and offset
        // 0.4 with 3 pages draws the white dot at 2.
        float selected = Math.min(position + offset, pageCount - 1);
        canvas.drawCircle(getPaddingLeft() + selected * (dotSize + gap) + radius, cy, radius, selectedPaint);
    }
}
