/*
 * Handles the nickname update result. Either outcome dismisses the loading dialog. On success it
 * posts "userEditSuccess" on the default EventBus and closes the activity; on error it shows the
 * exception's message as a toast.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException
import org.greenrobot.eventbus.EventBus

class SetNickNameCallBack(
    private val dialog: Dialog?, private val activity: SetContentActivity
) : TipRequestCallBack<Any>() {
    override fun onError(e: ApiException?) {
        // Throws if it was built with a null dialog.
        dialog!!.dismiss()
        ToastUtils.showShort(e?.displayMessage)
    }

    override fun onSuccess(response: Any?) {
        dialog!!.dismiss()
        EventBus.getDefault().post("userEditSuccess")
        activity.finish()
    }

}
