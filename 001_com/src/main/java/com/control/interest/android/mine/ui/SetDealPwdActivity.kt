/*
 * Changes the trade password in three steps: load an image captcha, request an SMS code with it,
 * then submit the SMS code and the new password. The screen's state sits in public fields that the
 * callbacks share. CodeImgCallback writes key, and SmsCodeCallback and EditPayDataCallback dismiss
 * dialog. sendSmsCode sends key, so it depends on getCodeImg having returned first. A successful
 * SMS send starts the 60-second countdown that locks the resend button.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.dialog_mange.DialogUtil
import com.xuexiang.xhttp2.XHttp
import org.json.JSONObject

class SetDealPwdActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    var smsCode: String? = null
    var photoCode: String = ""
    var pwd: String? = null
    /**
     * Set by CodeImgCallback from the captcha reply and sent with photoCode in sendSmsCode. It is
     * replaced each time the image is refreshed.
     */
    var key: String? = null
    /**
     * Loading dialog of the request in flight. It is replaced by each SMS or save request, and
     * their callbacks dismiss it with !!.
     */
    var dialog: Dialog? = null
    /**
     * Runs 60000 ms in 1000 ms steps. onTick divides by 1000 and truncates, so 59400 ms left shows
     * 59s.
     */
    val myCountTime = MyCountTime(60000, 1000)
    var phone: String? = null


    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Set false on every tick, so a new SMS code can't be requested while the countdown
            // runs.
            findViewById<TextView>(R.id.tvGetPayCode).isClickable = false
            findViewById<TextView>(R.id.tvGetPayCode).text = (millisUntilFinished / 1000).toString() + "s重新获取"
        }

        /**
         * Re-enables the button and restores its label after 60 seconds. The cancel in onDestroy
         * stops this after the activity is gone.
         */
        override fun onFinish() {
            findViewById<TextView>(R.id.tvGetPayCode).isClickable = true
            findViewById<TextView>(R.id.tvGetPayCode).text = "获取验证码"

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("修改交易密码")
        // Taken only from the launching intent. It is shown here and sent in sendSmsCode, and it
        // is null if the extra is missing.
        phone = intent.getStringExtra("phone")
        findViewById<TextView>(R.id.tvPayPhone).text = phone
        initOnClick()
        // Loads the first captcha at once, so key is filled in as early as possible.
        getCodeImg()
    }

    private fun initOnClick() {
        findViewById<TextView>(R.id.tvGetPayCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tvChangePayPwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCodeImgPwd).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGetPayCode -> {
                // Sending an SMS needs only the image code. The password fields are read when
                // saving.
                photoCode = findViewById<EditText>(R.id.etPayPwdCodeImg).text.toString().trim()
                if (TextUtils.isEmpty(photoCode)) {
                    ToastUtils.showShort("请输入图形验证码")
                    return
                }
                sendSmsCode()
            }
            R.id.tvChangePayPwd -> {
                // Checks run in screen order and stop at the first failure, so only one toast
                // appears. For example, a 5-digit SMS code stops at the length check even if the
                // passwords are empty.
                photoCode = findViewById<EditText>(R.id.etPayPwdCodeImg).text.toString().trim()
                smsCode = findViewById<EditText>(R.id.etPayPwdCode).text.toString().trim()
                pwd = findViewById<EditText>(R.id.etNewPayPwd).text.toString().trim()
                val towPwd = findViewById<EditText>(R.id.etNewPayTwoPwd).text.toString().trim()
                if (TextUtils.isEmpty(photoCode)) {
                    ToastUtils.showShort("请输入图形验证码")
                    return
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort("请输入手机验证码")
                    return
                }
                // The SMS code and the trade password must each be exactly 6 characters after
                // trimming.
                if (smsCode == null || smsCode!!.length != 6) {
                    ToastUtils.showShort("请输入6位数手机验证码")
                    return
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入交易密码")
                    return
                }
                if (pwd!!.length != 6) {
                    ToastUtils.showShort("请输入6位数交易密码")
                    return
                }
                if (TextUtils.isEmpty(towPwd)) {
                    ToastUtils.showShort("请再次输入交易密码")
                    return
                }
                // The second entry must equal pwd exactly. editPayData runs only after every check
                // passes.
                if (towPwd != pwd) {
                    ToastUtils.showShort("两次输入的交易密码不一致")
                    return
                }
                editPayData()
            }

            // Tapping the image fetches a new captcha, which also replaces key.
            R.id.ivCodeImgPwd -> {
                getCodeImg()
            }
        }
    }

    /**
     * Sends only the SMS code and the new password; key and photoCode are not sent here.
     * EditPayDataCallback dismisses dialog and finishes the activity on success.
     */
    private fun editPayData() {
        dialog = DialogUtil.createLoadingDialog(this, "加载...")
        val jsonObject = JSONObject()
        jsonObject.put("verificationCode", smsCode)
        jsonObject.put("newPassword", pwd)
        XHttp.post("/api/front/user/editTransactionPassword")
                .upJson(jsonObject.toString()).execute(object : EditPayDataProxy(object : EditPayDataCallback(this) {}) {})
    }

    /**
     * Sends phone, the fixed scene editpassword, the captcha key and the typed image code.
     * SmsCodeCallback starts myCountTime only on success, so a failed send leaves the button
     * usable.
     */
    private fun sendSmsCode() {
        dialog = DialogUtil.createLoadingDialog(this, "加载...")
        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("scene", "editpassword")
        jsonObject.put("key", key)
        jsonObject.put("code", photoCode)
        XHttp.post("/api/sms/send")
                .upJson(jsonObject.toString()).execute(object : SmsCodeProxy(object : SmsCodeCallback(this) {}) {})
    }

    /**
     * 获取图片验证码
     */
    private fun getCodeImg() {
        // No dialog is created here, so CodeImgCallback only writes key and the image view.
        XHttp.get("/api/front/validate/code/get").execute(object : CodeImgProxy(object : CodeImgCallback(this) {}) {})
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, which would otherwise call findViewById on a destroyed activity.
        myCountTime.cancel()
    }

    override fun getContainerView(): Int {
        return R.layout.activity_set_deail_pwd
    }
}
