/*
 * Binds category rows for the left-hand list and highlights the single row whose layout position
 * equals selset. setSelect changes that index and rebinds every row, so the old row goes back to
 * the plain style in the same pass.
 */
package com.control.interest.android.crystal_module.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.crystal_module.bean.GoodClassifyList

/**
 * 类别左tablayout
 */
class ClassifyLeftAdapter(layoutResId: Int, list: ArrayList<GoodClassifyList>) : BaseQuickAdapter<GoodClassifyList, BaseViewHolder>(layoutResId, list) {

    /**
     * This is the index of the highlighted row. Starting at 0 highlights the first row before any
     * tap, and an index outside the list highlights none.
     */
    var selset:Int = 0

    override fun convert(holder: BaseViewHolder, item: GoodClassifyList) {
        val name: TextView = holder.getView(R.id.tvName)
        val linearLayout: LinearLayout = holder.getView(R.id.llParent)
       val flag: ImageView = holder.getView(R.id.ivPhoto)
        name.text = item.name
        if (selset == holder.layoutPosition) {
            linearLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            flag.visibility = View.VISIBLE
            name.setTextColor(Color.parseColor("#000000"))
        } else {
            linearLayout.setBackgroundColor(Color.parseColor("#f7f7f7"))
            flag.visibility = View.INVISIBLE
            name.setTextColor(Color.parseColor("#333333"))
        }
    }



     fun setSelect( position:Int)
    {
        this.selset = position
        notifyDataSetChanged()
    }



}
