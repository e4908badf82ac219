/*
 * Lets a user reset a forgotten password by phone number. The get-code button checks the phone and
 * opens PhotoCodeDialog, and a 60-second resend countdown starts once the dialog reports a click.
 * The confirm button re-reads all four inputs and checks them in a fixed order, stopping at the
 * first failure with a toast. It then calls forgetPwdData, which posts the phone, the code and the
 * new password as JSON. onDestroy cancels the countdown so its ticks stop touching the views.
 */
package com.control.interest.android.login_register

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.dialog_mange.PhotoCodeDialog
import com.control.interest.android.item_click.ItemClick
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.activity_forget_pwd.*
import org.json.JSONObject

/*
* 忘记密码
* */
class ForgetPwdActivity : BaseTransparencyActivity(), View.OnClickListener {

    /**
     * Holds the loading dialog made in forgetPwdData, so both network callbacks can dismiss it. It
     * must be assigned before the request is sent.
     */
    var dialog: Dialog? = null
    /**
     * These input values are captured on each click and kept between clicks. forgetPwdData reads
     * phone, smsCode and pwd from these fields rather than from the views.
     */
    var phone: String? = null
    var smsCode: String? = null
    var pwd: String? = null
    var pwdAgain: String? = null
    /**
     * Created once with the activity: it runs for 60000 ms and ticks every 1000 ms, so the
     * get-code button stays locked for about a minute after each start.
     */
    val myCountTime = MyCountTime(60000, 1000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusHeight = NavigationBarUtil.getStatusBarHeight(this)

        setContentView(R.layout.activity_forget_pwd)

        // Sets the top spacer to the status bar height plus 20 pixels, so content clears the bar
        // in this transparent layout; a 75-pixel bar gives 95.
        val params = viewHeight.layoutParams
        params.height = statusHeight + 20
        viewHeight.layoutParams = params
        ivLeftBack.setOnClickListener(this)
        tvGetCode.setOnClickListener(this)
        tvSure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLeftBack -> finish()

            R.id.tvGetCode -> {
                // The phone must be non-empty, exactly 11 characters long and start with "1". For
                // example, "1380013800" has 10 characters and stops at the length check before any
                // dialog opens.
                phone = etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号")
                    return
                }
                if (phone!!.length != 11) {
                    ToastUtils.showShort("请输入11位手机号")
                    return
                }
                if (!phone!!.startsWith("1")) {
                    ToastUtils.showShort("请输入以1开头的手机号")
                    return
                }

                //开启图形验证码
                var dialog = PhotoCodeDialog()
                // Passes the phone and the "forgetpassword" tag to the dialog. The countdown
                // starts only when the dialog calls back onItemClick, not when it is shown.
                dialog.show(supportFragmentManager, phone!!, "forgetpassword")
                dialog.setOnClickListener(object : ItemClick {
                    override fun onItemClick(position: Int) {
                        myCountTime.start()
                    }
                })
            }

            R.id.tvSure -> {
                // All fields are read again here, so any edits made after requesting the code are
                // used.
                phone = etPhone.text.toString().trim()
                smsCode = etSmscode.text.toString().trim()
                pwd = etNewPwd.text.toString().trim()
                pwdAgain = etNewPwdAgain.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号")
                    return
                }
                if (phone!!.length != 11) {
                    ToastUtils.showShort("请输入11位手机号")
                    return
                }
                if (!phone!!.startsWith("1")) {
                    ToastUtils.showShort("请输入以1开头的手机号")
                    return
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                // Only the length of the code is checked, which must be exactly six characters;
                // its content is not checked.
                if (smsCode!!.length != 6) {
                    ToastUtils.showShort("请输入6位数验证码")
                    return
                }

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入新密码")
                    return
                }
                // Requires at least six characters. Both entries were trimmed above, so the repeat
                // must match the trimmed password exactly.
                if (pwd!!.length < 6) {
                    ToastUtils.showShort("输入的新密码不能小于6位数")
                    return
                }
                if (pwd != pwdAgain) {
                    ToastUtils.showShort("两次输入的密码不一致")
                    return
                }

                forgetPwdData()
            }
        }
    }

    private fun forgetPwdData() {
        dialog = DialogUtil.createLoadingDialog(this, "加载...")
        val obj = JSONObject()
        obj.put("phone", phone)
        obj.put("validateCode", smsCode) //验证码
        obj.put("password", pwd) //新密码
        // Sends a JSON body. CallBackProxy reads the response as a CustomApiResult, and the inner
        // callback gets its payload.
        XHttp.post("/api/front/forgetPassword")
            .upJson(obj.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any?>(object : TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    dialog!!.dismiss()
                    ToastUtils.showShort("设置成功")
                    // On success the activity finishes itself.
                    finish()
                }

                override fun onError(e: ApiException?) {
                    dialog!!.dismiss()
                    // On error the loading dialog is dismissed and the exception's displayMessage
                    // is shown, but the screen stays open so the user can try again.
                    ToastUtils.showShort(e?.displayMessage)
                }
            }) {})
    }

    /**
     * While counting, this timer keeps the get-code button unclickable and shows the seconds left
     * in its label.
     */
    inner class MyCountTime : CountDownTimer {
        constructor(millisInFuture: Long, countDownInterval: Long) : super(
            millisInFuture,
            countDownInterval
        )

        override fun onTick(millisUntilFinished: Long) {
            tvGetCode.setClickable(false)
            // Integer division rounds down, so with 59500 ms left the label starts with "59s".
            tvGetCode.setText("${millisUntilFinished / 1000}s重新获取")
        }

        override fun onFinish() {
            // Makes the button clickable again and restores its original label.
            tvGetCode.setClickable(true)
            tvGetCode.setText("获取验证码")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing into the views of a destroyed activity.
        myCountTime.cancel()
    }
}
