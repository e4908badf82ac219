/*
 * Closes PrepaidRechargeUI's loading dialog when the user-info reply comes back, and on success
 * prefills the phone field.
 */
package com.control.interest.android.home.ui

import android.app.Dialog
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.mine.bean.UserInfoBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

import kotlinx.android.synthetic.main.ui_prepaid_recharge.*

class UserInfoCallback(private val loadingDialog: Dialog?, private val ui: PrepaidRechargeUI) :
    TipRequestCallBack<Any>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        loadingDialog!!.dismiss()
    }
    override fun onSuccess(response: Any?) {
        loadingDialog!!.dismiss()
        // Round-trips the untyped data through JSON to get a UserInfoBean.
        val result: UserInfoBean =
            GsonUtils.fromJson(GsonUtils.toJson(response), UserInfoBean::class.java)
        val phone: String? = result.phone
        // An empty or missing phone leaves whatever the user typed untouched.
        if (!TextUtils.isEmpty(phone)) {
            ui.etPhone.setText(phone)
            // Puts the cursor after the last digit of the prefilled number.
            ui.etPhone.setSelection(phone!!.length);
        }

    }

}
