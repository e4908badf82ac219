/*
 * Unwraps the CustomApiResult envelope so that RuleOfStarInitDataCallBack receives only the
 * untyped payload.
 */
package com.control.interest.android.mine.ui

import com.control.interest.android.bean.CustomApiResult
import com.xuexiang.xhttp2.callback.CallBackProxy

class RuleOfStarInitDataProxy(o: RuleOfStarInitDataCallBack):CallBackProxy<CustomApiResult<Any>, Any>(o) {

}
