/*
 * Holds the details of one order as an immutable-by-default data class. Amounts and times are
 * stored as strings, status and type codes as integers, and the order's line items as a list of
 * OrderInfo.
 */
package com.control.interest.android.mine.bean

/**
 * Every property is a read-only val except deliveryName, which is var and can be reassigned after
 * construction.
 */
data class OrderDetailBean(
    val couponPrice: String,
    val createTime: String,
    val freightPrice: String,
    val id: Int,
    val isChannel: Int,
    val orderId: String,
    val orderInfoList: List<OrderInfo>,
    val orderStatusMsg: String,
    val orderStatusTitleMsg: String,
    val paid: Boolean,
    val payPrice: String,
    val payType: String,
    val payTypeStr: String,
    val proTotalPrice: String,
    val realName: String,
    val shippingType: Int,
    val status: Int,
    val totalPrice: String,
    val type: Int,
    val userAddress: String,
    val userPhone: String,
    val payTime: String,
    val deliveryId: String,
    var deliveryName: String

)
