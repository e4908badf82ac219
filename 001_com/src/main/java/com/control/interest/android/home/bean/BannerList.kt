/*
 * Read-only banner entry: image, link string and an integer link kind.
 */
package com.control.interest.android.home.bean

data class BannerList(
    val imgUrl: String,
    val linkType: Int,
    val linkUrl: String
)
