/*
 * Shows each product as an image loaded by Glide from its URL, with a price formatted by
 * NumberUtil.delete0.
 */
package unnamed

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.home.bean.Product
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.views.RoundImageView

class HotGoodAdapter(layout: Int, list: ArrayList<Product>) :
    BaseQuickAdapter<Product, BaseViewHolder>(layout, list) {


    override fun convert(holder: BaseViewHolder, item: Product) {
        val iv1 = holder.getView<RoundImageView>(R.id.iv1)
        val tv3 = holder.getView<TextView>(R.id.tv3)
        // Glide loads the image asynchronously into this row's view, so a recycled row is switched
        // to the new item's image.
        Glide.with(context).load(item.image).into(iv1)
        tv3.setText(NumberUtil.delete0(item.crystalCouponsPrice))

    }

}
