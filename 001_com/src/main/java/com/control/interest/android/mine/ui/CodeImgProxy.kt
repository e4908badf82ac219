/*
 * Tells XHttp to parse the captcha reply as CustomApiResult and pass its LoginPhotoBean payload to
 * a CodeImgCallback.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.login_register.bean.LoginPhotoBean
import com.xuexiang.xhttp2.callback.CallBackProxy

open class CodeImgProxy(callback: CodeImgCallback) : CallBackProxy<CustomApiResult<LoginPhotoBean>, LoginPhotoBean>(callback)
