/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.helper;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * 曝光检测：视图已附着到窗口、可见并且有一半以上面积显示在屏幕上时回调一次 exposure；
 * 在此之前每 500 毫秒检查一次。视图离开窗口后停止；一分钟内一直没有附着到窗口也停止。
 */
public class ViewVisibleHelper {
    private static final long CHECK_INTERVAL = 500;
    /**
     * With a 500 ms interval, 120 unattached checks give the view about 60 seconds to reach a
     * window.
     */
    private static final int MAX_UNATTACHED_CHECKS = 120;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void registerView(final ViewGroup view, final VisibilityListener listener) {
        if (view == null || listener == null) {
            return;
        }
        // The checks run on the main looper, so registerView may be called from any thread while
        // the view is only read on the UI thread.
        handler.post(new Runnable() {
            // Each registration keeps its own counters inside this runnable, so several views can
            // be watched at once.
            private boolean attachedOnce;
            private int unattachedChecks;

            @Override
            public void run() {
                if (view.isAttachedToWindow()) {
                    attachedOnce = true;
                    if (isVisible(view)) {
                        listener.exposure();
                        return;
                    }
                } else if (attachedOnce || ++unattachedChecks > MAX_UNATTACHED_CHECKS) {
                    return;
                }
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        });
    }

    static boolean isVisible(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // The products are taken as long so large views cannot overflow int.
        long visibleArea = (long) rect.width() * rect.height();
        long totalArea = (long) view.getWidth() * view.getHeight();
        // A 1080x600 view with 300 rows on screen has 324000 * 2 = 648000, equal to the total
        // area, so it counts as exposed.
        return visibleArea * 2 >= totalArea;
    }
}
