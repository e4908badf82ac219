/*
 * Holds one currency transaction record: asset type, balance, turnover, transaction type and
 * label, status, owning user and timestamps.
 */
package com.control.interest.android.task.bean

data class CurrencyList(
    val assetsType: Int, //代币类型
    val balance: String,  //余额
    val createTime: String,
    val id: Long,
    val reOrExType: Int,
    val status: Int,
    val transactionType: Int,
    val transactionTypeStr: String,
    val turnover: String, //交易额
    val updateTime: String,
    val userId: Long
)
