/*
 * Binds each TaskList into a task-hall row by filling its figures, name, holding count and Glide
 * icon. For every task except id 1 it also shows a price label and an exchange button, which
 * reports the task id through the onClick callback.
 */
package com.control.interest.android.task.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.task.bean.TaskList
import java.util.ArrayList

/**
 * 任务大厅
 */
class TaskHallAdapter(
    layoutResId: Int,
    list: ArrayList<TaskList>,
    val onClick: (taskId: Int) -> Unit
) :
    BaseQuickAdapter<TaskList, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: TaskList) {
        var bq5 = holder.getView<TextView>(R.id.bq5)
        holder.setText(R.id.tv_everyday_earnings, item.dailyRevenue.toString())
        holder.setText(R.id.tv_validityPeriod, "${item.termOfValidity}天")
        holder.setText(R.id.tv_cycle_value, "${item.cycle}天")
        holder.setText(R.id.tv_activity_value, item.increaseActivity.toString())
        holder.setText(R.id.tv_hold_most, item.maxHolding.toString())
        holder.setText(R.id.tv_revenueTotal, item.totalRevenue)
        holder.setText(R.id.tv_task_name, item.taskName)
        holder.setText(R.id.tv_record_info, "我已持有：${item.userHoldNumber}")
        var imgIcon = holder.getView<ImageView>(R.id.img_icon)
        var tv_exchange = holder.getView<TextView>(R.id.tv_exchange)
        Glide.with(context).load(item.icon).into(imgIcon)
        // Id 1 hides both the exchange button and the price label, and any other id shows them;
        // both branches set both visibilities because row views are recycled.
        when (item.id) {
            1 -> {
                tv_exchange.visibility =View.GONE
                bq5.visibility =View.GONE
            }
            else -> {
                tv_exchange.visibility =View.VISIBLE
                bq5.visibility =View.VISIBLE
                bq5.text=item.price
            }
        }
        // The listener is replaced on every bind, so it always carries the current row's id; it is
        // attached even for id 1, whose button is hidden.
        tv_exchange.setOnClickListener {
            onClick(item.id)
        }
    }
}
