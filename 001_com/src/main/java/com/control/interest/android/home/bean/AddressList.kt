/*
 * Read-only address record; data-class equality compares all eight fields, including id and
 * isDefault.
 */
package com.control.interest.android.home.bean

data class AddressList(

    val city: String,
    val detail: String,
    val district: String,
    val id: Int,
    val isDefault: Boolean,
    val phone: String,
    val province: String,
    val realName: String

)
