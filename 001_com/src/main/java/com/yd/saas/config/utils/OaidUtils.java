/*
 * Requests the device OAID asynchronously through OaidObtainManager and keeps the latest value
 * both in memory and in SPUtil under the key "oaid". init starts the request, and getOaid returns
 * the stored value until the success callback has filled the field.
 */
package com.yd.saas.config.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.config.oaid.api.OaidCallback;
import com.yd.saas.config.oaid.api.OaidObtainManager;

public class OaidUtils {

    private static String oaid = "";
    /**
     * Read once when the class loads, so SPUtil must already be initialized by then; it is never
     * refreshed afterwards.
     */
    private static String cachedOaid = SPUtil.getInstance().getString("oaid", "");

    private static void requestOaid(Context context) {
        try {
            OaidObtainManager.initOaidInfo(context, new OaidCallback() {
                @Override
                public void onFail(String s) {
                    LogcatUtil.d("YdSDK", "oaid init onFail: " + s);
                }

                @Override
                public void onSuccuss(String s, boolean b) {
                    oaid = s;
                    LogcatUtil.d("YdSDK", "oaid: " + s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getOaid() {
        if (!TextUtils.isEmpty(oaid)) {
            if (!TextUtils.isEmpty(cachedOaid) && oaid.equals(cachedOaid)) {
                // oaid没有变
            } else {
                // Persists whenever the fresh value differs from the one read at load time, or
                // when nothing was stored then.
                SPUtil.getInstance().putString("oaid", oaid);
            }
        } else {
            // Before any callback succeeds, the stored value (or "") is returned and also kept in
            // memory.
            oaid = SPUtil.getInstance().getString("oaid", "");
        }
        return oaid;
    }


    public static void init(Context context) {
        try {
            requestOaid(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
