/*
 * Stand-in for the SDK's response unpacking (the class was not in the tree): the config server's
 * responses are decrypted by the SDK with a key that is not in the tree, and that server is an ad
 * service that is not rebuilt. This class decrypts nothing: it only parses text that is already
 * plain JSON, and returns null for anything else.
 */
package com.yd.saas.config.http;

import android.text.TextUtils;

import com.yd.saas.config.utils.LogcatUtil;

import org.json.JSONObject;

public class NetDataUtils {

    /**
     * 解析服务器返回的数据；不是 json 对象时返回 null。
     */
    public static JSONObject parseResponseNew(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        try {
            return new JSONObject(response);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-API", "response is not json: " + e.getMessage());
            return null;
        }
    }
}
