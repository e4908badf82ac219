/*
 * Hosts one view the user can drag upward to dismiss a PopupWindow, and turns a single tap into a
 * click on that popup. bind must come before the first layout, since onLayout reads the dragged
 * view's bounds to record its resting top and bottom. A ViewDragHelper moves the view; on release
 * it slides the view out above the layout or settles it back, and when a slide-out ends the popup
 * is dismissed. computeScroll drives each settle frame by frame.
 */
package com.telrono.advlib.__remote__.ui.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;

public class DragDismissLayout extends RelativeLayout {

    private ViewDragHelper dragHelper;
    private View dragView;
    private PopupWindow popupWindow;
    private GestureDetector gestureDetector;
    /**
     * Resting top of the dragged view, refreshed on each layout; drags are clamped to it.
     */
    private int originTop;
    /**
     * Set by slideOut so the next idle drag state dismisses the popup rather than leaving the view
     * in place.
     */
    private boolean dismissing = false;
    private int originBottom;


    public DragDismissLayout(Context context) {
        super(context);
    }

    public void bind(final View target, PopupWindow popupWindow) {
        this.dragView = target;
        this.popupWindow = popupWindow;
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == target;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Only upward movement: any top below originTop is clamped back to it.
                return Math.min(top, originTop);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Left stays pinned at 0, so sideways movement is ignored.
                return 0;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                // Example: with originBottom 300 and 10 dp converting to 30 px, the threshold is
                // 270; releasing with the bottom at 250 slides out, at 280 snaps back.
                int dismissBottom = originBottom - DisplayUtil.dp2px(getContext(), 10);
                if (releasedChild.getBottom() < dismissBottom) {
                    slideOut();
                } else {
                    dragHelper.settleCapturedViewAt(0, originTop);
                }
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // Fires when the settle after slideOut ends; a snap-back also ends idle but leaves
                // dismissing false, so the popup stays.
                if (state == ViewDragHelper.STATE_IDLE && dismissing && DragDismissLayout.this.popupWindow != null && DragDismissLayout.this.popupWindow.isShowing()) {
                    DragDismissLayout.this.popupWindow.dismiss();
                }
                super.onViewDragStateChanged(state);
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    public void slideOut() {
        dismissing = true;
        // New top is -originBottom, so the bottom lands at -originTop; with originTop at 0 or more
        // the view ends fully above the layout.
        dragHelper.settleCapturedViewAt(0, -originBottom);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        originTop = dragView.getTop();
        originBottom = dragView.getBottom();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper != null) {
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Nothing is intercepted before bind, while the helper is still null.
        return dragHelper != null && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector returns true only for a single tap up, so drags fall through to the drag
        // helper.
        if (gestureDetector.onTouchEvent(event)) {
            // 处理单击事件
            if (popupWindow instanceof View.OnClickListener) {
                ((OnClickListener) popupWindow).onClick(this);
            }
        } else if (dragHelper != null) {
            dragHelper.processTouchEvent(event);
        }
        // Consuming every event keeps the rest of each gesture coming to this layout.
        return true;
    }

}
