/*
 * Wraps a list of DispatchListOrderList items with the Int fields limit, page, total and
 * totalPage.
 */
package com.control.interest.android.mine.bean

data class DispatchListOrderBean(
    val limit: Int,
    val list: List<DispatchListOrderList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
