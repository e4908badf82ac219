/*
 * Shows a list of strings as selectable type options. The row at selectPosition gets a visible
 * iv_chechk icon and color_3CC2A5 text, while every other row hides the icon and uses color_333.
 */
package com.control.interest.android.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R

/**
 *Desc:类型选择适配器
 */
class TypeSelectAdapter(layoutResId: Int, list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
    /**
     * Defaults to 0, so the first option is marked before setSelectPosition is ever called.
     */
    private var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_select_type_content).text = item
        // GONE rather than INVISIBLE removes the icon's space in unselected rows.
        holder.getView<ImageView>(R.id.iv_chechk).visibility =
            if (selectPosition == holder.layoutPosition) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tv_select_type_content).setTextColor(if (selectPosition == holder.layoutPosition) context.resources.getColor(R.color.color_3CC2A5) else context.resources.getColor(R.color.color_333))
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // A full rebind is needed so that the previously marked row loses both its icon and its
        // colour.
        notifyDataSetChanged()
    }
}
