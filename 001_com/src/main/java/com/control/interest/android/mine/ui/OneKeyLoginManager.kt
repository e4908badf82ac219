package com.control.interest.android.mine.ui

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * One-key login through the carrier number-auth SDK, already set up by the login screen. It asks
 * the SDK whether this device's carrier gateway can authenticate the SIM's number. The app has no
 * server call that trades a carrier token for its own login token, so even a usable gateway does
 * not log in: every outcome sends the user to code login with the reason.
 */
object OneKeyLoginManager {

    fun manage(activity: Activity) {
        // getInstance returns the SDK's single helper, now reporting to this listener.
        val helper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                // Even when the gateway is usable there is no login, only the hint to use code
                // login.
                ToastUtils.showShort("一键登录暂未开放，请使用验证码登录")
            }

            override fun onTokenFailed(ret: String?) {
                // ret is the SDK's JSON result, e.g. {"code":"600008","msg":"蜂窝网络未开启"}.
                val msg = try {
                    // A null ret becomes "", which JSONObject rejects, so the generic message is
                    // shown. A result without "msg" also gives "" through optString.
                    JSONObject(ret ?: "").optString("msg")
                } catch (e: Exception) {
                    ""
                }
                ToastUtils.showShort(if (msg.isEmpty()) "一键登录失败，请使用验证码登录" else "${msg}，请使用验证码登录")
            }
        })
        // The result arrives through the listener above. This only checks the environment and
        // fetches no token.
        helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }
}
