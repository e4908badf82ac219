package com.control.interest.android.task.bean

/**
 * Balances and amounts are Strings, so they must be parsed before any arithmetic; only
 * personalActivity is numeric.
 */
data class UserCurrencyBean(
    val crystalAssets: String, //当前余额
    val fruitAssets: String,//		当前余额(果子)
    val personalActivity: Int,//		个人活跃度
    val releasedCrystalAssets: String,//		已释放(晶体)
    val toDayCrystalAssets: String,//		今日预计获得(晶体)
    val rewardCrystalAssets: String,//		奖励(晶体)
    val toDayFruitAssets: String,//		果子值
    val jackpot:String,//总奖池
    val bonus: String,//实时分红收益
)
