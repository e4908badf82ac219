/*
 * Fetches the current user's profile over HTTP and hands two of its fields to callers through
 * callbacks. The untyped response payload is converted into UserInfoBean, and failures only show a
 * toast.
 */
package com.control.interest.android.mine.userinfo_manage

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.bean.UserInfoBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class UserInfoDataManage {
    companion object {

        /**
         * Runs asynchronously. On success it calls setTranspwdStatus first and phone second; on
         * error it calls neither.
         */
        fun getUserInfoData(setTranspwdStatus: (isSetTranspwd: Boolean) -> Unit, phone: (phone: String) -> Unit) {
            XHttp.get("/api/front/user/getUserInfo")
                .execute(object: CallBackProxy<CustomApiResult<Any>, Any>
                (object : TipRequestCallBack<Any?>() {
                    // Shows the error's display message as a short toast.
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(data: Any?) {
                        // The proxy delivers data as Any, so it is serialized back to JSON and
                        // parsed again to get a typed UserInfoBean.
                        val userInfo = GsonUtils.fromJson(
                            GsonUtils.toJson(data),
                            UserInfoBean::class.java
                        )
                        setTranspwdStatus(userInfo.isSetTrPass)
                        phone(userInfo.phone)

                    }
                }) {})

        }
    }
}
