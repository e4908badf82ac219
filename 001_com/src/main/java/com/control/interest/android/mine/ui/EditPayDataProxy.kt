/*
 * Unwraps the CustomApiResult reply of the trade-password change for an EditPayDataCallback.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

open class EditPayDataProxy(callback: EditPayDataCallback) : CallBackProxy<CustomApiResult<Any>, Any>(callback)
