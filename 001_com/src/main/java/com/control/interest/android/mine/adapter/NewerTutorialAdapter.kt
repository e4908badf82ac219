/*
 * Fills item_newer_show rows with each NewerShowBean's title and detail text; the list passed in
 * is cast to MutableList, so it must be a mutable list such as ArrayList or the cast throws.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.NewerShowBean

/**
 * 新手教程
 */
class NewerTutorialAdapter (val datas: List<NewerShowBean>) : BaseQuickAdapter<NewerShowBean, BaseViewHolder>(R.layout.item_newer_show, datas as MutableList<NewerShowBean>){
    override fun convert(holder: BaseViewHolder, item: NewerShowBean) {
        holder.setText(R.id.tv_newer_title,item.title)
        holder.setText(R.id.tv_newer_detail,item.detail)


    }

}
