/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yd.saas.config.utils.LogcatUtil;

/**
 * s2s 广告的点击跳转：用系统能处理该地址的应用(浏览器、应用市场、deeplink)打开 click_url。
 */
public class CommJumpHelper {
    private static CommJumpHelper instance;

    public static CommJumpHelper getInstance() {
        if (instance == null) {
            synchronized (CommJumpHelper.class) {
                if (instance == null) {
                    instance = new CommJumpHelper();
                }
            }
        }
        return instance;
    }

    public void jump(Context context, AdInfoPoJo ad) {
        // A missing context, ad or empty click_url makes the click do nothing, with no error
        // reported to the caller.
        if (context == null || ad == null || TextUtils.isEmpty(ad.click_url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.click_url));
            // Starting an activity from a non-Activity context, such as the application, requires
            // NEW_TASK or Android throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-S2S", "jump error: " + e.getMessage());
        }
    }
}
