/*
 * Lets XHttp unwrap a CustomApiResult reply before calling CommitDataCallback.
 */
package com.control.interest.android.home.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class CommitDataProxy(o: CommitDataCallback) :
    CallBackProxy<CustomApiResult<Any>,Any>(o)
