/*
 * Lets XHttp unwrap a CustomApiResult reply before calling InitDataCallback.
 */
package com.control.interest.android.home.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class InitDataProxy(o: InitDataCallback) :
    CallBackProxy<CustomApiResult<Any>,Any>(o)
