/*
 * Binds dispatch order rows for a `BaseQuickAdapter` list and reports taps on the logistics text
 * through `wuliuClick` with the order's `id`. Each `convert` call sets the task name and status,
 * then applies two independent switches. `mode` decides which of the logistics button and the
 * reward-received label can appear and what colour the status takes. `rewardType` decides how the
 * reward is shown. Values outside the handled cases leave the affected views as they were, so a
 * recycled row keeps whatever the previous item set.
 */
package com.control.interest.android.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.DispatchListOrderList

import java.util.ArrayList

class DispatchOrderAdapter(layoutResId: Int, list: ArrayList<DispatchListOrderList>, val mode: Int,val  wuliuClick:(id:String)->Unit) :
    BaseQuickAdapter<DispatchListOrderList, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: DispatchListOrderList) {
        helper.setText(R.id.tvNickName, item.taskName)
        val statusView = helper.getView<TextView>(R.id.tvStatus)
        val ivReward = helper.getView<ImageView>(R.id.iv)
        val tvAwardNum = helper.getView<TextView>(R.id.tvTaskAwardNum)
        val tvWuliu = helper.getView<TextView>(R.id.tvWuliu)
        val tvRewardReceived = helper.getView<TextView>(R.id.tvRewardReceived)
        statusView.text = item.statusStr

        val isAward = item.isAward
        // Mode 1 always shows the logistics button and hides the received label. Mode 3 hides the
        // logistics button and shows the received label only when `isAward` is 1, greying the
        // status in that case. Any other mode changes neither view nor the status colour.
        if (mode == 1) {
            tvRewardReceived.visibility = View.GONE
            tvWuliu.visibility = View.VISIBLE
            statusView.setTextColor(context.resources.getColor(R.color.banner_select))
        } else if (mode == 3) {
            tvWuliu.visibility = View.GONE
            if (isAward == 1) {
                tvRewardReceived.visibility = View.VISIBLE
                statusView.setTextColor(context.resources.getColor(R.color.color_99))
            } else {
                tvRewardReceived.visibility = View.GONE
                statusView.setTextColor(context.resources.getColor(R.color.banner_select))
            }
        }

        // Types 1 to 3 show a small icon with the `numberAwards` text in dark grey. Types 4 to 6
        // hide the icon and show a fixed VIP label in the highlight colour instead of a number.
        when (item.rewardType) {
            1 -> {
                ivReward.visibility = View.VISIBLE
                ivReward.setImageResource(R.mipmap.icon_zuanshi_small)
                tvAwardNum.text = item.numberAwards
                tvAwardNum.setTextColor(context.resources.getColor(R.color.color_333))
            }
            2 -> {
                ivReward.visibility = View.VISIBLE
                ivReward.setImageResource(R.mipmap.icon_guoshi_small)
                tvAwardNum.text = item.numberAwards
                tvAwardNum.setTextColor(context.resources.getColor(R.color.color_333))
            }
            3 -> {
                ivReward.visibility = View.VISIBLE
                ivReward.setImageResource(R.mipmap.crystal_coupon)
                tvAwardNum.text = item.numberAwards
                tvAwardNum.setTextColor(context.resources.getColor(R.color.color_333))
            }
            4 -> {
                tvAwardNum.text =  "VIP月卡"
                ivReward.visibility = View.GONE
                tvAwardNum.setTextColor(context.resources.getColor(R.color.banner_select))
            }

            5 -> {
                tvAwardNum.text =  "VIP季卡"
                ivReward.visibility = View.GONE
                tvAwardNum.setTextColor(context.resources.getColor(R.color.banner_select))
            }
            6 -> {
                tvAwardNum.text =  "VIP年卡"
                ivReward.visibility = View.GONE
                tvAwardNum.setTextColor(context.resources.getColor(R.color.banner_select))
            }
        }

        // A new listener is set on every bind, so a recycled view always reports the id of the
        // item it currently shows.
        tvWuliu.setOnClickListener {
            wuliuClick.invoke(item.id)
        }


    }
}
