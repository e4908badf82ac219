/*
 * Changes the login password by checking the old and new passwords on the device and posting both
 * in one request. It uses no captcha or SMS code and keeps no state in fields. The loading dialog
 * goes straight to EditPwdCallback, which dismisses it and finishes the activity on success.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.dialog_mange.DialogUtil
import com.xuexiang.xhttp2.XHttp
import org.json.JSONObject

class SetLoginPwdActivity : BaseWhiteTitleActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("修改登录密码")
        // Here the phone number is only displayed and never sent.
        val phone = intent.getStringExtra("phone")
        findViewById<TextView>(R.id.tvUserPhone).text = phone
        initOnClick()
    }

    private fun initOnClick() {
        findViewById<TextView>(R.id.tvChangeLoginPwd).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvChangeLoginPwd -> {
                val oldPwd = findViewById<EditText>(R.id.etOldLoginPwd).text.toString().trim()
                val newPwd = findViewById<EditText>(R.id.etNewLoginPwd).text.toString().trim()
                val newTowPwd = findViewById<EditText>(R.id.etNewLoginTwoPwd).text.toString().trim()
                // Checks stop at the first failure. Both passwords need at least 6 characters
                // after trimming, with no upper limit. For example, a 5-character old password
                // stops at the second check.
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.showShort("请输入原密码")
                    return
                }
                if (oldPwd.length < 6) {
                    ToastUtils.showShort("原密码不能小于6位数")
                    return
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showShort("请输入新密码")
                    return
                }
                if (newPwd.length < 6) {
                    ToastUtils.showShort("新密码不能小于6位数")
                    return
                }
                if (TextUtils.isEmpty(newTowPwd)) {
                    ToastUtils.showShort("请再次输入新密码")
                    return
                }
                // The confirmation must match newPwd exactly. oldPwd and newPwd may be equal,
                // since no check compares them.
                if (newPwd != newTowPwd) {
                    ToastUtils.showShort("两次输入的新密码不一致")
                    return
                }
                editPwdData(oldPwd, newPwd)
            }
        }
    }

    /**
     * 修改密码
     */
    private fun editPwdData(oldPwd: String, newPwd: String) {
        // Kept local rather than in a field because only EditPwdCallback, which receives it,
        // dismisses it.
        val loadingDialog: Dialog? = DialogUtil.createLoadingDialog(this, "加载...")
        val jsonObject = JSONObject()
        jsonObject.put("originalPassword", oldPwd)
        jsonObject.put("newPassword", newPwd)
        XHttp.post("/api/front/user/editPassword")
                .upJson(jsonObject.toString()).execute(object : EditPwdProxy(object : EditPwdCallback(loadingDialog, this) {}) {})
    }

    override fun getContainerView(): Int {
        return R.layout.activity_set_login_pwd
    }
}
