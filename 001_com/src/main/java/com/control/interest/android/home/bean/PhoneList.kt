/*
 * Immutable data class where times and amounts are strings and only id is numeric.
 */
package com.control.interest.android.home.bean

data class PhoneList(
    val createTime: String,
    val faceValue: String,
    val id: Int,
    val price: String,
    val updateTime: String
)
