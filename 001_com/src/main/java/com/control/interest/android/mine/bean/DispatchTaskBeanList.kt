/*
 * Immutable record of one task entry; the reward amount is kept as a String, not a number.
 */
package com.control.interest.android.mine.bean

data class DispatchTaskBeanList(
    val id: Int,
    val isConsidered: Int,
    val name: String,
    val numberAwards: String, // 任务奖励
    val rewardType: Int,
    val taskRequirement: String, // 任务要求
    val taskUrl: String,
    val isOnlyShow: Int,
)
