/*
 * Shows each PhoneProvinceList entry's name as a province row in the given layout. Only the row
 * whose layout position equals selectPositon is coloured banner_select, and all other rows get
 * color_333.
 */
package com.control.interest.android.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.PhoneProvinceList

/**
 * Desc: 手机省适配器
 */
class PhoneProvinceAdapter(layoutResId: Int, listProvince: ArrayList<PhoneProvinceList>) :
    BaseQuickAdapter<PhoneProvinceList, BaseViewHolder>(layoutResId, listProvince) {

    /**
     * Defaults to 0, so the first province appears selected before any call to setSelectPosition.
     */
    private var selectPositon = 0
    override fun convert(holder: BaseViewHolder, item: PhoneProvinceList) {
        holder.getView<TextView>(R.id.tv_city).text = item.name
        if (selectPositon == holder.layoutPosition){
            holder.getView<TextView>(R.id.tv_city).setTextColor(context.resources.getColor(R.color.banner_select))
        }else{
            holder.getView<TextView>(R.id.tv_city).setTextColor(context.resources.getColor(R.color.color_333))
        }
    }

    fun setSelectPosition(selectPositon: Int) {
        this.selectPositon = selectPositon
        // Rebinding all rows runs convert again for each one. This clears the highlight on the old
        // position and applies it to the new one.
        notifyDataSetChanged()
    }
}
