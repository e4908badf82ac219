/*
 * Fills PrepaidRechargeUI's recharge-amount grid from the product list reply, or toasts the error.
 */
package com.control.interest.android.home.ui

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.home.bean.PhoneBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

class PhoneDataCallback(private val ui: PrepaidRechargeUI) : TipRequestCallBack<Any>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
    }
    override fun onSuccess(response: Any?) {
        // Re-serialising the untyped data and parsing it again gives a typed PhoneBean, which
        // addAll accepts as a collection of PhoneList.
        val result: PhoneBean = GsonUtils.fromJson(GsonUtils.toJson(response), PhoneBean::class.java)
        ui.phoneList.addAll(result)
        ui.rechargeAmountAdapter!!.notifyDataSetChanged()

    }

}
