/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

/**
 * 原生(自渲染)广告回调监听
 */
public interface AdViewNativeListener extends AdViewListener {
    /**
     * Failures come through onAdFailed, inherited from AdViewListener.
     */
    void onAdDisplay(List<YdNativePojo> nativeDataList);

    void onAdShow(int position);

    void onAdClick(int position);
}
