/*
 * Holds one banner photo string; photo is a var, so it can be reassigned after construction.
 */
package com.control.interest.android.home.bean

data class BannerBean(
    var photo: String,
)
