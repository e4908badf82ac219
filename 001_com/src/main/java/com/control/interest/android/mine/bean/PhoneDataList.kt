/*
 * Holds one phone number record as four read-only strings. The backticks let the keyword public
 * serve as a property name.
 */
package com.control.interest.android.mine.bean

data class PhoneDataList(
    val falgText: String,
    val number: String,
    val numberCheckCode: String,
    val `public`: String
)
