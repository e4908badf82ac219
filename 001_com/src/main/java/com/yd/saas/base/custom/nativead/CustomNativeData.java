/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.custom.nativead;

import com.yd.saas.common.pojo.YdNativePojo;

/**
 * 自定义渠道的原生广告数据，与内置渠道一样以 YdNativePojo 交给接入方。
 */
public abstract class CustomNativeData extends YdNativePojo {

    /**
     * 自定义渠道原生广告的曝光和点击回调，参数为广告在列表中的位置
     */
    public interface CustomNativeEventListener {
        /**
         * position is the ad's index in the list, so one listener can serve several ads.
         */
        void onNativeAdShow(int position);

        void onNativeAdClicked(int position);
    }
}
