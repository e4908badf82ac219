/*
 * Immutable record holding a Boolean flag and an integer count.
 */
package com.control.interest.android.mine.bean

data class FaceAuthDataBean(
    val isPay: Boolean,
    val remainingTimes: Int
)
