/*
 * Asks for the call permission through PermissionX and, if it is granted, opens the dialer with
 * the number already filled in via ACTION_DIAL; if it is denied, only a toast is shown.
 */
package com.control.interest.android.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX

object CallPhoneUtil {
    fun callOnActivity(context: AppCompatActivity, phone: String) {
        PermissionX.init(context).permissions(
            Manifest.permission.CALL_PHONE
        ).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                context.startActivity(intent)

            } else {
                ToastUtils.showShort("打电话需要您手机的电话权限")
            }
        }
    }
}
