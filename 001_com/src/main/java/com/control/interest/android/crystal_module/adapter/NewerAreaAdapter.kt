/*
 * Binds product cells for the list it is given, each showing the product image through Glide and
 * its crystal coupon price in tv31.
 */
package com.control.interest.android.crystal_module.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.Product
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.views.RoundImageView

class NewerAreaAdapter(layout:Int,listNewer:ArrayList<Product>):BaseQuickAdapter<Product,BaseViewHolder>(layout,listNewer) {
    override fun convert(holder: BaseViewHolder, item: Product) {
        val ivPhoto = holder.getView<RoundImageView>(R.id.ivPhoto)
        Glide.with(context).load(item.image).into(ivPhoto)
        // Unlike DayHotAdaptger, this leaves the image view's size to its layout instead of
        // forcing it from code.
        holder.setText(R.id.tv31,NumberUtil.delete0(item.crystalCouponsPrice))
    }
}
