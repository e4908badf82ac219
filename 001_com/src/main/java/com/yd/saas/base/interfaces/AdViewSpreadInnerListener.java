/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

import com.yd.saas.common.saas.bean.AdSource;

/**
 * 开屏广告的内部回调监听：适配器回调给 AdViewSpreadManager。onClose 是跳过或倒计时结束时的关闭，
 * onAdClose 是渠道自身的关闭。
 */
public interface AdViewSpreadInnerListener extends AdViewListener {
    /**
     * Reports which ad source's ad is now on screen.
     */
    void onAdDisplay(AdSource adSource);

    void onClose();

    void onAdClick(String url);

    void onAdClose();
}
