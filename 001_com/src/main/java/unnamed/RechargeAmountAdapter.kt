/*
 * Lists recharge options with face value and sale price, and marks one chosen option with a
 * different background and a visible check image. setSelPosition sets the choice, and convert
 * reads it for each row.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.PhoneList
import com.control.interest.android.utils.NumberUtil

class RechargeAmountAdapter(layoutResId: Int, list: ArrayList<PhoneList>) :
    BaseQuickAdapter<PhoneList, BaseViewHolder>(layoutResId, list) {

    /**
     * Starts at -1, so no option is selected at first.
     */
    private var selPosition=-1
    fun setSelPosition(position:Int){
        this.selPosition=position
        // Rebinds all rows, because both the previous and the new selection must change.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PhoneList) {
        val tv1=holder.getView<TextView>(R.id.tv_recharge_amount)
        val tv2=holder.getView<TextView>(R.id.tv_recharge_amount_nume)
        val layout=holder.getView<LinearLayout>(R.id.ll_check_rechare_cmount)
        val image=holder.getView<ImageView>(R.id.iv1)

        tv1.text=NumberUtil.delete0(item.faceValue)+"元"
        tv2.text="售价:"+NumberUtil.delete0(item.price)
        layout.setBackgroundResource(if (selPosition==holder.layoutPosition) R.drawable.green_3cc2a5_solid_5
        else R.drawable.button_style_7_dcdcdc_solid)
        // The background and the image both depend on the same comparison, so a row is either
        // fully selected or fully plain.
        image.visibility = if (selPosition==holder.layoutPosition) View.VISIBLE else View.GONE
    }

}
