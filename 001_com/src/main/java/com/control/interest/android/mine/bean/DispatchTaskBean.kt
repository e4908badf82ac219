/*
 * Wraps a list of DispatchTaskBeanList items together with four integer fields.
 */
package com.control.interest.android.mine.bean

data class DispatchTaskBean(
    val limit: Int,
    val list: List<DispatchTaskBeanList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
