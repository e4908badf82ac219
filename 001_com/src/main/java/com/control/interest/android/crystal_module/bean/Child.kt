/*
 * Value record for one entry in a GoodClassifyList's child list; equality compares all nine
 * fields.
 */
package com.control.interest.android.crystal_module.bean

data class Child(
        val extra: String,
        val id: Int,
        val name: String,
        val path: String,
        val pid: Int,
        val sort: Int,
        val status: Boolean,
        val type: Int,
        val url: String
)
