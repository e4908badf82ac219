package com.control.interest.android.task.bean

/**
 * Price, bonus, jackpot and revenues are strings, so parse them before comparing or summing.
 * cycle, increaseCycle and termOfValidity are day counts.
 */
data class Task(
    val bonus: String,//直推获得奖金
    val createTime: String,//创建时间
    val cycle: Int,//周期(天)
    val dailyRevenue: String,//每日收益
    val icon: String,//图标
    val id: Int,
    val increaseActivity: Int,//增加活跃值
    val increaseCycle: Int,//邀新增加周期
    val jackpot: String,//中奖金额
    val maxHolding: Int,//最大持有
    val price: String,//任务价格
    val taskName: String,
    val termOfValidity: Int,//任务有效天数
    val totalRevenue: String,//预计总收益
    val updateTime: String//更新时间
)
