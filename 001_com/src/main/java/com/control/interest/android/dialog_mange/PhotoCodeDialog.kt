/*
 * Shows an image-captcha dialog that has to be passed before an SMS code is requested. When the
 * view is bound, it fetches a captcha image, stores the returned key and draws the image into
 * ivPhoto; tapping the image fetches a fresh one. Submit needs non-empty input, then posts the
 * phone, the scene (the smscodeType given to show), the stored key and the typed text. On success
 * it dismisses, toasts and calls onClick with 0. The fields key, inputContent, type and ivPhoto
 * carry state from the view callback into the two request methods.
 */
package com.control.interest.android.dialog_mange

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.item_click.ItemClick
import com.control.interest.android.login_register.bean.LoginPhotoBean
import com.control.interest.android.utils.ImageUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import org.json.JSONObject
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class PhotoCodeDialog {

    var ivPhoto: ImageView? = null
    /**
     * Set only by a successful captcha fetch and sent with the SMS request so the server can pair
     * the typed text with that image; it is null until the first fetch returns.
     */
    var key: String? = null
    var inputContent: String? = null

    var type = ""

    var onClick: ItemClick? = null

    fun setOnClickListener(onClick: ItemClick) {
        this.onClick = onClick
    }

    fun show(supportFragmentManager: FragmentManager, phone: String, smscodeType: String) {

        LDialog.init(supportFragmentManager)
            .setWidthScale(0.8f)
            .setLayoutRes(R.layout.dialog_photo_code)
            .setBackgroundDrawableRes(R.drawable.white_10_shape)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // Copied into a field because getLoginSmsCode reads it as the scene value.
                    type = smscodeType
                    ivPhoto = holder.getView(R.id.ivPhoto)
                    val etContent = holder.getView<EditText>(R.id.etContent)
                    val tvSubmit = holder.getView<TextView>(R.id.tvSubmit)
                    // Runs after ivPhoto is assigned, since the fetch's onSuccess draws into
                    // ivPhoto.
                    getPhotoCodeData()
                    tvSubmit.setOnClickListener {

                        inputContent = etContent.text.toString().trim()
                        // The text is trimmed first, so whitespace-only input also stops here,
                        // before any request.
                        if (TextUtils.isEmpty(inputContent)) {

                            ToastUtils.showShort("请输入图形验证码")
                            return@setOnClickListener

                        }

                        //执行获取短信验证码
                        getLoginSmsCode(phone, dialog)
                    }

                    // A refresh also replaces key, so the image on screen and the key that is sent
                    // stay paired.
                    ivPhoto!!.setOnClickListener {

                        getPhotoCodeData()

                    }

                }
            })
            .show()

    }

    private fun getPhotoCodeData() {

        XHttp.get("/api/front/validate/code/get")
            .execute(object :
                CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {

                override fun onError(e: ApiException?) {

                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {

                    // The response arrives untyped, so it is serialized back to JSON and parsed
                    // into LoginPhotoBean to read its key and code fields.
                    val json = GsonUtils.toJson(response)
                    val photoBean = GsonUtils.fromJson(json, LoginPhotoBean::class.java)
                    key = photoBean.key
                    // The code field holds the image as a string, which ImageUtil turns into a
                    // Bitmap.
                    val bitmap = ImageUtil.stringToBitmap(photoBean.code)
                    ivPhoto!!.setImageBitmap(bitmap)

                }

            }) {})
    }

    private fun getLoginSmsCode(phone: String, dialog: BaseLDialog<*>) {

        val jsonObject = JSONObject()
        jsonObject.put("phone", phone)
        jsonObject.put("scene", type)
        // If no captcha has loaded yet, key is null, and org.json's put drops the field instead of
        // sending null.
        jsonObject.put("key", key)
        jsonObject.put("code", inputContent)
        XHttp.post("/api/sms/send")
            .upJson(jsonObject.toString())
            .execute(object :
                CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {

                override fun onError(e: ApiException?) {

                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {

                    // The dialog is closed only on success; on error it stays open with a toast so
                    // the user can try again.
                    dialog.dismiss()
                    ToastUtils.showShort("短信验证码发送成功")
                    onClick!!.onItemClick(0)
                }

            }) {})


    }


}
