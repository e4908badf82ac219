/*
 * Lets XHttp unwrap a CustomApiResult reply before calling UserInfoCallback.
 */
package com.control.interest.android.home.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class UserInfoProxy(o: UserInfoCallback) :
    CallBackProxy<CustomApiResult<Any>,Any>(o)
