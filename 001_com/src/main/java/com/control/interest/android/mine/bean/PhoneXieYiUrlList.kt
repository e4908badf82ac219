/*
 * Immutable record of one protocol: its name, content, identifiers and integer version.
 */
package com.control.interest.android.mine.bean

data class PhoneXieYiUrlList(
    val content: String,
    val protocolName: String,
    val protocolSequenceId: String,
    val sourceId: String,
    val version: Int
)
