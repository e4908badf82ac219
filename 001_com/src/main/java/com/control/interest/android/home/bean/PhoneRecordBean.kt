/*
 * Holds one page of PhoneRecordList entries together with the paging counts for the whole result.
 */
package com.control.interest.android.home.bean

data class PhoneRecordBean(
    val limit: Int,
    val list: List<PhoneRecordList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
