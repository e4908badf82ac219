/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.custom.spread;

import android.content.Context;

/**
 * 自定义渠道开屏广告的展示事件回调
 */
public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();

    /**
     * isSuccess reports whether the deeplink opened.
     */
    void onDeeplinkCallback(boolean isSuccess);

    void onDownloadConfirm(Context context);
}
