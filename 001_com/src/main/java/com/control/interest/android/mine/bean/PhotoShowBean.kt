package com.control.interest.android.mine.bean

/**
 * 展示图片视频
 */
data class PhotoShowBean(
    val title: String = "",
    val viewers: String = "1223",
    val imageUrl: String = "",
)
