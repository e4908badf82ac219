/*
 * Wraps one page of CrystallShopList items with paging counts.
 */
package com.control.interest.android.home.bean

data class CrystallShopBean(

    val limit: Int,
    val list: List<CrystallShopList>,
    val page: Int,
    val total: Int,
    val totalPage: Int

)
