/*
 * Read-only shop item; prices are strings, sales and ficti are integers, and equality covers all
 * nine fields.
 */
package com.control.interest.android.home.bean

data class CrystallShopList(

    val crystalCouponsPrice: String,
    val id: Int,
    val image: String,
    val price: String,
    val sales: Int,
    val shopImg: String,
    val shopName: String,
    val storeName: String,
    val ficti: Int

)
