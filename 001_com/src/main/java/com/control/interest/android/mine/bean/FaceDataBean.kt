/*
 * Immutable record of four string fields; value equality compares all four.
 */
package com.control.interest.android.mine.bean

data class FaceDataBean(
    val certifyId: String,
    val code: String,
    val message: String,
    val requestId: String
)
