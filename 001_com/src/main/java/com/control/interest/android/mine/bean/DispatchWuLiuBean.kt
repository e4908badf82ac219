/*
 * Immutable pair of strings: the shipment company name and the shipment number.
 */
package com.control.interest.android.mine.bean

data class DispatchWuLiuBean(
    val shipmentCompanyName: String,
    val shipmentNumber: String
)
