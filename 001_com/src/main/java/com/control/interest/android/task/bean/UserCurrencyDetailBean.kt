/*
 * Holds one page of CurrencyList entries, with limit, page, total and totalPage counts.
 */
package com.control.interest.android.task.bean

import java.util.ArrayList

data class UserCurrencyDetailBean(
    val limit: Int,
    val list: ArrayList<CurrencyList>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
