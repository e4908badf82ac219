package com.control.interest.android.task.bean

/**
 * Progress counts held as plain ints; nothing here keeps alreadyNum at or below totalNum.
 */
data class TaskScheduleBean(
    val alreadyNum: Int,//	int		已完成
    val totalNum: Int//	int		总共
)
