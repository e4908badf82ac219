/*
 * Value record with read-only id, name, extra text and integer photo fields.
 */
package com.control.interest.android.crystal_module.bean

data class MyLevelList(
        val extra: String,
        val id: Int,
        val name: String,
        val photo: Int
)
