/*
 * Binds product cards for the crystal home list. It forces the picture's height to itemWidth, then
 * fills in the picture, store name, price with a yuan prefix and sold count. The coupon price
 * appears only for items whose vip is 0 or less.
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
 * 珠宝裸钻首页
 */
class CrystalHomeAdapter(layout: Int, list: java.util.ArrayList<HomeListBean>, itemWidth:Int) : BaseQuickAdapter<HomeListBean, BaseViewHolder>(layout, list)  {

    /**
     * Mutable, so a new value applies only to rows bound after the change unless the list is
     * rebound.
     */
    var itemWidth:Int = itemWidth
    override fun convert(holder: BaseViewHolder, item: HomeListBean) {
        val ivPhoto = holder.getView<RoundImageView>(R.id.ivPhoto)
        val tv31: TextView = holder.getView(R.id.tv31)
        val params: ViewGroup.LayoutParams = ivPhoto.getLayoutParams()
        params.height = itemWidth
        ivPhoto.setLayoutParams(params)
        Glide.with(context).load(item.image).into(ivPhoto)
        holder.setText(R.id.tvName,item.storeName)
        if(item.vip>0)
        {
            // INVISIBLE keeps the space the coupon label takes in the layout even though nothing
            // is drawn there.
            tv31.visibility = View.INVISIBLE
        }else {
            tv31.visibility = View.VISIBLE
            tv31.text = NumberUtil.delete0(item.crystalCouponsPrice)
        }
        holder.setText(R.id.tv11, "¥ "+NumberUtil.delete0(item.price))
        holder.setText(R.id.tv08,"已售："+item.ficti )

    }

}
