/*
 * Phone-and-password login screen. On creation it pads a spacer to the status bar height plus 20,
 * routes every clickable view to one onClick, and pre-fills the phone field from the MMKV value
 * under user_phone. The login button runs its checks in a fixed order: agreement ticked, phone
 * present, 11 characters, leading 1, password present, at least 6 characters. It shows a toast and
 * stops at the first failure. When all pass, loginData posts the phone and password as JSON to
 * LoginCallBack, wrapped in LoginCallBackProxy. That callback reads phone back from this activity,
 * so the field must keep its value until the request finishes.
 */
package com.control.interest.android.login_register

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.utils.SoftKeyboardUtil
import com.tencent.mmkv.MMKV
import com.xuexiang.xhttp2.XHttp
import org.json.JSONObject

class AccountPwdLoginActivity : BaseTransparencyActivity(), View.OnClickListener {

    //隐私政策和用户协议的勾选状态，默认未勾选
    var xieyiStatus: Boolean = false
    /**
     * Holds the stored phone at startup, then the trimmed field text on each login tap;
     * LoginCallBack reads it with !!.
     */
    var phone : String? =null
    var pwd : String? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        // The spacer is 20 taller than the status bar, e.g. a height of 72 gives 92.
        var height = statusBarHeight + 20

        setContentView(R.layout.activity_account_pwd_login)

        //设置布局填充到statusbar
        val param = findViewById<View>(R.id.viewHeight).layoutParams//获取当前控件的布局对象
        param.height = height//设置高度
        findViewById<View>(R.id.viewHeight).layoutParams = param//重设高度

        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvForgetPwd).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPrivacy).setOnClickListener(this)
        findViewById<TextView>(R.id.tvUserAgrment).setOnClickListener(this)
        findViewById<ImageView>(R.id.xieyiClick).setOnClickListener(this)

       var kv = MMKV.defaultMMKV()
        phone = kv.decodeString("user_phone")
        // isEmpty covers both a missing key (null) and an empty stored string, so the field is
        // only filled when a real value exists.
        if(!TextUtils.isEmpty(phone)){
            findViewById<EditText>(R.id.etPhone).setText(phone)
            // Moves the cursor to the end, e.g. position 11 for an 11-character number.
            findViewById<EditText>(R.id.etPhone).setSelection(phone!!.length)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLeftBack -> {
                finish()
            }

            R.id.tvForgetPwd ->{
                startActivity(Intent(applicationContext, ForgetPwdActivity::class.java))
            }

            R.id.xieyiClick ->{
                // The alpha change only signals state and the button still takes taps; the
                // xieyiStatus check in the login branch is what blocks login.
                if (xieyiStatus){
                    findViewById<ImageView>(R.id.xieyiClick).setImageResource(R.mipmap.gray_unselect)
                    findViewById<TextView>(R.id.tvLogin).alpha = 0.5f
                } else{
                    findViewById<ImageView>(R.id.xieyiClick).setImageResource(R.mipmap.red_select)
                    findViewById<TextView>(R.id.tvLogin).alpha = 1f
                }
                // The flag flips after the images are updated, so the image shown always matches
                // the new value.
                xieyiStatus = !xieyiStatus
            }

            R.id.tvUserAgrment ->{
                startActivity( Intent(applicationContext, MyWebViewActivity::class.java).putExtra("title", "用户协议") )
            }

            R.id.tvPrivacy ->{
                startActivity( Intent(applicationContext, MyWebViewActivity::class.java).putExtra("title", "隐私政策") )
            }

            R.id.tvLogin->{
                SoftKeyboardUtil.hideSoftKeyboard(this)

                // Values are trimmed, so surrounding spaces do not count toward the length checks
                // below.
                phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
                pwd = findViewById<EditText>(R.id.etPwd).text.toString().trim()
                // Only the first failing branch shows a toast, e.g. an empty phone with the box
                // unticked reports the agreement message.
                when {
                    !xieyiStatus -> {
                        ToastUtils.showShort("请阅读并勾选《隐私政策》和《用户协议》")
                        return
                    }
                    TextUtils.isEmpty(phone) -> {
                        ToastUtils.showShort("请输入您的手机号")
                        return
                    }
                    // Counts characters after trimming; the content is checked only for the
                    // leading 1 below.
                    phone!!.length != 11 -> {
                        ToastUtils.showShort("请输入11位手机号")
                        return
                    }
                    !phone!!.startsWith("1") -> {
                        ToastUtils.showShort("请输入以1开头的手机号")
                        return
                    }
                    TextUtils.isEmpty(pwd) -> {
                        ToastUtils.showShort("请输入密码")
                        return
                    }
                    // "12345" is rejected and "123456" passes.
                    pwd!!.length < 6 -> {
                        ToastUtils.showShort("密码长度不能小于6位")
                        return
                    }
                    else -> {
                        loginData()
                    }
                }
            }
        }
    }

    //登录
    private fun loginData() {
        // LoginCallBack closes this dialog on both success and error.
        var dialog = DialogUtil.createLoadingDialog(this, "登录...")

        // The request body is {"phone": ..., "password": ...}, built from the fields validated in
        // onClick.
        var resultObject = JSONObject()
        resultObject.put("phone", phone)
        resultObject.put("password", pwd)

        XHttp.post("/api/front/login")
            .upJson(resultObject.toString())
            .execute(LoginCallBackProxy(LoginCallBack(dialog,this)))
    }
}
