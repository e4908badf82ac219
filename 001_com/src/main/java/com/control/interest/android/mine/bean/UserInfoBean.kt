/*
 * Immutable user profile record: assets, invitation code and link, contact and identity fields,
 * star count, membership expiry, and flags for auth, roles, VIP and trade password setup.
 */
package com.control.interest.android.mine.bean

data class UserInfoBean(
    val fruitAssets: String,
    val invitationCode: String,
    val invitationLink: String,
    val isAuth: Boolean,
    val isCityAgent: Boolean,
    val isGameTalent: Boolean,
    val isShoppingTalent: Boolean,
    val isVip: Boolean,
    val nickName: String,
    val phone: String,
    val stars: Int,
    val realName: String,
    val idCard : String,
    val headimgUrl : String,
    val wechatNumber: String,
    val vipExpirationTime: String ,//我的会员到期时间
    val isSetTrPass:Boolean //是否设置交易密码了
)
