/*
 * Tracks login through a "user_token" entry in the default MMKV store, and loginStatus treats any
 * non-empty token as logged in. loginSet stores the token and phone before posting "login_success"
 * on EventBus, so subscribers already see loginStatus as true. It then opens MainActivity and
 * finishes the calling activity.
 */
package com.control.interest.android.utils

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.control.interest.android.MainActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class LoginManage {
    companion object {
         fun loginStatus():Boolean{
            val decodeString = MMKV.defaultMMKV()!!.decodeString("user_token")
            return !TextUtils.isEmpty(decodeString)
        }


         fun loginSet(context: AppCompatActivity, token: String, phone: String){
             MMKV.defaultMMKV()!!.encode("user_token", token)
             MMKV.defaultMMKV()!!.encode("user_phone", phone)

            EventBus.getDefault().post("login_success")
            context.startActivity(Intent(context,MainActivity::class.java))
            context.finish()
        }
    }
}
