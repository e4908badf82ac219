/*
 * Binds NewerShowBean title and detail exactly like NewerTutorialAdapter but into
 * item_newer_list_show rows, so that layout also needs tv_newer_title and tv_newer_detail views;
 * the list must be mutable for the cast.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.NewerShowBean

/**
 * 新手教程列表
 * item_newer_list_show
 */
class NewerTutorialListAdapter (val datas: List<NewerShowBean>) : BaseQuickAdapter<NewerShowBean, BaseViewHolder>(R.layout.item_newer_list_show, datas as MutableList<NewerShowBean>){
    override fun convert(holder: BaseViewHolder, item: NewerShowBean) {
        holder.setText(R.id.tv_newer_title,item.title)
        holder.setText(R.id.tv_newer_detail,item.detail)


    }

}
