/*
 * Reads a bundled text asset line by line into one string and shows it in tvContent. The asset is
 * picked by comparing title with the user agreement label, which is the value title starts with.
 */
package com.control.interest.android.login_register

import android.os.Bundle
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import kotlinx.android.synthetic.main.activity_privacy_agrment.*
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class PrivacyUserAgrmentActivity : BaseWhiteTitleActivity() {
    private var br: BufferedReader? = null
    /**
     * Starts empty and gets each line appended with a trailing newline.
     */
    private var s: String? = ""
    private var inputStream: InputStream? = null
    private var title = "用户协议"

    override fun getContainerView(): Int {
        return R.layout.activity_privacy_agrment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTxt()
    }

    private fun getTxt() {
        try {
            inputStream = if (title == "用户协议") {
                assets.open("user_agreement.txt")
            } else {
                assets.open("privacy.txt")
            }
            br = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var line: String? = ""
            // Assigns each line before the null check; readLine returns null at the end of the
            // stream, which ends the loop.
            while (br?.readLine().also { line = it } != null) {
                s += "$line\n"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } //关闭流
        // Runs after the finally block, so if reading fails partway, the text read before the
        // exception is still shown.
        tvContent.text = s
    }
}
