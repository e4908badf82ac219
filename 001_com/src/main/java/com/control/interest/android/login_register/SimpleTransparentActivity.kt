/*
 * Completes registration by collecting an invitation code and a password, and combining them with
 * the registerToken and phone from the launching intent. The confirm button checks the inputs in
 * order, then getData posts them as JSON. On success, the response payload is turned into a
 * RegisterBean, and its token and the phone are handed to LoginManage.loginSet.
 */
package com.control.interest.android.login_register

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.login_register.bean.RegisterBean
import com.control.interest.android.utils.LoginManage
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.activity_simple_trans.*
import org.json.JSONObject

/**
 * 填写邀请码界面
 * */
class SimpleTransparentActivity:BaseTransparencyActivity(), View.OnClickListener {

    /**
     * Read from intent extras in onCreate. registerToken goes into the request body, and phone is
     * passed to LoginManage after success.
     */
    var registerToken:String ?=null
    var phone:String ?=null
    var pwd:String ?=null
    var code:String ?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusHeight = NavigationBarUtil.getStatusBarHeight(this)

        setContentView(R.layout.activity_simple_trans)

        registerToken =intent.getStringExtra("registerToken")
        phone =intent.getStringExtra("phone")

        val params = viewHeight.layoutParams
        // Sizes the spacer the same way as the other transparent screens: status bar height plus
        // 20 pixels.
        params.height =  statusHeight+20
        viewHeight.layoutParams = params

        ivLeftBack.setOnClickListener(this)
        tvSure.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivLeftBack -> finish()

            R.id.tvSure -> {
                code = etInvitationCode.text.toString().trim()
                pwd = etPwd.text.toString().trim()
                // The checks stop at the first failure: empty code, then empty password, then a
                // password shorter than six characters. For example, "abc12" triggers the length
                // toast.
                if (TextUtils.isEmpty(code) ){
                    ToastUtils.showShort("请填写邀请码")
                    return
                }
                if (TextUtils.isEmpty(pwd) ){
                    ToastUtils.showShort("请填写您的密码")
                    return
                }
                if (pwd!!.length<6){
                    ToastUtils.showShort("密码长度不能小于6位")
                    return
                }
                getData()
            }
        }
    }

    private fun getData() {
        // A local loading dialog, captured by both callbacks, and each one dismisses it.
        val dialog = DialogUtil.createLoadingDialog(this, "加载...")
        val obj = JSONObject()
        obj.put("password",pwd)
        obj.put("invitationCode",code)
        obj.put("registerToken",registerToken)

        XHttp.post("/api/front/appRegister")
            .upJson(obj.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any?>(object : TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    dialog!!.dismiss()
                    // The payload arrives as an untyped object, so it is written back to JSON and
                    // parsed again to get a typed RegisterBean.
                    val registerBean = GsonUtils.fromJson(GsonUtils.toJson(response), RegisterBean::class.java)

                    // Sets the login state from the returned token and the phone from the intent.
                    // This activity does not call finish itself.
                    LoginManage.loginSet(this@SimpleTransparentActivity,registerBean.token,phone!!)
                }

                override fun onError(e: ApiException?) {
                    // On error the message is shown and the dialog dismissed, and the filled-in
                    // form stays so the user can try again.
                    ToastUtils.showShort(e?.displayMessage)
                    dialog!!.dismiss()
                }
            }) {})
    }
}
