/*
 * Same paging shape as GroupSearchBean, but its MutableList lets holders add or remove entries in
 * place.
 */
package com.control.interest.android.mine.bean

data class MemberBean(val limit:Int,
                      val list:MutableList<MemberBeanList>,
                      val page:Int,
                      val total:Int,
                      val totalPage:Int)
