/*
 * Carries crystal asset strings, an Int rate and a reassignable service charge proportion.
 */
package com.control.interest.android.home.bean

data class CyrstalCouponBean(
    val crystalAssets: String,
    val crystalCouponsAssets: String,
    val rate: Int,
    var serviceChargeProportion: String,
)
