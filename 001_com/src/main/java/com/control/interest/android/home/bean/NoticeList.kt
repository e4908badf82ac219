/*
 * Immutable summary of one notice; equality compares all four fields.
 */
package com.control.interest.android.home.bean

data class NoticeList(
    val id: Int,
    val represent: String,
    val title: String,
    val updateTime: String
)
