/*
 * One page of NoticeList entries with its limit, page, total and totalPage counts.
 */
package com.control.interest.android.home.bean

data class NoticeListBean(
    val limit: Int,
    val list: List<NoticeList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
