/*
 * Every field has a default, so FriendPosterBean() builds an instance with empty strings and
 * zeros.
 */
package com.control.interest.android.mine.bean

data class FriendPosterBean(
    val name:String ="",
    val headImg:String ="",
    val bgImage:Int = 0,
    val QRContent:String = "",
    val type:Int = 0,
    val inviteCode:String = "",
)
