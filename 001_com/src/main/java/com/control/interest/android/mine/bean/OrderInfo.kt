/*
 * Describes one line item of an order, as listed in OrderDetailBean.orderInfoList.
 */
package com.control.interest.android.mine.bean

data class OrderInfo(
    val attrId: Int,
    val cartNum: Int,
    val image: String,
    val isReply: Int,
    val price: String,
    val productId: Int,
    val sku: String,
    val storeName: String
)
