/*
 * Settings screen for the signed-in user's profile. It shows the avatar, nickname, WeChat number,
 * verification state and cache size, and sends each row tap to editing, verification, logout,
 * cache clearing or an avatar change. Profile data comes from launch extras, or from the user-info
 * endpoint when the nickname is empty, and both paths end in setDataView. Changing the avatar runs
 * in order: permission request, gallery picker, onActivityResult, upload, then the head-portrait
 * update, with the shared dialog field spanning the two network calls. EventBus registration lasts
 * from onCreate to onDestroy, and a "userEditSuccess" string reloads the user info.
 */
package com.control.interest.android.mine.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.GlideManage.GlideEngine
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogDelete
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.login_register.SmsCodeLoginActivity
import com.control.interest.android.mine.bean.CommonFileBean
import com.control.interest.android.mine.bean.FaceAuthDataBean
import com.control.interest.android.mine.bean.UserInfoBean
import com.control.interest.android.utils.CacheUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.tencent.mmkv.MMKV
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.callback.UIProgressResponseCallBack
import com.xuexiang.xhttp2.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class SetActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    override fun getContainerView(): Int = R.layout.activity_set

    /**
     * Profile fields are filled from intent extras or from the server response, and are read by
     * setDataView and onClick; null or empty means not known.
     */
    var headimgUrl: String? = null

    var nickName: String? = null

    var wechatNumber: String? = null

    /**
     * Stays false unless set from extras or the server; while true, tapping the verification row
     * does nothing.
     */
    var auth: Boolean = false

    /**
     * Loading dialog created in uploadFile; it is dismissed by the upload error callback or by
     * either outcome of editUserHeadData.
     */
    var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setMiddleTitle("设置")
        // These extra keys match the ones written by the companion startActivity.
        headimgUrl = intent.getStringExtra("headimgUrl")
        nickName = intent.getStringExtra("nickName")
        wechatNumber = intent.getStringExtra("wechatNumber")
        auth = intent.getBooleanExtra("auth", false)
        initOnClick()

        // An empty or missing nickname is taken to mean no extras were passed, so the data is
        // fetched instead; the fetch callback calls setDataView itself.
        if (!TextUtils.isEmpty(nickName)) {
            setDataView()
        } else {
            getUserInfoData()
        }
        val cache_tv=findViewById<TextView>(R.id.tvCache)
        // The cache size is read once at creation; after that, only the clean-cache tap changes
        // this label, and it writes fixed zero text.
        cache_tv.text="（已使用" + CacheUtil.getTotalCacheSize(applicationContext) + "）"
    }

    /**
     * A null or empty avatar URL falls back to the default image, and an empty WeChat number shows
     * the "未添加" placeholder. An empty nickname leaves the label's existing text. When verified,
     * ivIconFour becomes INVISIBLE rather than GONE, so its layout space is kept.
     */
    private fun setDataView() {
        if (TextUtils.isEmpty(headimgUrl)) {
            findViewById<ImageView>(R.id.ivHead).setImageResource(R.mipmap.default_head)
        } else {
            GlideUtil.setCircleImageView(headimgUrl,findViewById<ImageView>(R.id.ivHead) ,this)
        }
        if (!TextUtils.isEmpty(nickName)) {
            findViewById<TextView>(R.id.tvSetNickName).setText(nickName)
        }
        if (!TextUtils.isEmpty(wechatNumber)) {
            findViewById<TextView>(R.id.tvSetWechatNumber).setText(wechatNumber)
        } else {
            findViewById<TextView>(R.id.tvSetWechatNumber).setText("未添加")
        }
        if (auth) {
            findViewById<ImageView>(R.id.iv_no_auth).visibility=View.GONE
            findViewById<TextView>(R.id.tvConfrimStatus).setText("已认证")
            findViewById<ImageView>(R.id.ivIconFour).visibility=View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_no_auth).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvConfrimStatus).setText("未认证")
            findViewById<ImageView>(R.id.ivIconFour).visibility=View.VISIBLE
        }
    }

    /**
     * This wires all six rows to onClick. It runs in onCreate before any data is shown.
     */
    private fun initOnClick() {
        findViewById<RelativeLayout>(R.id.reName).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reWchat).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reChangeHead).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reConfirmData).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reLoginOut).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reCleanCache).setOnClickListener(this)
    }

    private
    fun getUserInfoData() {
        // Fetches the profile and then redraws the views. Errors only show a toast, and the fields
        // keep their current values.
        val request = XHttp.get("/api/front/user/getUserInfo")
        request.execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)
            }

            override fun onSuccess(response: Any?) {
                // The untyped response is serialised back to JSON and parsed again, so its map
                // structure becomes a typed UserInfoBean.
                val data = GsonUtils.fromJson(
                    GsonUtils.toJson(response),
                    UserInfoBean::class.java
                )
                headimgUrl = data.headimgUrl
                nickName = data.nickName
                wechatNumber = data.wechatNumber
                auth = data.isAuth
                setDataView()
            }
        }) {})
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //更换头像
            R.id.reChangeHead -> {
                headChange()
            }
            R.id.reLoginOut -> {
                loginOutDialog()
            }
            R.id.reName -> {
                // This assigns the Activity's own intent property, not a local, so getIntent
                // afterwards returns this navigation intent. The launch extras were already copied
                // into fields in onCreate, so they are unaffected.
                intent =
                    Intent(applicationContext, SetContentActivity::class.java)
                intent.putExtra("title", "设置昵称")
                intent.putExtra("content", nickName)
                startActivity(intent)
            }
            R.id.reWchat -> {
                intent =
                    Intent(applicationContext, SetContentActivity::class.java)
                intent.putExtra("title", "微信号")
                intent.putExtra("content", wechatNumber)
                startActivity(intent)
            }
            R.id.reConfirmData -> {
                // Once verified, the row is inert and no request is made.
                if (!auth)
                    getAuthDetailData()
            }
            R.id.reCleanCache -> {
                // The label is set to a fixed zero string instead of being measured again after
                // clearing.
                CacheUtil.clearAllCache(applicationContext)
                findViewById<TextView>(R.id.tvCache).setText("（已使用0.00M）")
            }
        }
    }

    private fun getAuthDetailData() {
        val request = XHttp.get("/api/front/getFaceAuthCheck")
        request.execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
            override fun onSuccess(response: Any?) {
                val data = GsonUtils.fromJson(
                    GsonUtils.toJson(response), FaceAuthDataBean::class.java
                )
                // Zero remaining attempts sends the user to PayFeeActivity. Any other value, for
                // example 2, goes to IdentityConfirmActivity.
                if (data.remainingTimes==0){
                    intent =
                        Intent(applicationContext, PayFeeActivity::class.java)
                }else{
                    intent =
                        Intent(applicationContext, IdentityConfirmActivity::class.java)
                }
                startActivity(intent)
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)
            }
        }) {})
    }

    private fun loginOutDialog() {
        // The block runs only on confirmation. It broadcasts "mineFinish" before removing the
        // stored token, opens the SMS login screen, then finishes this screen.
        DialogDelete.showDialog(supportFragmentManager,"确定退出登录吗？"){
            EventBus.getDefault().post("mineFinish")
            MMKV.defaultMMKV().removeValueForKey("user_token")
            startActivity(Intent(this, SmsCodeLoginActivity::class.java))
            finish()
        }
    }

    private fun headChange() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(RequestCallback { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // On Android 11 and later, all-files access is also required. If it is
                    // missing, the system settings page for this package opens and the picker does
                    // not, so the user must tap again after granting it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        } else {
                            openPhoto()
                        }
                    } else {
                        openPhoto()
                    }
                } else {
                    // Denying either storage permission ends the flow here with a toast.
                    ToastUtils.showShort("头像上传需要您手机的读写权限")
                }
            })
    }

    /**
     * Opens the single-select gallery with camera and compression enabled. Request code 100 must
     * match the check in onActivityResult.
     */
    private fun openPhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isCamera(true)
            .isCompress(true)
            .selectionMode(PictureConfig.SINGLE)
            .isOpenClickSound(true)
            .minimumCompressSize(100)
            .maxSelectNum(3)
            .forResult(100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 100 is handled. The first item's compressPath is
        // uploaded, which relies on isCompress(true) in openPhoto.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            uploadFile(File(list[0].compressPath))
        }
    }

    private fun uploadFile(file: File) {
        dialog = DialogUtil.createLoadingDialog(this, "上传...")
        // Sends the file as the "multipart" part with fixed model and pid parameters. The progress
        // callback is empty, so no progress is shown.
        val request = XHttp.post("/api/front/user/upload/image").params("model", "user")
            .params("pid", "7").uploadFile("multipart", file, object : UIProgressResponseCallBack() {

                override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {

                }
            })
        request.execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
            override fun onSuccess(response: Any?) {
                val data = GsonUtils.fromJson(
                    GsonUtils.toJson(response),
                    CommonFileBean::class.java
                )
                // On success, the uploaded URL is passed to editUserHeadData, and the loading
                // dialog stays open until that second request finishes.
                editUserHeadData(data.url)
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e!!.displayMessage)
                dialog!!.dismiss()
            }
        }) {})
    }

    /**
     * Saves the uploaded URL as the head portrait. Either outcome closes the loading dialog.
     */
    private fun editUserHeadData(url: String) {
        val request = XHttp.get("/api/front/user/updateHeadPortrait").params("headUrl", url)
        request.execute(object : CallBackProxy<CustomApiResult<Any>?, Any?>(object : TipRequestCallBack<Any?>() {
            override fun onError(e: ApiException?) {
                dialog!!.dismiss()
                ToastUtils.showShort(e?.displayMessage)
            }

            override fun onSuccess(response: Any?) {
                dialog!!.dismiss()
                // The new URL is shown directly, without waiting for a fresh user-info fetch.
                GlideUtil.setCircleImageView(url,findViewById<ImageView>(R.id.ivHead) ,this@SetActivity)
                // This activity's own onEvent also receives this post and refetches the user info,
                // so the fields update to the server's values.
                EventBus.getDefault().post("userEditSuccess")
            }
        }) {})
    }

    /**
     * Runs on the main thread. Any object can arrive, but only the exact string "userEditSuccess"
     * triggers a refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Any) {
        if (msg is String) {
            if (msg == "userEditSuccess")
                getUserInfoData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate. Without it, events would keep reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        //用它做页面跳转
        fun startActivity(context: Context?, headimgUrl: String?, nickName: String?, wechatNumber: String?, auth: Boolean) {
            // Builds the launch intent with the four extras that onCreate reads. A null context
            // throws here because of the non-null assertion.
            context!!.startActivity(
                Intent(context, SetActivity::class.java)
                    .putExtra("headimgUrl", headimgUrl).putExtra("nickName", nickName)
                    .putExtra("wechatNumber", wechatNumber).putExtra("auth", auth)
            )
        }
    }
}
