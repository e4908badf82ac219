/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import android.view.ViewGroup;

/**
 * 开屏广告加载完成的回调：接入方拿到 SpreadAd 后自行决定何时展示在哪个容器。
 */
public interface SpreadLoadListener {
    void onADLoaded(SpreadAd ad);

    /**
     * Loading and showing are separate, so show can be called later with any container.
     */
    interface SpreadAd {
        void show(ViewGroup container);

        int getEcpm();
    }
}
