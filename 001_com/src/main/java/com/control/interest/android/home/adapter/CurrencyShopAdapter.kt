/*
 * Binds each shop listing cell. The cell's root height is set to the width given at construction,
 * the item image is loaded with Glide, and the shop logo is loaded as a circle through GlideUtil.
 * The cell also shows the item and shop names, coupon price, value and sold count.
 */
package com.control.interest.android.home.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.home.bean.CrystallShopList
import java.util.ArrayList

class CurrencyShopAdapter(
    layoutResId: Int,
    list: ArrayList<CrystallShopList>,
    val width: Int
) : BaseQuickAdapter<CrystallShopList, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: CrystallShopList) {
        val reParent = holder.getView<RelativeLayout>(R.id.reParent)
        // The changed params object is assigned back to reParent, which makes the view take the
        // new height on every bind.
        val layoutParams = reParent.layoutParams
        layoutParams.height = width
        reParent.layoutParams = layoutParams

        val iv = holder.getView<ImageView>(R.id.iv)
        val tvStoreName = holder.getView<TextView>(R.id.tvStoreName)
        Glide.with(context).load(item.image).into(iv)
        tvStoreName.text = item.storeName
        holder.setText(R.id.tvCoupon, item.crystalCouponsPrice)
        holder.setText(R.id.tvPrice, "价值¥${item.price}")
        holder.setText(R.id.tvRaster, "已售：${item.ficti}")

        holder.setText(R.id.tvShopName, item.shopName)
        val ivShop = holder.getView<ImageView>(R.id.iv_shop_sign)

        GlideUtil.setCircleImageView(item.shopImg, ivShop,context)


    }
}
