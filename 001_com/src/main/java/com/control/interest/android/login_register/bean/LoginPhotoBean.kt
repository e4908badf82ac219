/*
 * Holds two mutable strings, code and key, with data class value equality and copy.
 */
package com.control.interest.android.login_register.bean

data class LoginPhotoBean(
    var code: String,
    var key: String
)
