/*
 * One share button, made of its display name and an Int image value.
 */
package com.control.interest.android.mine.bean

data class ShareBtnsBean(
    /**
     * 分享名称
     */
    val shareName: String,

    /**
     * 分享IMG
     */
    val shareImg: Int
)
