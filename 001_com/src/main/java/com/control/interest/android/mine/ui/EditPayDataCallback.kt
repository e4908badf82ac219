/*
 * Ends the trade-password change request. Both outcomes dismiss the activity's loading dialog, and
 * success also shows a toast and closes the activity.
 */
package com.control.interest.android.mine.ui

import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

open class EditPayDataCallback(private val activity: SetDealPwdActivity) : TipRequestCallBack<Any>() {

    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        activity.dialog!!.dismiss()
    }

    override fun onSuccess(response: Any?) {
        activity.dialog!!.dismiss()
        ToastUtils.showShort("修改成功")
        activity.finish()
    }
}
