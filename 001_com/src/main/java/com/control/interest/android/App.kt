package com.control.interest.android

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.xuexiang.xhttp2.XHttpSDK
import com.yd.saas.ydsdk.manager.YdConfig

/**
 * Sets up what the screens expect before any of them runs: the MMKV store, blankj Utils, the HTTP
 * client (base URL from the one setting, the stored login token sent with each request) and the ad SDK.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // MMKV is set up first because the interceptor below reads the token from it on every
        // request.
        MMKV.initialize(this)
        Utils.init(this)
        XHttpSDK.init(this)
        // A JVM system property app.base.url, when set, takes precedence over the base_url
        // resource.
        XHttpSDK.setBaseUrl(System.getProperty("app.base.url") ?: getString(R.string.base_url))
        XHttpSDK.addInterceptor { chain ->
            val token = MMKV.defaultMMKV()?.decodeString("user_token")
            val request = chain.request()
            // With no stored token the request goes out unchanged, never with an empty token
            // header.
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }
        YdConfig.getInstance().init(this, getString(R.string.yd_app_id))
    }
}
