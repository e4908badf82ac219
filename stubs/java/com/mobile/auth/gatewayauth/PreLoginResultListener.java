/* Stand-in for Aliyun number authentication's PreLoginResultListener (one-key login, not rebuilt): receives the result of pre-fetching the number. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
