/* Stand-in for Aliyun number authentication's TokenResultListener (one-key login, not rebuilt): receives environment-check and token results as JSON. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
