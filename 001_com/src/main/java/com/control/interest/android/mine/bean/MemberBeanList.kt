/*
 * Holds one member entry that MemberBean carries in its list: activity totals, friend and team
 * counts, and profile fields such as nickname, phone, avatar and WeChat number.
 */
package com.control.interest.android.mine.bean

/**
 * Every property is non-null, so each String, such as headimgUrl or wechatNumber, must be supplied
 * at construction. isAuth and stars are plain Int values with no range enforced here.
 */
data class MemberBeanList(val activity:Int,//活跃度
                          val allianceActivity:Int,//联盟活跃度
                          val allianceHoldActivity:Int,//联盟持有合约活跃度
                          val apart:Int,//距离过期天数
                          val createTime:String,//注册时间
                          val effectiveFriendsNum:Int,//有效朋友数
                          val heroActivity:Int,//将会员活跃度
                          val holdActivity:Int, //持有合约活跃度
                          val isAuth:Int,//是否实名
                          val nickName:String,//昵称
                          val personalActivity:Int,//本人活跃度
                          val phone:String,//手机号
                          val recommendNum:Int,//推荐人排名
                          val stars:Int,
                          val teamHoldActivity:Int, // 持有活跃度
                          val teamIsauthNum:Int,//实名制人数
                          val teamTotalNum:Int,//团队总人数
                          val headimgUrl:String,//头像链接
                          val wechatNumber:String//微信号
)
