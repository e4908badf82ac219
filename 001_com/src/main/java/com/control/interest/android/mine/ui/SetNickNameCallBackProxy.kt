/*
 * Parses the nickname response as CustomApiResult<Any> and hands the result to the wrapped
 * callback.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class SetNickNameCallBackProxy(callBack: SetNickNameCallBack) :
    CallBackProxy<CustomApiResult<Any>, Any>(callBack) {

}
