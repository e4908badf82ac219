/*
 * Fills each exchange-record row with the transaction type text, a signed turnover amount and the
 * creation time. The layout id and the backing list are passed to BaseQuickAdapter through the
 * constructor.
 */
package com.control.interest.android.home.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.ExchangeRecordList

import java.util.ArrayList

class ShanDuiRecordAdapter : BaseQuickAdapter<ExchangeRecordList, BaseViewHolder> {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordList) {
        val tvAmount = holder.getView<TextView>(R.id.tvAmount)
        holder.setText(R.id.tvContent,item.transactionTypeStr)

        val reOrExType = item.reOrExType
        val turnover = item.turnover
        // Only reOrExType 1 gets "+". Every other value, for example 2, turns turnover "50" into
        // "-50", because the sign is simply prepended as text.
        if (reOrExType == 1) {
            tvAmount.text =
                "+" + turnover
        } else {
            tvAmount.text =
                "-" + turnover
        }
        holder.setText(R.id.tvTime,item.createTime)
    }

    constructor(layoutResId: Int, list: ArrayList<ExchangeRecordList>) : super(layoutResId, list)

}
