/*
 * Unwraps the CustomApiResult envelope so that PayFeeAuthPayCallBack receives only the String
 * payload.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class PayFeeAuthPayProxy(o: PayFeeAuthPayCallBack): CallBackProxy<CustomApiResult<String>, String>(o) {

}
