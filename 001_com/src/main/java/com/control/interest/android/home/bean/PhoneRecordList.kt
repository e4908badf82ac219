/*
 * Immutable record of one order entry, with every field read-only and non-null.
 */
package com.control.interest.android.home.bean

/**
 * The code does not keep the separate status and statusStr fields consistent with each other.
 */
data class PhoneRecordList(
    val createTime: String,
    val faceValue: String,
    val id: Int,
    val operator: Int,
    val orderNo: String,
    val phone: String,
    val price: String,
    val productId: Int,
    val status: Int,
    val statusStr: String,
    val updateTime: String,
    val userId: String
)
