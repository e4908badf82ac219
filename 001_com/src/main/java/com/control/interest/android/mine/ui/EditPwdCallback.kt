/*
 * Ends the login-password change request with the dialog passed in, which may be null. Both
 * outcomes dismiss it, and success also shows a toast and finishes SetLoginPwdActivity.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

open class EditPwdCallback(private val loadingDialog: Dialog?, private val activity: SetLoginPwdActivity) : TipRequestCallBack<Any>() {

    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        loadingDialog?.dismiss()

    }

    override fun onSuccess(response: Any?) {
        loadingDialog?.dismiss()
        ToastUtils.showShort("修改成功")
        activity.finish()
    }
}
