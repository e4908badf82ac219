/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * 开屏广告源的 skip 为 "A" 时由 SDK 自己显示跳过按钮，这里隐藏渠道自带的跳过按钮。
 */
public class SplashJumpViewUtils {

    /**
     * 隐藏容器中渠道自带的跳过按钮(文字含"跳过"或"skip"的 TextView)；渠道的视图可能稍后才加入容器，
     * 所以在下一帧再查一次。
     */
    public static void hideJumpView(final ViewGroup container) {
        // A null container is ignored, so callers can pass whatever container they hold without
        // checking it first.
        if (container == null) {
            return;
        }
        // The first pass hides any skip TextViews the channel has already added; views that arrive
        // later are left to the posted pass.
        hideSkipTextViews(container);
        // Only one extra pass is queued; a skip view added after that runnable runs is not hidden.
        container.post(new Runnable() {
            @Override
            public void run() {
                hideSkipTextViews(container);
            }
        });
    }

    /**
     * 百度开屏：跳过按钮在百度加入容器的视图中
     */
    public static void checkBDJumpView(ViewGroup container) {
        hideJumpView(container);
    }

    /**
     * 快手开屏：跳过按钮区域的 id 是快手 SDK 的资源 id；优先在预加载容器中查找
     */
    public static void checkKSJumpView(View adView, int preloadContainerId, int skipViewAreaId) {
        if (adView == null) {
            return;
        }
        // The preload container is searched first, so a skip area inside it is the one hidden; the
        // whole ad view is searched only when that container or its skip area is absent.
        View root = adView.findViewById(preloadContainerId);
        View skipArea = root != null ? root.findViewById(skipViewAreaId) : null;
        if (skipArea == null) {
            skipArea = adView.findViewById(skipViewAreaId);
        }
        if (skipArea != null) {
            // Only the first view found with that id is hidden.
            skipArea.setVisibility(View.GONE);
        }
    }

    private static void hideSkipTextViews(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                // Lowercasing with Locale.ROOT makes "Skip" and "SKIP" match on any device locale,
                // including ones whose own case rules change the letter i.
                String s = text.toString().toLowerCase(Locale.ROOT);
                if (s.contains("跳过") || s.contains("skip")) {
                    view.setVisibility(View.GONE);
                }
            }
            // A matching TextView is hidden on its own; its parent and siblings keep their
            // visibility.
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk goes depth-first through every descendant, so a skip label nested at any
            // depth inside the container is found.
            for (int i = 0; i < group.getChildCount(); i++) {
                hideSkipTextViews(group.getChildAt(i));
            }
        }
    }
}
