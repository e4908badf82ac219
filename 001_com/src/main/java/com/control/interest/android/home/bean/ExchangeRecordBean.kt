/*
 * Wraps one page of ExchangeRecordList rows, plus the limit, total and page counts.
 */
package com.control.interest.android.home.bean

data class ExchangeRecordBean(
    val limit: Int,
    val list: List<ExchangeRecordList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
