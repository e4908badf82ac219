/*
 * Bundles hotSale, newbornZone and dailyExplosive; only dailyExplosive is var and can be
 * reassigned.
 */
package com.control.interest.android.home.bean

data class YuiJianWeiGood(
    val hotSale: HotSale,
    val newbornZone: NewbornZone,
    var dailyExplosive: DailyExplosive
)
