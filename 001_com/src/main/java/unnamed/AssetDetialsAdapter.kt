/*
 * Renders one asset-change record per row: the transaction type, a signed amount, the time, and
 * the balance after the change.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.task.bean.CurrencyList

class AssetDetialsAdapter(layoutResId: Int, list: ArrayList<CurrencyList>) :
    BaseQuickAdapter<CurrencyList, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: CurrencyList) {
        holder.setText(R.id.tv1,item.transactionTypeStr)
        val reOrExType=item.reOrExType//资产变化逻辑类型 1 收入 2支出
        val tvMoney=holder.getView<TextView>(R.id.tv2)
        // Only type 1 gets a plus sign; any other value, not just 2, shows a minus, e.g. turnover
        // 5 with type 2 reads -5.
        if (reOrExType==1){
            tvMoney.text="+"+item.turnover
        }else{
            tvMoney.text="-"+item.turnover
        }

        holder.setText(R.id.tv3,item.createTime)
        holder.setText(R.id.tv4,"余额："+item.balance)
    }

}
