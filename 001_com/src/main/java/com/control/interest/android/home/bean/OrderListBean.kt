/*
 * One page of OrderList entries with its limit, page, total and totalPage counts.
 */
package com.control.interest.android.home.bean

data class OrderListBean(
    val limit: Int,
    val list: List<OrderList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
