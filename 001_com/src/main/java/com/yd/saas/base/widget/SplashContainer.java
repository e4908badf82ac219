/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 开屏广告的最外层容器：放广告的 RelativeLayout 和 SDK 自带的跳过按钮(靠右上对齐)。
 */
public class SplashContainer extends RelativeLayout {

    /**
     * Only the Context constructor exists, so this view cannot be inflated from XML.
     */
    public SplashContainer(Context context) {
        super(context);
    }
}
