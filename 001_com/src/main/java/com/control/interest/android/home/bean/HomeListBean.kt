/*
 * Holds one listed product's id, image, name, string prices, sales count and vip value.
 */
package com.control.interest.android.home.bean

data class HomeListBean(
    val crystalCouponsPrice: String,
    val ficti: Int,
    val id: Int,
    val image: String,
    val price: String,
    val sales: Int,
    val storeName: String,
    val vip: Int
)
