/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

/**
 * 竖版视频(Draw)广告回调监听
 */
public interface AdViewDrawVideoListener extends AdViewListener {
    /**
     * The draw video manager's wrapper treats this and onAdFailed as the request's result.
     */
    void onAdViewLoaded(List<YdNativePojo> ads);

    void onAdShow(int position);

    void onAdClick(int position);
}
