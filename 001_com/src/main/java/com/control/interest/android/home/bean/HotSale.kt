/*
 * Groups Product items under one recommend type and its display name.
 */
package com.control.interest.android.home.bean

data class HotSale(
    val product: List<Product>,
    val recommendType: String,
    val recommendTypeName: String
)
