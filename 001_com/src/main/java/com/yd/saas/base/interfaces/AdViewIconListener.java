/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 图标广告回调监听(本版本没有图标广告的管理类，只保留监听类型)
 */
public interface AdViewIconListener extends AdViewListener {
}
