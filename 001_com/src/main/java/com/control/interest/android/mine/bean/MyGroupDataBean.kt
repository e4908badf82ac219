/*
 * Carries group figures and an invitee's contact details; five values, including stars, pair with
 * a next-prefixed field, and no field has a default, so all eighteen must be passed.
 */
package com.control.interest.android.mine.bean

data class MyGroupDataBean(
    val allianceActivity: Int,
    val effectiveFriendsNum: Int,
    val heroActivity: Int,
    val inviteeNickName: String,
    val inviteePhone: String,
    val isHighestDesignation: Boolean,
    val nextAllianceActivity: Int,
    val nextEffectiveFriendsNum: Int,
    val nextHeroActivity: Int,
    val nextHoldActivity: Int,
    val nextStars: Int,
    val holdActivity: Int,
    val recommendedNumber: Int,
    val stars: Int,
    val teamRealNameNum: Int,
    val totalNumber: Int,
    val inviteeHeadimgUrl:String,
    val inviteeWechatNumber:String
)
