/*
 * Binds the daily hot product cells as square pictures whose side is width pixels, with the
 * crystal coupon price set in tv31.
 */
package com.control.interest.android.crystal_module.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.Product
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.views.RoundImageView

class DayHotAdaptger(layout:Int, listDayHot:ArrayList<Product>, width:Int):BaseQuickAdapter <Product,BaseViewHolder>(layout,listDayHot) {
    var width:Int
    init {
        this.width = width
    }
    override fun convert(holder: BaseViewHolder, item: Product) {
        val ivPhoto = holder.getView<RoundImageView>(R.id.ivPhoto)
        var params: ViewGroup.LayoutParams? = null
        params = ivPhoto.layoutParams
        // Both sides are set to width, so for example width 300 gives a 300×300 image. The !!
        // throws NullPointerException if the view has no layout params yet.
        params!!.height = width
        params!!.width = width
        ivPhoto.layoutParams = params
        Glide.with(context).load(item.image).into(ivPhoto)
        holder.setText(R.id.tv31,NumberUtil.delete0(item.crystalCouponsPrice))
    }
}
