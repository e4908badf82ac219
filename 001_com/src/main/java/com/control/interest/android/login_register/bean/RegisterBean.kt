/*
 * Groups a token, a whetherRegister flag and a separate registerToken as mutable, non-null fields.
 */
package com.control.interest.android.login_register.bean

data class RegisterBean(
    var token: String, var whetherRegister: Boolean, var registerToken: String
)
