/*
 * Shows each PhoneProvinceList entry's name as a city row. The row at selectPosition gets
 * banner_select text and every other row gets color_333, so exactly one row stands out as chosen.
 */
package com.control.interest.android.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.PhoneProvinceList

/**
 * Desc: 手机市适配器
 */
class PhoneCityAdapter(layoutResId: Int, listCity: ArrayList<PhoneProvinceList>) :
    BaseQuickAdapter<PhoneProvinceList, BaseViewHolder>(layoutResId, listCity) {
    /**
     * Starts at 0, so the first row is shown as selected until setSelectPosition is called.
     */
    private var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: PhoneProvinceList) {
        holder.getView<TextView>(R.id.tv_city).text = item.name
        if (selectPosition == holder.layoutPosition) {
            holder.getView<TextView>(R.id.tv_city).setTextColor(context.resources.getColor(R.color.banner_select))
        } else {
            holder.getView<TextView>(R.id.tv_city).setTextColor(context.resources.getColor(R.color.color_333))
        }
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // Every row is rebound because both the old and the new selected rows must change colour.
        // For example, moving from 0 to 2 recolours rows 0 and 2.
        notifyDataSetChanged()
    }
}
