/*
 * Receives the server's payment string and hands it to the Alipay SDK. The SDK call runs on a new
 * thread, and its result is sent back to the activity's handler.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

import android.os.Message

class PayFeeAuthPayCallBack(private val dialog:Dialog?,private val activity: PayFeeActivity) :TipRequestCallBack<String>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        // Uses dialog!!, so a null dialog throws here; callers must pass a real dialog.
        dialog!!.dismiss()
    }

    override fun onSuccess(response: String?) {
        dialog!!.dismiss()
        val authInfo = response
        val runnable = Runnable {
            val alipay = PayTask(activity)
            // Runs on the worker thread started below, so this call does not run on the main
            // thread.
            val result = alipay.payV2(authInfo, true)
            val msg = Message()
            // This value must match the what check in PayFeeActivity.alipayHandler, or the result
            // is ignored.
            msg.what = 1
            msg.obj = result
            activity.alipayHandler.sendMessage(msg)
        }

        // 在后台线程中调起支付
        val payThread = Thread(runnable)
        payThread.start()
    }
}
