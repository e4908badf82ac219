/*
 * Binds each OrderList entry to an inflated adapter_order row, filling in its store, image,
 * quantity, time and order id. It picks one price view from the payment type and sets up a bottom
 * action area from the paid flag and status. The two constructor lambdas receive the row position:
 * click when the whole row is tapped, and tvRightButton when the action button is tapped. context
 * is stored in onCreateViewHolder and then used in onBindViewHolder, so binding relies on a holder
 * having been created first.
 */
package com.control.interest.android.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.control.interest.android.R
import com.control.interest.android.home.bean.OrderList
import com.control.interest.android.views.RoundImageView

import java.util.ArrayList

class OrderListAdapter(
    var list: ArrayList<OrderList>,
    var click: (Int) -> Unit,
    var tvRightButton: (Int) -> Unit
) : RecyclerView.Adapter<OrderListAdapter.OrderHolder>() {

    /**
     * This is set from the parent in onCreateViewHolder, and Glide reads it with !! during
     * binding, so it stays null until the first holder is created.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_order, parent, false)
        return OrderHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val orderList = list[position]
        // Every bound order must carry orderInfo, because a null value throws here and stops
        // binding of the row.
        val orderInfoList = orderList.orderInfo!!
        val sku = orderInfoList.sku
        val payType = orderList.payType
        holder.tvOrderStatus.text = orderList.orderStatus
        holder.tvTitle.text = orderInfoList.storeName
        holder.tvBuyNum.text = "共" + orderList.totalNum + "件"
        Glide.with(context!!).load(orderInfoList.image).into(holder.iv)
        holder.tvTime.text = orderList.createTime
        holder.tvOrderNo.text = orderList.orderId

        // Each branch sets all three price visibilities because a recycled holder keeps whatever
        // the previous order left. For example, payType "alipay" with payPrice "12.50" shows
        // "¥12.50" in tvPrice. Any payType other than "alipay" or "crystal_coupons", including
        // null, shows the raw payPrice in tvFruitPriceTotal.
        if (payType == "alipay") {
            holder.tvPrice.visibility = View.VISIBLE
            holder.tvCouponPrice.visibility = View.GONE
            holder.tvFruitPriceTotal.visibility = View.GONE
            holder.tvPrice.text = "¥" + orderList.payPrice
        } else if (payType == "crystal_coupons") {
            holder.tvPrice.visibility = View.GONE
            holder.tvCouponPrice.visibility = View.VISIBLE
            holder.tvFruitPriceTotal.visibility = View.GONE
            holder.tvCouponPrice.text = orderList.payPrice
        } else {
            holder.tvPrice.visibility = View.GONE
            holder.tvCouponPrice.visibility = View.GONE
            holder.tvFruitPriceTotal.visibility = View.VISIBLE
            holder.tvFruitPriceTotal.text = orderList.payPrice
        }
        //状态  1-待收货，3-已完成
        val status = orderList.status
        val paid = orderList.paid
        // Unpaid orders always show the bottom bar with "去支付", whatever their status. Paid orders
        // show it only for status 1 or 3. For any other status the bar is hidden and the button
        // keeps its earlier text.
        if (paid) {
            //已支付
            when (status) {
                1 -> {
                    holder.reBottomStatus.visibility = View.VISIBLE
                    holder.tvRightButton.text = "确认收货"
                }
                3 -> {
                    holder.reBottomStatus.visibility = View.VISIBLE
                    holder.tvRightButton.text = "再来一单"
                }
                else -> {
                    holder.reBottomStatus.visibility = View.GONE
                }
            }
        } else {
            //去支付
            holder.reBottomStatus.visibility = View.VISIBLE
            holder.tvRightButton.text = "去支付"
        }
        // isEmpty treats null and "" alike, and the text is cleared so a recycled row does not
        // show the previous order's spec.
        if (TextUtils.isEmpty(sku)) {
            holder.tvRule.text = ""
        } else {
            holder.tvRule.text = "规格 $sku"
        }

        //itemview
        holder.itemView.setOnClickListener {
            click(position)
        }
        holder.tvRightButton.setOnClickListener {
            tvRightButton(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Each child view is looked up once per inflated row, so onBindViewHolder only assigns values
     * to fields that are already resolved.
     */
    inner class OrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvOrderStatus: TextView
        lateinit var iv: RoundImageView
        lateinit var tvTitle: TextView
        lateinit var tvRule: TextView
        lateinit var tvPrice: TextView
        lateinit var tvBuyNum: TextView
        lateinit var tvTime: TextView
        lateinit var tvOrderNo: TextView
        lateinit var tvRightButton: TextView
        lateinit var reBottomStatus: RelativeLayout
        lateinit var tvCouponPrice: TextView
        lateinit var tvFruitPriceTotal: TextView

        init {
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus)
            iv = itemView.findViewById(R.id.iv)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvRule = itemView.findViewById(R.id.tvRule)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            tvBuyNum = itemView.findViewById(R.id.tvBuyNum)
            tvTime = itemView.findViewById(R.id.tvTime)
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo)
            tvRightButton = itemView.findViewById(R.id.tvRightButton)
            reBottomStatus = itemView.findViewById(R.id.reBottomStatus)
            tvCouponPrice = itemView.findViewById(R.id.tvCouponPrice)
            tvFruitPriceTotal = itemView.findViewById(R.id.tvFruitPriceTotal)
        }
    }


}
