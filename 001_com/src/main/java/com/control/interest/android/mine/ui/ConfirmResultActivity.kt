/*
 * Shows the outcome of a verification, chosen by the "authResult" intent extra: only the exact
 * string "success" shows the success image and text. Any other value, including a missing extra,
 * shows the failure image and text and makes the extra label visible. The string "userEditSuccess"
 * is posted on the default EventBus one second after creation and again on every way out: the text
 * button, the back icon and the hardware back key. Subscribers can therefore receive it twice for
 * one visit.
 */
package com.control.interest.android.mine.ui

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity

import org.greenrobot.eventbus.EventBus

class ConfirmResultActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    var authResult: String? = null

    override fun getContainerView(): Int {
        return R.layout.activity_confirm_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("认证结果")
        findViewById<TextView>(R.id.tvBackResult).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener(this)
        // getStringExtra returns null when the extra is absent, and null goes to the failure
        // branch.
        authResult = intent.getStringExtra("authResult")
        if (authResult == "success") {
            findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.confirm_success)
            findViewById<TextView>(R.id.tvStatus).text = "恭喜您，已认证成功"
        } else {
            findViewById<ImageView>(R.id.ivStatus).setImageResource(R.mipmap.confirm_failure)
            findViewById<TextView>(R.id.tvStatus).text = "很遗憾，认证失败"
            findViewById<TextView>(R.id.tvLabel).visibility = View.VISIBLE
        }
        // This Handler uses the looper of the current thread. Nothing removes this callback when
        // the activity finishes, so the post still fires one second after creation even if the
        // screen has already closed.
        Handler().postDelayed({ EventBus.getDefault().post("userEditSuccess") }, 1000)

    }

    override fun onClick(v: View?) {
        // Both ids post the same event and close the screen.
        when (v?.id) {
            R.id.tvBackResult -> {
                EventBus.getDefault().post("userEditSuccess")
                finish()
            }
            R.id.ivLeftBack->{
                EventBus.getDefault().post("userEditSuccess")
                finish()
            }

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the down action of the back key is consumed here, and returning true skips the
        // default handling. Every other key goes to super.
        if (event?.action == KeyEvent.ACTION_DOWN) {//按下事件
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {//返回按钮键code
                    EventBus.getDefault().post("userEditSuccess")
                    finish()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
