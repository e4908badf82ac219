/*
 * Lists PhoneDataList entries by writing each item's number into the tv_city text view of the
 * supplied row layout. It keeps no selection state.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.PhoneDataList

/**
 * Desc: 手机号适配器
 */
class PhoneListAdapter(layoutResId: Int, listPhone: ArrayList<PhoneDataList>) :
    BaseQuickAdapter<PhoneDataList, BaseViewHolder>(layoutResId, listPhone) {
    override fun convert(holder: BaseViewHolder, item: PhoneDataList) {
        holder.setText(R.id.tv_city, item.number)
    }
}
