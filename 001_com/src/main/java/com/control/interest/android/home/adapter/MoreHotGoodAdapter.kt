/*
 * Turns HomeListBean items into product cards through BaseQuickAdapter's convert, which runs for
 * each bound item. LoadMoreModule enables the library's load-more support for appending pages.
 * Each card gets a Glide-loaded image sized from the screen width, plus title, price, sales count
 * and coupon amount.
 */
package com.control.interest.android.home.adapter

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.views.RoundImageView
import com.xuexiang.xui.utils.DensityUtils

class MoreHotGoodAdapter(layout: Int,list: ArrayList<HomeListBean>,var widthPixels: Int): BaseQuickAdapter<HomeListBean, BaseViewHolder>(layout,list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeListBean) {
        var iv=holder.getView<RoundImageView>(R.id.iv)
        var tvTitle=holder.getView<TextView>(R.id.tvTitle)
        var tvPrice=holder.getView<TextView>(R.id.tvPrice)
        var tvSalesVolume=holder.getView<TextView>(R.id.tvSalesVolume)
        var tvCount=holder.getView<TextView>(R.id.tvCount)
        var layoutParams = iv.layoutParams
        // The height is half of the width left after subtracting 45dp, computed with integer
        // division.
        layoutParams.height=(widthPixels-DensityUtils.dp2px(45F))/2
        iv.layoutParams=layoutParams

        Glide.with(context).load(item.image).into(iv)
        tvTitle.text=item.storeName
        tvPrice.text="¥ ${NumberUtil.delete0(item.price)}"
        tvSalesVolume.text="已售${item.ficti}"

        // A vip above zero hides the coupon amount with INVISIBLE, which keeps its layout space.
        // The else branch shows it again, which undoes the hiding on recycled views.
        if(item.vip>0) {
            tvCount.visibility= View.INVISIBLE
        }else{
            tvCount.visibility= View.VISIBLE
            tvCount.text="${NumberUtil.delete0(item.crystalCouponsPrice)}"
        }
    }
}
