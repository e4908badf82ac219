/*
 * Lets the user pay a fee through Alipay and then moves on to identity confirmation. Tapping the
 * pay view fetches a payment string from the server, and PayFeeAuthPayCallBack passes it to the
 * Alipay SDK on a worker thread. The SDK's result comes back to alipayHandler as a message with
 * what set to 1, and the handler then either opens the next screen or shows a failure toast.
 */
package com.control.interest.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.alipay.PayResult
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.dialog_mange.DialogUtil
import com.xuexiang.xhttp2.XHttp

import org.greenrobot.eventbus.EventBus

class PayFeeActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    /**
     * Built with no looper argument while the activity is being constructed, so it is tied to the
     * main thread's looper. That lets handleMessage start activities and show toasts even though
     * the message is sent from the payment thread.
     */
    val alipayHandler =object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only messages whose what is 1 are handled; PayFeeAuthPayCallBack sends that value,
            // and any other message is ignored.
            if (msg.what === 1) {
                // msg.obj is the map returned by PayTask.payV2. The cast is unchecked.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Publishes the plain string event to any EventBus subscribers before this
                    // screen closes.
                    EventBus.getDefault().post("userEditSuccess")
                    // Replaces the activity's own intent property rather than using a local
                    // variable.
                    intent = Intent(applicationContext, IdentityConfirmActivity::class.java)
                    startActivity(intent)
                    // Finishing this screen means pressing back from identity confirmation does
                    // not return to the payment screen.
                    finish()

                } else {
                    // Every status other than 9000 gets this same toast, and the user stays on
                    // this screen and can tap pay again.
                    ToastUtils.showShort("支付失败")

                }
            }
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_pay_fee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("支付费用")
        findViewById<TextView>(R.id.tvPay).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tvPay -> {
                authPayData()
            }
            else -> {}
        }
    }
    /**
     * Shows a loading dialog and then sends a GET request with payMode and payChannel parameters.
     * The dialog is handed to the callback, which dismisses it on both success and error.
     */
    private fun authPayData() {
        val mInput = DialogUtil.createLoadingDialog(this, "加载...")
        val reqUest = XHttp.get("/api/front/faceAuthPayment")
            .params("payMode", "aliPay")
            .params("payChannel", "APP")
        reqUest.execute(PayFeeAuthPayProxy(PayFeeAuthPayCallBack(mInput,this)))
    }
}
