package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.utils.NavigationBarUtil

/**
 * Page of a newer tutorial (layout activity_newer_web: its own top bar with back and title, and
 * a WebView). The app names no tutorial address, so the page stays blank until one is known.
 */
class NewerWebActivity : BaseTransparencyActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NewerWebActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newer_web)
        // The page (its top bar first) starts below the transparent status bar.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        root.setPadding(
            root.paddingLeft,
            root.paddingTop + NavigationBarUtil.getStatusBarHeight(this),
            root.paddingRight,
            root.paddingBottom
        )
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        // The title is fixed, whatever the tutorial is.
        findViewById<TextView>(R.id.tv_title).text = "新手教程"
        val webView = findViewById<WebView>(R.id.webView)
        // Links open inside this page rather than in a browser.
        webView.webViewClient = WebViewClient()
        // Pages that need scripts to render need JavaScript turned on here.
        webView.settings.javaScriptEnabled = true
    }
}
