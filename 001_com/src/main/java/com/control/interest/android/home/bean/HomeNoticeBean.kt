/*
 * Holds one notice: title, content, string timestamps and an integer isShow value.
 */
package com.control.interest.android.home.bean

data class HomeNoticeBean(
    val content: String,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val isShow: Int,
    val startTime: String,
    val title: String,
    val updateTime: String
)
