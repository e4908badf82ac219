/*
 * Pairs a title with detail text; both are required, non-null strings.
 */
package com.control.interest.android.mine.bean

data class NewerShowBean(val title:String, val detail:String)
