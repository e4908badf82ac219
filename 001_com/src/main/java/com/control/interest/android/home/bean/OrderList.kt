/*
 * Immutable record of one order that nests exactly one OrderInfo, keeping payPrice as a String and
 * paid as a Boolean.
 */
package com.control.interest.android.home.bean

data class OrderList(
    val createTime: String,
    val id: Int,
    val orderId: String,
    val orderInfo: OrderInfo,
    val orderStatus: String,
    val paid: Boolean,
    val payPrice: String,
    val refundStatus: Int,
    val status: Int,
    val totalNum: Int,
    val payType:String,
    val deliveryId:String
)
