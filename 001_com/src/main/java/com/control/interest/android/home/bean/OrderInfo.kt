/*
 * Immutable record of one product line in an order, with price held as a String.
 */
package com.control.interest.android.home.bean

data class OrderInfo(
    val cartNum: Int,
    val image: String,
    val price: String,
    val productId: Int,
    val storeName: String,
    val sku: String
)
