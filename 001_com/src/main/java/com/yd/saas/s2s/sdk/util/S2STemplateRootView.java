/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * s2s 模板广告布局的根视图：startCheckVisable 后，在视图一半以上显示在屏幕上时回调一次 onViewVisable。
 * 在窗口中时每次绘制后检查，离开窗口后不再回调。
 */
public class S2STemplateRootView extends RelativeLayout {

    /**
     * The callback comes on the thread that attaches or draws the view, which is the UI thread.
     */
    public interface ViewVisableListener {
        void onViewVisable();
    }

    private ViewVisableListener visableListener;
    private boolean visableNotified;

    public S2STemplateRootView(Context context) {
        super(context);
    }

    public S2STemplateRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public S2STemplateRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCheckVisable(ViewVisableListener listener) {
        this.visableListener = listener;
        // Clearing the flag lets a new listener receive its own single callback even if an earlier
        // one was already notified.
        this.visableNotified = false;
        setWillNotDraw(false);
        // Checking at once covers a view that is already laid out and on screen when the check is
        // started.
        checkVisable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is re-attached is checked again, so a detached view can still fire later if
        // it comes back to a window.
        checkVisable();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        // Each frame re-runs the check after the children are drawn, so a view that scrolls into
        // sight is caught on a later draw; once notified, the first test returns at once.
        checkVisable();
    }

    private void checkVisable() {
        if (visableListener == null || visableNotified || !isAttachedToWindow()) {
            return;
        }
        if (!isShown() || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Rect rect = new Rect();
        if (!getGlobalVisibleRect(rect)) {
            return;
        }
        // Long products avoid int overflow; a 1000x400 view with 1000x200 visible gives 200000 * 2
        // = 400000, which meets the threshold.
        if ((long) rect.width() * rect.height() * 2 >= (long) getWidth() * getHeight()) {
            // The flag is set before calling the listener, so a draw triggered from inside the
            // callback cannot notify a second time.
            visableNotified = true;
            visableListener.onViewVisable();
        }
    }
}
