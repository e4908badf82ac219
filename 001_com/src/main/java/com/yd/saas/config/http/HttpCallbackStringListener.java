/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.config.http;

/**
 * 文本请求的回调(在主线程回调)
 */
public interface HttpCallbackStringListener {
    /**
     * response is the body as text. A redirect goes to onJump.
     */
    void onSuccess(String response);

    void onError(Exception e);

    /**
     * 服务器返回重定向时回调跳转地址
     */
    void onJump(String location);
}
