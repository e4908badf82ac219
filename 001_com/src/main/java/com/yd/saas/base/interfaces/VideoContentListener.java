/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.interfaces;

/**
 * 视频内容回调监听(本版本没有视频内容的管理类，只保留监听类型)
 */
public interface VideoContentListener extends AdViewListener {
}
