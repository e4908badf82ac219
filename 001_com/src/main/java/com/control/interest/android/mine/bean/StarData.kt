/*
 * Immutable record of one star level: name, grade, icon link, member and activity counts, linked
 * task, bonus amount and whether its conditions are met.
 */
package com.control.interest.android.mine.bean

data class StarData(
    val designationName: String,//名称
    val effFriendsNum: Int,//有效成员人数
    val grade: Int,//级别
    val heroActive: Int,
    val icon: String,//图标链接
    val id: Int,
    val interestsRenwuId: Int,
    val interestsRenwuName: String,
    val interestsZuhanzengBonus: Double,//分红金额
    val isReach: Boolean,//是否满足条件
    val personalActivity: Int,//个人活跃度
    val unionAvtive: Int,//公会的活跃会员数
)
