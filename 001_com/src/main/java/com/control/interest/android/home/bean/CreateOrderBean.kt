/*
 * Read-only order result; both prices are strings, so arithmetic needs parsing first.
 */
package com.control.interest.android.home.bean

data class CreateOrderBean(

    val orderNo: String,
    val payType: String,
    val payPrice: String

)
