/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import android.view.View;

import java.util.List;

/**
 * 模板广告回调监听
 */
public interface AdViewTemplateListener extends AdViewListener {
    void onReceived(List<View> views);

    void onAdShow(int position);

    void onAdClick(int position, String url);

    /**
     * Passes the view that closed, so one of several templates can be removed.
     */
    void onClosed(View view);
}
