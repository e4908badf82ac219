/*
 * Lists MoreVideoBean items in item_more_video_list rows; the list is cast to MutableList, so it
 * must really be a mutable list or construction throws ClassCastException.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.MoreVideoBean

/**
 * 更多列表
 */
class MoreVideoListAdapter(val datas: List<MoreVideoBean>) : BaseQuickAdapter<MoreVideoBean, BaseViewHolder>(R.layout.item_more_video_list, datas as MutableList<MoreVideoBean>){
    override fun convert(holder: BaseViewHolder, item: MoreVideoBean) {

    }
}
