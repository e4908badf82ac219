/* Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): a wheel showing the items of a WheelAdapter around the current one (centred, highlighted); a vertical drag or a tap scrolls it, it settles on the nearest item and then tells the OnItemSelectedListener. */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Offers only an adapter, a listener and the current item; the library's wheel also has setters
 * for cyclic scrolling, text size, colours, divider and line spacing, none of which exist here.
 */
public class WheelView extends View {

    private static final int ROWS_WHEN_WRAPPED = 5;

    private final TextPaint centrePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint outerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /** Scroll position in items: the item at this (fractional) index is in the centre. */
    private float position;
    /** The index the listener last heard of (or the caller set); settling elsewhere notifies. */
    private int notifiedIndex;
    private ValueAnimator settle;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        centrePaint.setTextSize(textSize);
        centrePaint.setColor(0xFF2A2A2A);
        centrePaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = textSize * 2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows these items; the current index is kept if still in range. Does not notify the listener. */
    public final void setAdapter(WheelAdapter<?> adapter) {
        stopSettling();
        this.adapter = adapter;
        position = clamp(Math.round(position));
        notifiedIndex = getCurrentItem();
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** The item in (or nearest to) the centre, 0 when there are no items. */
    public final int getCurrentItem() {
        return (int) clamp(Math.round(position));
    }

    /** Moves straight to this item without notifying the listener. */
    public void setCurrentItem(int currentItem) {
        stopSettling();
        position = clamp(currentItem);
        notifiedIndex = getCurrentItem();
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float clamp(float index) {
        return Math.max(0f, Math.min(itemCount() - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * ROWS_WHEN_WRAPPED), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and faded by their distance from the centre; the library's wheel draws
     * them on a curved, cylinder-like surface with scaled text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        canvas.drawLine(0, centreY - itemHeight / 2, getWidth(), centreY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centreY + itemHeight / 2, getWidth(), centreY + itemHeight / 2, linePaint);
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int reach = (int) Math.ceil(centreY / itemHeight) + 1;
        int first = Math.max(0, (int) Math.floor(position) - reach);
        int last = Math.min(count - 1, (int) Math.ceil(position) + reach);
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + available / 2;
        for (int i = first; i <= last; i++) {
            float distance = Math.abs(i - position);
            TextPaint paint = distance < 0.5f ? centrePaint : outerPaint;
            if (paint == outerPaint) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (reach + 1))));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            float rowCentre = centreY + (i - position) * itemHeight;
            CharSequence text = TextUtils.ellipsize(String.valueOf(adapter.getItem(i)), paint,
                    Math.max(0f, available), TextUtils.TruncateAt.END);
            canvas.drawText(text, 0, text.length(), x, rowCentre - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSettling();
                downY = y;
                lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    position = clamp(position - (y - lastY) / itemHeight);
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // A release after a drag settles on the nearest row with no momentum; the
                // library's wheel keeps scrolling with the fling velocity before it settles.
                if (dragging) {
                    settleTo(Math.round(position));
                } else {
                    // A tap on a row above or below the centre scrolls that row in.
                    settleTo(Math.round(position + (y - getHeight() / 2f) / itemHeight));
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(position));
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settleTo(int index) {
        stopSettling();
        final float target = clamp(index);
        if (position == target) {
            onSettled();
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(400, 120 + 80 * Math.abs(target - position)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (settle != animator) {
                    return; // stopped by a new touch or by the caller
                }
                settle = null;
                position = target;
                invalidate();
                onSettled();
            }
        });
        settle = animator;
        animator.start();
    }

    private void stopSettling() {
        if (settle != null) {
            ValueAnimator animator = settle;
            settle = null;
            animator.cancel();
        }
    }

    private void onSettled() {
        int index = getCurrentItem();
        if (index != notifiedIndex && itemCount() > 0) {
            notifiedIndex = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSettling();
        super.onDetachedFromWindow();
    }
}
