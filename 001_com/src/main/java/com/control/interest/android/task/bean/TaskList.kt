package com.control.interest.android.task.bean

/**
 * 任务列表
 */
data class TaskList(
    val cycle: Int,
    val dailyRevenue: Double,
    val icon: String,
    val id: Int,
    val increaseActivity: Int,
    val maxHolding: Int,
    val price: String,
    val taskName: String,
    val termOfValidity: Int,
    val totalRevenue: String,
    val userHoldNumber: Int
)
