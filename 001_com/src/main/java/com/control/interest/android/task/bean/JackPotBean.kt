/*
 * Bundles a list of Grade objects with a list of Task objects; being a data class, it compares by
 * these two lists.
 */
package com.control.interest.android.task.bean

data class JackPotBean(
    val grade : ArrayList<Grade>,//任务等级
    val task : ArrayList<Task>

)
