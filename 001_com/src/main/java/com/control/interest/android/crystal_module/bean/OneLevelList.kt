/*
 * Value record whose equality and hash come from extra, id and name.
 */
package com.control.interest.android.crystal_module.bean

data class OneLevelList(
        val extra: String,
        val id: Int,
        val name: String
)
