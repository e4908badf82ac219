/*
 * Wraps one page of AddressList records with page, limit and total counts.
 */
package com.control.interest.android.home.bean

data class AddressListBean(

    val limit: Int,
    val list: List<AddressList>,
    val page: Int,
    val total: Int,
    val totalPage: Int

)
