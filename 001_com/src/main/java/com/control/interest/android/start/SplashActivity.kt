/*
 * Launch screen that either shows a first-run consent dialog or runs a splash ad with a timeout
 * before opening MainActivity. onCreate reads the firstStart flag from MMKV. While that flag is
 * false, only the dialog appears, and pressing its agree button stores true and jumps straight to
 * MainActivity. Otherwise, a 3-second CountDownTimer, the ad request and a storage permission
 * request all start together. Navigation happens when the ad closes or fails, through the canJump
 * handshake with onPause/onResume, or when the timer ends with no ad loaded.
 */
package com.control.interest.android.start

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.control.interest.android.MainActivity
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.login_register.MyWebViewActivity
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV
import com.yd.saas.base.interfaces.AdViewSpreadListener
import com.yd.saas.config.exception.YdError
import com.yd.saas.ydsdk.YdSpread
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

@SuppressLint("SetTextI18n", "CustomSplashScreen")

class SplashActivity : BaseTransparencyActivity() {
    /**
     * Shared between the ad callbacks and onPause/onResume to decide whether a jump can happen now
     * or must wait for the next resume.
     */
    var canJump = false

    var ydSpread: YdSpread? = null

    /**
     * Set once an ad has loaded, which stops the timer from jumping while the ad is showing.
     */
    var isAdvShow = false

    /**
     * Counts down 3000 ms with 1000 ms ticks. Only onFinish does anything.
     */
    val myCountTime = MyCountTime(3000, 1000)
    var firstStart= false

    @SuppressLint("ResourceType", "SdCardPath")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val kv = MMKV.defaultMMKV()
        firstStart = kv!!.decodeBool("firstStart")

        // The early return skips the layout, timer and ad. The dialog alone decides what happens
        // next.
        if (!firstStart) {
            userDialog()
            return
        }


        myCountTime.start()
        setContentView(R.layout.activity_open_advertisement)
        loadAd()
        initLocation()


    }

    /**
     * Asks for read and write external storage permission. The ad and timer flow does not wait for
     * the answer.
     */
    private fun initLocation() {
        //存储权限

        PermissionX.init(this).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).request { allGranted, grantedList, deniedList ->
        }

    }

    private fun loadAd() {
        // The load listener marks the ad as shown before displaying it in ll_container. Closing or
        // failing the ad leads to jumpToMain.
        ydSpread = YdSpread.Builder(this).setKey("a55b79ac996b3bbb")
            .setSpreadLoadListener { ad ->
                isAdvShow = true
                ad.show(findViewById<FrameLayout>(R.id.ll_container))
            }.setSpreadListener(object : AdViewSpreadListener {
                override fun onAdDisplay() {}
                override fun onAdClose() {
                    jumpToMain()
                }
                override fun onAdClick(url: String) {}

                override fun onAdFailed(ydError: YdError) {
                    jumpToMain()
                }
            }).build()
        ydSpread!!.requestSpread()
    }

    /**
     * Example: the ad fails while paused. canJump goes from false to true, and the following
     * onResume calls doJump.
     */
    private fun jumpToMain() {
        if (canJump) {
            doJump()
        } else {
            canJump = true
        }
    }

    /**
     * Finishing keeps the splash screen out of the back stack behind MainActivity.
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
     * On the first-run path this only sets canJump. No ad runs there, so nothing later calls
     * jumpToMain.
     */
    override fun onResume() {
        super.onResume()
        if (canJump) {
            doJump()
        }
        canJump = true


    }

    /**
     * The safe call covers the first-run path, where loadAd never ran and ydSpread stays null.
     * Cancelling the timer stops onFinish from firing after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ydSpread?.destroy()
        myCountTime.cancel()
    }

    /**
     * Returning true swallows these keys, so the user cannot leave the splash screen with them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {}

        /**
         * After 3 s, it navigates only if no ad has loaded. A loaded ad leaves navigation to the
         * ad callbacks.
         */
        override fun onFinish() {
            Log.i("看看", "onFinish: ")
            if (!isAdvShow) {
                doJump()
            }
        }
    }

    /**用户弹框*/
    private fun userDialog(){
        // The dialog uses 80% of the screen width with cancelling turned off, so the flow
        // continues only through its two buttons.
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.first_user_dialog)
            .setWidthScale(0.8f)
            .setCancelableAll(false)
            .setBackgroundDrawableRes(R.drawable.white_10_shape)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val tvUser = holder.getView<TextView>(R.id.tv_content)
                    // LinkMovementMethod is needed for the ClickableSpan below to receive taps.
                    tvUser.movementMethod = LinkMovementMethod.getInstance();
                    val stringBuilder = SpannableStringBuilder(tvUser.text)
                    // Characters 46 through 55 of the layout's text become a link that opens
                    // MyWebViewActivity with a title extra.
                    stringBuilder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    MyWebViewActivity::class.java
                                ).putExtra("title", "隐私政策")
                            )
                        }
                    }, 46, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The same range is colored so the link stands out. Both spans must cover
                    // identical indices.
                    stringBuilder.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.banner_select)),
                        46,
                        56,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvUser.text = stringBuilder


                    // Cancelling closes the screen without storing the flag, so the dialog appears
                    // again on the next launch.
                    holder.setOnClickListener(R.id.tvCancel) {
                        dialog.dismiss()
                        finish()
                    }
                    // Agreeing goes straight to MainActivity without an ad. Storing true makes
                    // later launches take the timer and ad path.
                    holder.setOnClickListener(R.id.tv_share_enter) {
                        doJump()
                        val kv = MMKV.defaultMMKV()
                        kv!!.encode("firstStart", true)
                    }
                }
            }).show()
    }
}
