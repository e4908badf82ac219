/*
 * Displays phone recharge records, each showing the price as a deduction, the update time, and a
 * status label from the item.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.PhoneRecordList

class RechargeRecordAdapter(layoutResId: Int, list: ArrayList<PhoneRecordList>) :
    BaseQuickAdapter<PhoneRecordList, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: PhoneRecordList) {
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvPhone = holder.getView<TextView>(R.id.tvPhone)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)

        // The minus is added for every record whatever its status, e.g. price 30 reads -30.
        tvMoney.setText("-" + item.price)
        tvPhone.setText(item.updateTime)
        tvStatus.setText(item.statusStr)

    }

}
