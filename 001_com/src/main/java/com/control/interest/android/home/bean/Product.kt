/*
 * Immutable product entry with an id, an image string and two price strings.
 */
package com.control.interest.android.home.bean

data class Product(
    val crystalCouponsPrice: String,
    val id: Int,
    val image: String,
    val price: String
)
