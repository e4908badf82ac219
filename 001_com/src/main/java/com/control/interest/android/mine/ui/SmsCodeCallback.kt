/*
 * Ends the SMS-code request for SetDealPwdActivity. Both outcomes dismiss the activity's loading
 * dialog, and only success starts its countdown, which locks the resend button for 60 seconds.
 */
package com.control.interest.android.mine.ui

import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

open class SmsCodeCallback(private val activity: SetDealPwdActivity) : TipRequestCallBack<Any>() {

    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        activity.dialog!!.dismiss()
    }

    override fun onSuccess(response: Any?) {
        activity.dialog!!.dismiss()
        ToastUtils.showShort("短信验证码发送成功")
        activity.myCountTime.start()
    }
}
