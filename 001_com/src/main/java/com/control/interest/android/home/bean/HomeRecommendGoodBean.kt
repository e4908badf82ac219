/*
 * Wraps one page of recommended HomeListBean items with its paging counts.
 */
package com.control.interest.android.home.bean

data class HomeRecommendGoodBean(
    val limit: Int,
    val list: List<HomeListBean>,
    val page: Int,
    val total: Int,
    val totalPage: Int
)
