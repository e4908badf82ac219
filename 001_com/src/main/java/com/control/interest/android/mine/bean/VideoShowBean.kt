/*
 * Video display entry whose three string fields all have defaults, allowing no-argument
 * construction.
 */
package com.control.interest.android.mine.bean

data class VideoShowBean(
    val title: String = "",
    val date: String = "1223",
    val viewer: String = ""
)
