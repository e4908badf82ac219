/*
 * Loads a web page picked by the "title" intent extra, which also becomes the bar title. The
 * privacy policy title loads the privacy page, and any other title loads the user agreement page.
 */
package com.control.interest.android.login_register

import android.os.Bundle
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import kotlinx.android.synthetic.main.activity_my_webview.*

class MyWebViewActivity : BaseWhiteTitleActivity() {

    override fun getContainerView(): Int {
        return R.layout.activity_my_webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        setMiddleTitle(title!!)
        if (title.equals("隐私政策")) {
            //加载一个网页
            webView.loadUrl("http://terms.example/yinsixieyi.html")
        } else {
            //加载一个网页
            webView.loadUrl("http://terms.example/yonghuxieyi.html")
        }
    }
}
