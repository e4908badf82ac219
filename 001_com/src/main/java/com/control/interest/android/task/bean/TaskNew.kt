package com.control.interest.android.task.bean

//大奖获取信息
data class TaskNew(val jackpot: String,val taskName:String,val icon:String)
