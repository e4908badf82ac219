/*
 * Handles the reply to the top-up order POST. On either outcome it closes the optional loading
 * dialog, then toasts the server's error text or a fixed success message.
 */
package com.control.interest.android.home.ui

import android.app.Dialog

import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

class CommitDataCallback(private val loadingDialog: Dialog?) : TipRequestCallBack<Any>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        loadingDialog?.dismiss()
    }

    override fun onSuccess(response: Any?) {
        loadingDialog?.dismiss()
        ToastUtils.showShort("话费充值订单创建成功，等待审核")
    }
}
