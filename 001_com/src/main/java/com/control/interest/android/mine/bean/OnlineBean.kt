/*
 * Groups three required, non-null contact strings under snake_case property names.
 */
package com.control.interest.android.mine.bean

data class OnlineBean(
    val consumer_hotline: String,
    val consumer_qq: String,
    val consumer_weixin: String
)
