/*
 * Describes one record row; amounts and time stay strings, and the two type fields are Int codes.
 */
package com.control.interest.android.home.bean

data class ExchangeRecordList(
    val balance: String,
    val createTime: String,
    val reOrExType: Int,
    val transactionType: Int,
    val transactionTypeStr: String,
    val turnover: String,
    val userId: String
)
