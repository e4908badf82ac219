/*
 * Immutable record of one notice, with data-class equality, hashing, copying and toString.
 */
package com.control.interest.android.home.bean

data class NoticeDetailBean (
    val content: String,
    val createTime: String,
    val id: Int,
    val isShow: Int,
    val represent: String,
    val title: String,
    val updateTime: String
)
