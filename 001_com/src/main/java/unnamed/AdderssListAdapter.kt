/*
 * Binds each address entry to a list row showing region and detail text, the name with a masked
 * phone, and a default marker. Edit, set-default and row taps go to the three callbacks the caller
 * passes in.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.AddressList

class AdderssListAdapter (
    layoutResId: Int, list: ArrayList<AddressList>,
    var defaultClick:(id: Int) -> Unit,
    var editClick:(data: AddressList) -> Unit,
    var itemClick:(data: AddressList) -> Unit
) :
    BaseQuickAdapter<AddressList, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: AddressList) {
        val tv1 = holder.getView<TextView>(R.id.tvProvince)
        val tv2 = holder.getView<TextView>(R.id.tvDetial)
        val tv3 = holder.getView<TextView>(R.id.tvName)
        val tv4 = holder.getView<ImageView>(R.id.ivEdit)
        val tv5 = holder.getView<ImageView>(R.id.ivSetDefault)

        tv5.setBackgroundResource(if (item.isDefault) R.mipmap.red_select else R.mipmap.gray_unselect)
        tv4.setOnClickListener {
            editClick.invoke(item)
        }

        tv5.setOnClickListener {
            // Tapping the marker on a row that is already default does nothing, so defaultClick
            // only fires when the default would change.
            if (!item.isDefault)
                defaultClick.invoke(item.id)
        }

        holder.itemView.setOnClickListener {
            itemClick.invoke(item)
        }
        tv1.text = item.province+item.city+item.district
        tv2.text = item.detail
        val realName=item.realName
        // Keeps the first three characters and everything from index 7 on, and needs at least 7
        // characters; e.g. 12345678901 becomes 123****8901.
        val one=item.phone.substring(0,3)
        val two=item.phone.substring(7,item.phone.length)
        tv3.text=realName+" "+one+"****"+two

    }

}
