/*
 * Handles the login response. On success it closes the loading dialog and turns the untyped
 * response into RegisterBean by converting it to JSON and back. It then passes the bean's token
 * and the activity's phone to LoginManage.loginSet. On error it toasts the message and closes the
 * dialog.
 */
package com.control.interest.android.login_register

import android.app.Dialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.login_register.bean.RegisterBean
import com.control.interest.android.utils.LoginManage
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

class LoginCallBack (val dialog: Dialog?, val activity: AccountPwdLoginActivity) : TipRequestCallBack<Any>() {
    override fun onSuccess(response: Any?) {
        dialog?.dismiss()
        var registerBean: RegisterBean =
            GsonUtils.fromJson(GsonUtils.toJson(response), RegisterBean::class.java)

        LoginManage.loginSet(activity, registerBean.token, activity.phone!!)

    }

    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
        dialog?.dismiss()
    }

}
