/*
 * Groups a list of Product entries under one recommend type and its name.
 */
package com.control.interest.android.home.bean

data class DailyExplosive(
    val product: List<Product>,
    val recommendType: String,
    val recommendTypeName: String
)
