/*
 * Value record for a category, with its Child entries in child; equality also compares that whole
 * list.
 */
package com.control.interest.android.crystal_module.bean

data class GoodClassifyList(
        val child: List<Child>,
        val id: Int,
        val name: String,
        val path: String,
        val pid: Int,
        val sort: Int,
        val status: Boolean,
        val type: Int,
        val url: String
)
