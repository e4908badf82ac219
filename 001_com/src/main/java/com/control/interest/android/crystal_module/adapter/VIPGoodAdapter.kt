/*
 * Binds VIP product cards the same way as CrystalHomeAdapter. It forces the image height to
 * itemWidth, then sets the picture, store name, yuan price and sold count. The coupon price is
 * shown only when vip is 0 or less.
 */
package com.control.interest.android.crystal_module.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.views.RoundImageView

/**
 * VIP商品列表
 */
class VIPGoodAdapter(layout:Int, list:ArrayList<HomeListBean>,itemWidth:Int):BaseQuickAdapter<HomeListBean,BaseViewHolder>(layout,list) {
    var itemWidth:Int = itemWidth
    override fun convert(holder: BaseViewHolder, item: HomeListBean) {
        val ivPhoto = holder.getView<RoundImageView>(R.id.ivPhoto)
        val tv31:TextView = holder.getView(R.id.tv31)
        val params:ViewGroup.LayoutParams = ivPhoto.layoutParams
        params.height = itemWidth
        ivPhoto.layoutParams = params;
        Glide.with(context).load(item.image).into(ivPhoto)
        holder.setText(R.id.tvName,item.storeName)
        if(item.vip>0)
        {
            // GONE removes the coupon label from layout entirely. Unlike the INVISIBLE used in
            // CrystalHomeAdapter, this lets the surrounding views take its space on VIP items.
            tv31.visibility = View.GONE
        }else {
            tv31.visibility = View.VISIBLE
            tv31.text = NumberUtil.delete0(item.crystalCouponsPrice)
        }
        holder.setText(R.id.tv11, "¥ "+NumberUtil.delete0(item.price))
        holder.setText(R.id.tv08,"已售："+item.ficti)
    }

}
