/*
 * Immutable name and value pair, both held as plain strings.
 */
package com.control.interest.android.home.bean

data class ProductAttr(
    val attrName: String,
    val attrValues: String
)
