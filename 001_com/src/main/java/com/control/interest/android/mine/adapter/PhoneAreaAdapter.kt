/*
 * Shows each PhoneProvinceList entry's name in a caller-chosen row layout; because the layout ID
 * is a parameter, any layout passed in must contain a TextView with the ID tvTitle.
 */
package com.control.interest.android.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.PhoneProvinceList

class PhoneAreaAdapter (layoutResId: Int, listArea: ArrayList<PhoneProvinceList>) :
    BaseQuickAdapter<PhoneProvinceList, BaseViewHolder>(layoutResId, listArea) {
    override fun convert(holder: BaseViewHolder, item: PhoneProvinceList) {
        holder.getView<TextView>(R.id.tvTitle).text = item.name
    }
}
