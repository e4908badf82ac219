/*
 * Runs a phone-number sign-in screen where the user enters a number, gets a code after passing an
 * image-code dialog, and logs in with the number and code. The network also offers one-key login
 * when the user has ticked the agreement box. Typed numbers and codes go into the phone and
 * smscode fields, are checked in onClick, then are posted by phoneSmscodeLogin. The server's reply
 * decides whether to open registration or finish login through LoginManage. A 60-second timer
 * locks the get-code button after the dialog reports success and is cancelled when the screen is
 * destroyed.
 */
package com.control.interest.android.login_register

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils.showShort
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil.createLoadingDialog
import com.control.interest.android.dialog_mange.PhotoCodeDialog
import com.control.interest.android.item_click.ItemClick
import com.control.interest.android.login_register.bean.RegisterBean
import com.control.interest.android.mine.ui.OneKeyLoginManager
import com.control.interest.android.utils.LoginManage
import com.control.interest.android.utils.SoftKeyboardUtil.hideSoftKeyboard
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.tencent.mmkv.MMKV
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

import org.json.JSONObject

class SmsCodeLoginActivity : BaseTransparencyActivity(), View.OnClickListener {
    /**
     * Holds the last number read from the input, or the one restored from MMKV, and is reused by
     * the login callback when it starts the next screen.
     */
    var phone: String?=null
    var smscode: String?=null
    var dialog: Dialog? = null
    var instance: PhoneNumberAuthHelper? = null
    /**
     * Starts false on every launch, so the user must tick the agreement box again before SMS or
     * one-key login will proceed.
     */
    var xieyiStatus = false//协议选中状态

