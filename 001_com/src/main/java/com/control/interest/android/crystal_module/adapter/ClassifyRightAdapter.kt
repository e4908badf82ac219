/*
 * Binds child category cells: each loads the item's extra value through Glide as its picture and
 * shows the item's name in the tv text view.
 */
package com.control.interest.android.crystal_module.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.crystal_module.bean.Child

class ClassifyRightAdapter(layoutResId: Int, list: ArrayList<Child>) :
    BaseQuickAdapter<Child, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: Child) {
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        Glide.with(context).load(item.extra).into(ivPhoto)
        holder.setText(R.id.tv, item.name)
    }
}
