package com.control.interest.android.mine.bean

/**
 * One member row in group search results. Every field is non-null, so a missing field in the
 * decoded data must still be filled.
 */
data class GroupSearchList(
    val headimgUrl:String,//  头像
    val wechatNumber:String,//  微信号
    val allianceActivity:Int,//  活跃度总和
    val effectiveFriendsNum:Int,//  有效朋友个数
    val heroActivity:Int,//  将会员活跃度
    val isAuth:Int,//  是否实名
    val nickName:String,//  昵称
    val personalActivity:Int,//  本人活跃度
    val phone:String,//  手机号
    val recommendedNumber:Int,//  排名
    val registerTime:String,//  注册时间
    val teamRealNameNum:Int,//  实名制人数（团队人数）
    val totalNumber:Int// 总人数
)
