/*
 * Binds NoticeList items into rows through BaseQuickAdapter, filling in the update time, title and
 * summary. Tapping the row's detail area forwards the item id to the detail callback, and
 * LoadMoreModule supports appending pages.
 */
package com.control.interest.android.home.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.NoticeList

class NoticeAdapter(layoutId: Int,list: List<NoticeList>,val detail:(id:Int)->Unit) : BaseQuickAdapter<NoticeList, BaseViewHolder>(layoutId,list as MutableList<NoticeList>),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeList) {
        var tvTime=holder.getView<TextView>(R.id.tvTime)
        var tvTitle=holder.getView<TextView>(R.id.tvTitle)
        var tvContent=holder.getView<TextView>(R.id.tvContent)
        tvTime.text=item.updateTime
        tvTitle.text=item.title
        tvContent.text=item.represent
        // The listener captures this item's id, and each rebind replaces it, so a recycled row
        // reports its current item.
        holder.getView<RelativeLayout>(R.id.reDetail).setOnClickListener {
            detail(item.id)
        }
    }
}
