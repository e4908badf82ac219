/*
 * Pairs a video address with a title, each defaulting to empty.
 */
package com.control.interest.android.mine.bean

data class MoreVideoBean(val videoUrl: String = "",
                        val videoTitle: String = "")
