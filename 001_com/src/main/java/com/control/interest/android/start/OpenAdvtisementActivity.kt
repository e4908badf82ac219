/*
 * Full-screen ad screen that requests a splash ad and then opens MainActivity. The ad callbacks
 * and the lifecycle methods share the canJump flag. When the ad closes or fails while the screen
 * is in the foreground, the app navigates at once. If that happens while paused, navigation waits
 * until the next onResume. Back and home key presses are consumed, so the only way out is through
 * the ad flow.
 */
package com.control.interest.android.start

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import com.control.interest.android.MainActivity
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.yd.saas.base.interfaces.AdViewSpreadListener
import com.yd.saas.config.exception.YdError
import com.yd.saas.ydsdk.YdSpread

class OpenAdvtisementActivity : BaseTransparencyActivity() {
    /**
     * True only while the activity is resumed, or after an ad event arrived while it was not
     * resumed.
     */
    var canJump = false
    var ydSpread:YdSpread ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_advertisement)
        loadAd()
    }

    private fun loadAd() {
        // When the ad loads, it is shown in ll_container. Both closing and failing lead to
        // jumpToMain.
        ydSpread = YdSpread.Builder(this).setKey("a55b79ac996b3bbb").setSpreadLoadListener { ad ->
            ad.show(findViewById<FrameLayout>(R.id.ll_container))
        }.setSpreadListener(object : AdViewSpreadListener {
            override fun onAdDisplay() {}
            override fun onAdClose() {
                jumpToMain()
            }

            override fun onAdFailed(ydError: YdError) {
                jumpToMain()
            }

            override fun onAdClick(s: String) {}
        }).build()
        ydSpread!!.requestSpread()
    }

    /**
     * Example: the ad closes while another screen is on top. canJump is false, so it becomes true,
     * and onResume then performs the jump.
     */
    private fun jumpToMain() {
        if (canJump) {
            doJump()
        } else {
            canJump = true
        }
    }

    /**
     * Finishing removes this screen, so it does not stay beneath MainActivity.
     */
    private fun doJump() {
        intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Clearing the flag defers any ad event that arrives while paused.
     */
    override fun onPause() {
        super.onPause()
        canJump = false
    }

    /**
     * Jumps if an ad event arrived while paused. Otherwise it marks the screen ready so the next
     * ad event can jump at once.
     */
    override fun onResume() {
        super.onResume()
        if (canJump) {
            doJump()
        }
        canJump = true
    }


    override fun onDestroy() {
        super.onDestroy()
        ydSpread!!.destroy()
    }

    /**
     * Returning true swallows these keys. All other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
