/*
 * Unwraps the CustomApiResult reply of the login-password change for an EditPwdCallback.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

open class EditPwdProxy(callback: EditPwdCallback) : CallBackProxy<CustomApiResult<Any>, Any>(callback)
