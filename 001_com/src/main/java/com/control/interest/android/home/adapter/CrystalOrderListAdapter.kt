/*
 * Fills each order row from an OrderList item: fixed and formatted label texts, the product image
 * loaded with Glide, an optional spec line, and a bottom bar shown or hidden for each item. The
 * click lambda given at construction is the only way out of the adapter. It receives
 * orderInfo.productId when the bottom-bar button is tapped.
 */
package com.control.interest.android.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.OrderList
import java.util.ArrayList

/**
 * Binds one crystal coupon order row; click receives the product id when the reorder button is
 * tapped.
 */
class CrystalOrderListAdapter(
    layoutResId: Int,
    list: ArrayList<OrderList>,
    val click: (Int) -> Unit
) : BaseQuickAdapter<OrderList, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: OrderList) {

        val reBottomStatus = holder.getView<RelativeLayout>(R.id.reBottomStatus)
        val btnOrderAgain = holder.getView<TextView>(R.id.btnOrderAgain)
        val iv = holder.getView<ImageView>(R.id.iv)
        val tvSpec = holder.getView<TextView>(R.id.tvSpec)

        // The reorder button is only shown for paid orders with status 3
        val paid = item.paid
        val status = item.status
        // Both branches set visibility because row views are reused; without the GONE branch, a
        // reused row for another order would keep the bar visible.
        if (paid && status == 3) {

            reBottomStatus.visibility = View.VISIBLE
            btnOrderAgain.text = "再来一单"

        } else {
            reBottomStatus.visibility = View.GONE
        }

        holder.setText(
            R.id.tvPlaceName, "水晶券商城"
        )
        holder.setText(
            R.id.tvOrderStatus, item.orderStatus
        )
        holder.setText(
            R.id.tvStoreName, item.orderInfo.storeName
        )
        // payPrice and totalNum go straight into the label strings, so they appear exactly as the
        // item holds them.
        holder.setText(
            R.id.tvPayPrice, "${item.payPrice}水晶券"
        )
        holder.setText(
            R.id.tvNum, "共${item.totalNum}件"
        )
        Glide.with(context).load(item.orderInfo.image).into(iv)
        holder.setText(R.id.tvCreateTime, item.createTime)
        holder.setText(R.id.tvOrderId, item.orderId)
        val sku = item.orderInfo.sku
        // An empty sku still clears the text instead of skipping it, so a reused row never shows
        // the previous item's spec.
        if (TextUtils.isEmpty(sku)) {
            tvSpec.text = ""
        } else {
            tvSpec.text = "规格 $sku"
        }

        // Each bind replaces the listener with one that captures this item, so the id sent always
        // belongs to the row now shown. The listener is attached even while the bar is hidden.
        btnOrderAgain.setOnClickListener {
            click(item.orderInfo.productId)
        }


    }

}
