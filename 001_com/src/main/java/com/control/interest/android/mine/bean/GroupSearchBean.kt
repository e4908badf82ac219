/*
 * Pairs a list of GroupSearchList entries with the limit, page, total and totalPage counters.
 */
package com.control.interest.android.mine.bean

data class GroupSearchBean(val limit:Int,
                           val list:List<GroupSearchList>,
                           val page:Int,
                           val total:Int,
                           val totalPage:Int)
