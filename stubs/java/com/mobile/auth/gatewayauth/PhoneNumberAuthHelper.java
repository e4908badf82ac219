/* Stand-in for Aliyun number authentication's PhoneNumberAuthHelper (carrier gateway, not rebuilt): refuses through the listeners, so the app falls back to SMS login, unless a test names a carrier. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    static final String CODE_ENV_AVAILABLE = "600024";
    static final String CODE_NO_CELLULAR = "600008";
    static final String CODE_PRE_LOGIN_FAILED = "600012";
    static final String CODE_BAD_SDK_INFO = "600017";

    private static volatile String testCarrier;
    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenResultListener;
    private String authSdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /**
     * For tests only: the carrier whose gateway answers (e.g. "CMCC"), which makes the environment
     * check and the pre-fetch succeed; null goes back to the default, no carrier gateway.
     */
    public static void setTestCarrier(String carrier) {
        testCarrier = carrier;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void checkEnvAvailable(int serviceType) {
        final TokenResultListener listener = tokenResultListener;
        if (listener == null) {
            return;
        }
        final String code = refusal(testCarrier, CODE_NO_CELLULAR);
        mainHandler.post(() -> {
            if (code == null) {
                listener.onTokenSuccess(ret(CODE_ENV_AVAILABLE, "终端环境检查支持认证"));
            } else {
                listener.onTokenFailed(ret(code, message(code)));
            }
        });
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        final String carrier = testCarrier;
        final String code = refusal(carrier, CODE_PRE_LOGIN_FAILED);
        // timeout is ignored here; the answer is posted at once, while the Aliyun SDK waits up to
        // that many milliseconds.
        mainHandler.post(() -> {
            if (code == null) {
                listener.onTokenSuccess(carrier);
            } else {
                listener.onTokenFailed(carrier == null ? "" : carrier, ret(code, message(code)));
            }
        });
    }

    /** null when the call may succeed, otherwise the failure code. */
    private String refusal(String carrier, String noCarrierCode) {
        // Only emptiness is checked here; the Aliyun SDK parses the key and fails on any it cannot
        // read.
        if (TextUtils.isEmpty(authSdkInfo)) {
            return CODE_BAD_SDK_INFO;
        }
        return carrier == null ? noCarrierCode : null;
    }

    private static String message(String code) {
        switch (code) {
            case CODE_BAD_SDK_INFO:
                return "秘钥解析失败";
            case CODE_NO_CELLULAR:
                return "蜂窝网络未开启";
            default:
                return "预取号失败";
        }
    }

    private static String ret(String code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException ignored) {
            // put with String values does not throw
        }
        return json.toString();
    }
}
