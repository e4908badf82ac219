/*
 * Has the same shape as HotSale: Product items plus recommend type fields.
 */
package com.control.interest.android.home.bean

data class NewbornZone(
    val product: List<Product>,
    val recommendType: String,
    val recommendTypeName: String
)
