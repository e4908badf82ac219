/*
 * Gives an ArrayList of TaskList entries a type of its own.
 */
package com.control.interest.android.task.bean

class SystemTaskBean : ArrayList<TaskList>()
