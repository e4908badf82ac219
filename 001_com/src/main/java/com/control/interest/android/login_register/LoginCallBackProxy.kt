/*
 * Makes XHttp parse responses as CustomApiResult<Any> and hand the inner data to LoginCallBack.
 */
package com.control.interest.android.login_register

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class LoginCallBackProxy (callBack: LoginCallBack) : CallBackProxy<CustomApiResult<Any>, Any>(callBack)
