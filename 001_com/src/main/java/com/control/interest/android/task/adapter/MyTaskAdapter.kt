/*
 * Binds each MyTaskList row into a list item and styles it by the adapter-wide mode. Mode 0 gives
 * coloured text, a "held" label and a hidden expiry logo. Any other mode greys the text, shows a
 * "quantity" label and shows the logo. convert applies the mode styling first, then fills the
 * shared text fields and the Glide icon, and last picks a type badge from item.source combined
 * with mode.
 */
package com.control.interest.android.task.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.task.bean.MyTaskList
import java.util.ArrayList

class MyTaskAdapter(
    layoutResId: Int,
    list: ArrayList<MyTaskList>,
    var mode: Int
) : BaseQuickAdapter<MyTaskList, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: MyTaskList) {
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        val tvRelease = holder.getView<TextView>(R.id.tvRelease)
        val tvReleased = holder.getView<TextView>(R.id.tv_record_info)
        val ivGuoqi = holder.getView<ImageView>(R.id.ivGuoqiLogo)

        // Both branches set colour, text and logo visibility, because recycled item views would
        // otherwise keep the previous row's state.
        if (mode == 0) {
            tvRelease.setTextColor(Color.parseColor("#ff9d0e"))
            tvReleased.setTextColor(Color.parseColor("#3CC2A5"))
            tvReleased.text = "我已持有：${item.quantity}"
            ivGuoqi.visibility = View.GONE
        } else {
            tvRelease.setTextColor(Color.parseColor("#999999"))
            tvReleased.setTextColor(Color.parseColor("#999999"))
            tvReleased.text = "数量：${item.quantity}"
            ivGuoqi.visibility = View.VISIBLE
        }
        Glide.with(context).load(item.icon).into(imgIcon)
        holder.setText(R.id.tv_task_name, item.taskName)
        // Only the text is set here; its colour was already chosen in the mode branch above.
        holder.setText(R.id.tvRelease, "已释放：${item.released}")
        holder.setText(R.id.tv_everyday_earnings, item.dailyRevenue)
        holder.setText(R.id.tv_validityPeriod, "${item.termOfValidity}天")
        holder.setText(R.id.tv_cycle_value, "${item.cycle}天")
        holder.setText(R.id.tv_activity_value, item.increaseActivity.toString())
        holder.setText(R.id.tv_hold_most, item.maxHolding.toString())
        holder.setText(R.id.tv_revenueTotal, item.totalRevenue)
        holder.setText(R.id.bq2, "到期时间：${item.expirationTime}")

        val ivType = holder.getView<ImageView>(R.id.ivType)
        // A source outside 0 to 3 sets no image, so a recycled view keeps whatever badge it last
        // showed.
        when (item.source) {
            0 -> {
                ivType.setImageResource(if (mode == 0) R.mipmap.task_realname else R.mipmap.task_realname_arrived)
            }
            1 -> {
                ivType.setImageResource(if (mode == 0) R.mipmap.task_exchange else R.mipmap.task_exchange_arrived)
            }
            2 -> {
                ivType.setImageResource(if (mode == 0) R.mipmap.my_task_type else R.mipmap.task_type_arrived)
            }
            3 -> {
                ivType.setImageResource(if (mode == 0) R.mipmap.task_bonus else R.mipmap.task_bonus_arrived)
            }
        }
    }
}