    /**
     * 60000 ms total with 1000 ms ticks gives about sixty countdown labels; it is created once per
     * activity, so calling start again restarts the same timer.
     */
    val myCountTime =
        MyCountTime(60000, 1000)//该计时方法，是在填写正确的手机号格式后，才开始60s的计时。

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_code_login)
        findViewById<TextView>(R.id.tvOneKeyLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAccountPwd).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGetCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPrivacy).setOnClickListener(this)
        findViewById<TextView>(R.id.tvUserAgrment).setOnClickListener(this)
        findViewById<ImageView>(R.id.xieyiClick).setOnClickListener(this)
        // Prefills the number saved under "user_phone" and puts the cursor at its end; with
        // nothing stored the field stays empty.
        phone = MMKV.defaultMMKV().decodeString("user_phone")
        if (!TextUtils.isEmpty(phone)) {
            findViewById<EditText>(R.id.etPhone).setText(phone)
            findViewById<EditText>(R.id.etPhone).setSelection(phone!!.length)
        }
        // mTokenResultListener is a property, so it is already set by the time onCreate runs and
        // can be passed to the auth helper.
        initOneKey()
    }

    private fun initOneKey(){
        instance = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        instance!!.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        // Checks the one-key login environment, then asks the helper to prepare the login page
        // within 3000 ms; the result only goes to the log.
        instance!!.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        //加速拉起一键登录页面所需的时间
        instance!!.accelerateLoginPage(3000, object : PreLoginResultListener {
            override fun onTokenSuccess(s: String) {
                Log.i("预取号","onTokenSuccess: $s")
            }

            override fun onTokenFailed(s: String, s1: String) {
                Log.i("预取号","onTokenFailed: $s   $s1")
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvAccountPwd -> {//账号密码登录
                val intent = Intent(applicationContext, AccountPwdLoginActivity::class.java)
                startActivity(intent)
            }
            R.id.tvGetCode -> {//获取验证码
                // The input is trimmed before checking, so spaces around the number do not count
                // toward the 11 characters.
                phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showShort("请输入手机号")
                    return
                }
                // For example, "12345" is rejected here and "23456789012" is rejected by the next
                // check, because both rules must pass before any request.
                if (phone!!.length != 11) {
                    showShort("请输入11位手机号")
                    return
                }
                if (!phone!!.startsWith("1")) {
                    showShort("请输入以1开头的手机号")
                    return
                }
                val photoDialog = PhotoCodeDialog()
                photoDialog.show(supportFragmentManager, phone!!,"login")
                // The countdown starts only when the dialog calls back, not when it opens, so
                // closing the dialog leaves the button active.
                photoDialog.setOnClickListener(object : ItemClick {
                    override fun onItemClick(position: Int) {
                        myCountTime.start()
                    }
                })
            }
            R.id.tvLogin -> {//登录
                // Both fields are read again at this point, so a number changed after the code was
                // sent is the one that gets posted.
                hideSoftKeyboard(this)
                phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                smscode = findViewById<EditText>(R.id.etSmscode).text.toString().trim()
                // The agreement check comes first, so with the box unticked no field error is
                // shown.
                if(!xieyiStatus){
                    showShort("请阅读并勾选《隐私政策》和《用户协议》")
                    return
                }
                if (TextUtils.isEmpty(phone)) {
                    showShort("请输入手机号")
                    return
                }
                if (phone!!.length != 11) {
                    showShort("请输入11位手机号")
                    return
                }
                if (!phone!!.startsWith("1")) {
                    showShort("请输入以1开头的手机号")
                    return
                }
                if (TextUtils.isEmpty(smscode)) {
                    showShort("请输入验证码")
                    return
                }
                // Only the length is checked, so any six characters pass, for example "12a45b".
                if (smscode!!.length != 6) {
                    showShort("请输入6位数验证码")
                    return
                }
                phoneSmscodeLogin()
            }
            R.id.tvOneKeyLogin -> {//一键登录
                if(!xieyiStatus){
                    showShort("请阅读并勾选《隐私政策》和《用户协议》")
                    return
                }
                // Uses the same agreement guard as SMS login, then hands control to
                // OneKeyLoginManager.
                OneKeyLoginManager.manage(this)
            }
            R.id.tvPrivacy -> {
                startActivity(
                    Intent(applicationContext, MyWebViewActivity::class.java)
                        .putExtra(
                            "title",
                            "隐私政策"
                        )
                )
            }
            R.id.tvUserAgrment -> {
                startActivity(
                    Intent(applicationContext, MyWebViewActivity::class.java)
                        .putExtra(
                            "title",
                            "用户协议"
                        )
                )
            }
            // The branch reads the old state before flipping it, so ticking sets full opacity and
            // a red icon. The lowered alpha only dims the login button, and onClick still enforces
            // the rule.
            R.id.xieyiClick -> {//协议选中状态
                if (xieyiStatus) {
                    findViewById<ImageView>(R.id.xieyiClick).setImageResource(R.mipmap.gray_unselect)
                    findViewById<TextView>(R.id.tvLogin).alpha=0.5f
                }
                else {
                    findViewById<TextView>(R.id.tvLogin).alpha=1f
                    findViewById<ImageView>(R.id.xieyiClick).setImageResource(R.mipmap.red_select)
                }
                xieyiStatus=!xieyiStatus
            }
        }
    }

    /**
     * Shows a loading dialog and posts {"phone", "validateCode"} as JSON. Both callbacks dismiss
     * the dialog before doing anything else, so it closes on success and on error.
     */
    private fun phoneSmscodeLogin() {
        dialog=createLoadingDialog(this,"登录...")
        val obj = JSONObject()
        obj.put("phone", phone)
        obj.put("validateCode", smscode)
        XHttp.post("/api/front/verCodeLogin")
            .upJson(obj.toString())
            .execute(object :
                CallBackProxy<CustomApiResult<Any>, Any>(object :
                    TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        dialog!!.dismiss()
                        // Turns the parsed response back into JSON and reads it as RegisterBean,
                        // because the callback only gives an untyped object.
                        var responseBean = GsonUtils.fromJson(
                            GsonUtils.toJson(response),
                            RegisterBean::class.java
                        )

                        // A number with no account goes to SimpleTransparentActivity with the
                        // server's registerToken and the number. Otherwise the returned token and
                        // number go to LoginManage.loginSet.
                        if(!responseBean.whetherRegister){//用户未注册，跳转注册页面
                            intent = Intent(applicationContext, SimpleTransparentActivity::class.java)
                            intent.putExtra("registerToken",responseBean.registerToken)
                            intent.putExtra("phone",phone)
                            startActivity(intent)
                        }else {

                            LoginManage.loginSet(
                                this@SmsCodeLoginActivity,
                                responseBean.token,
                                phone!!
                            )
                        }
                    }

                    // Shows the error's displayMessage as a toast; when the exception is null, a
                    // null message is passed.
                    override fun onError(e: ApiException?) {
                        dialog!!.dismiss()
                        showShort(e?.displayMessage)
                    }
                }) {})
    }

    var mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(p0: String?) {

        }

        override fun onTokenFailed(p0: String?) {
        }
    }

    //用于设置获取验证码的计时器
    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Dividing by 1000 truncates, so 59400 ms left shows "59s重新获取". The button is made
         * unclickable on every tick while the countdown runs.
         */
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tvGetCode).isClickable = false
            findViewById<TextView>(R.id.tvGetCode).text =
                (millisUntilFinished / 1000).toString() + "s重新获取"
        }

        /**
         * Restores the original label and makes the button clickable again so a new code can be
         * requested.
         */
        override fun onFinish() {
            findViewById<TextView>(R.id.tvGetCode).isClickable = true
            findViewById<TextView>(R.id.tvGetCode).text = "获取验证码"
        }
    }

    /**
     * Cancels the timer so that no tick or finish callback tries to update views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        myCountTime.cancel()
    }
}
