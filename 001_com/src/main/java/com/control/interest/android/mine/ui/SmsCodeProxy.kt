/*
 * Unwraps the CustomApiResult reply of the SMS send for an SmsCodeCallback.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

open class SmsCodeProxy(callback: SmsCodeCallback) : CallBackProxy<CustomApiResult<Any>, Any>(callback)
