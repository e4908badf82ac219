/*
 * Handles the image captcha reply for SetDealPwdActivity. It stores the returned key on the
 * activity and shows the decoded code image. An error only shows a toast.
 */
package com.control.interest.android.mine.ui

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.login_register.bean.LoginPhotoBean
import com.control.interest.android.utils.ImageUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

open class CodeImgCallback(private val activity: SetDealPwdActivity) : TipRequestCallBack<LoginPhotoBean>() {

    override fun onSuccess(response: LoginPhotoBean?) {
        // The key is kept because sendSmsCode sends it with the typed image code. A null response
        // leaves key null.
        activity.key = response?.key
        val bitmap: Bitmap? = ImageUtil.stringToBitmap(response?.code)
        activity.findViewById<ImageView>(R.id.ivCodeImgPwd).setImageBitmap(bitmap)
    }

    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
    }
}
