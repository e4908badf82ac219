/*
 * Holds a reduced grade record: level, icon, jackpot and designation name.
 */
package com.control.interest.android.task.bean

data class GradeNew(
    val grade: Int,
    val icon: String,
    val jackpot: String,
    val designationName: String
)
