/*
 * Immutable record of one order entry, with status kept both as an integer and as a string.
 */
package com.control.interest.android.mine.bean

data class DispatchListOrderList(
    val id: String,
    val numberAwards: String,
    val rewardType: Int,
    val status: Int,
    val statusStr: String,
    val taskName: String,
    val isAward: Int
)
