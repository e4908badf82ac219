/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.config.http;

/**
 * 二进制请求(如图片)的回调(在主线程回调)
 */
public interface HttpCallbackBytesListener {
    /**
     * bytes is the raw response body. Decoding it, for example as an image, is left to the
     * implementer.
     */
    void onSuccess(byte[] bytes);

    void onError(Exception e);
}
