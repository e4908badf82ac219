/*
 * Shows strings as selectable chips and highlights the one whose layout position equals position,
 * using a green background and white text.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R

class OperatorAdapter(layoutResId: Int, list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
    /**
     * -1 matches no row, so nothing is highlighted until setSelPosition is called.
     */
    var position=-1

    override fun convert(holder: BaseViewHolder, item: String) {
        val tv=holder.getView<TextView>(R.id.tv1)
        tv.text=item
        tv.setBackgroundResource(if (position==holder.layoutPosition)
            R.drawable.green_6_shape else R.drawable.button_style_7_dcdcdc_solid)
        tv.setTextColor(if (position==holder.layoutPosition)
            context.resources.getColor(R.color.white) else context.resources.getColor(R.color.color_333))

    }

    /**
     * Redraws every row so the old highlight clears and the new one appears.
     */
    fun setSelPosition(position:Int){
        this.position=position
        notifyDataSetChanged()
    }


}
