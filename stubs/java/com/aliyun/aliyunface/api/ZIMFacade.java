/* Stand-in for Aliyun face verification's ZIMFacade (camera and cloud service, not rebuilt): verify answers "not verified" unless a test sets the result code. */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SYSTEM_ERROR = 1001;
    /** The user left the verification before it finished. */
    public static final int CODE_INTERRUPTED = 1003;

    private static volatile boolean installed;
    private static volatile Integer testResultCode;

    ZIMFacade() {
    }

    /** For tests only: the code every later verify answers (CODE_SUCCESS = verified); null goes back to the default, CODE_INTERRUPTED. */
    public static void setTestResultCode(Integer code) {
        testResultCode = code;
    }

    public static void install(Context context) {
        installed = true;
    }

    /** The device description the server sends on with its verification request. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            meta.put("appVersion", info.versionName);
        } catch (JSONException | PackageManager.NameNotFoundException ignored) {
            // the fields put so far still describe the device
        }
        return meta.toString();
    }

    /** Answers on the main thread, as the SDK does once its verification screen closes. */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        if (!installed) {
            response.code = CODE_SYSTEM_ERROR;
        } else if (testResultCode != null) {
            response.code = testResultCode;
        } else {
            response.code = CODE_INTERRUPTED;
        }
        // certifyId and useMsgBox are ignored; the real SDK opens its face capture screen first.
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
