package com.control.interest.android.task.bean

/**
 * Money fields are strings and must be parsed before any arithmetic. cycle and termOfValidity
 * count days, and source takes the codes 0 to 3.
 */
data class MyTaskList(
    val acqTime: String,//领取时间
    val cycle: Int,//周期（天）
    val dailyRevenue: String,//每日收益
    val exId: Int,//发放记录ID
    val expirationTime: String,//到期时间
    val icon: String,//图标
    val increaseActivity: Int,//增加活跃值
    val maxHolding: Int,//最大持有份数
    val quantity: Int,//体验份数
    val released: String,//已释放
    val releasedNum: Int,//已释放次数
    val source: Int,//获取渠道0.检测1.系统发放2.转赠3\绑定APK获得
    val taskName: String,//任务名称
    val termOfValidity: Int,//任务有效天数
    val totalRevenue: String//预计总收益
)
