/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 插屏(screen)广告回调监听(本版本没有 screen 广告的管理类，只保留监听类型)
 */
public interface AdViewScreenListener extends AdViewListener {
}
