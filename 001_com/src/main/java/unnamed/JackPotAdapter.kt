/*
 * Fills each level row with an LV label, the title name, the jackpot value and an icon fetched by
 * Glide.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.task.bean.GradeNew

class JackPotAdapter(layoutResId: Int, list: ArrayList<GradeNew>)
    : BaseQuickAdapter<GradeNew, BaseViewHolder>(layoutResId, list){
    override fun convert(holder: BaseViewHolder, item: GradeNew) {
        val grade=item.grade
        val iv1=holder.getView<ImageView>(R.id.iv1)
        // The grade is placed right after the LV prefix, so grade 3 shows as LV3.
        holder.setText(R.id.tv1,"LV$grade")
            holder.setText(R.id.tv2,item.designationName)
            holder.setText(R.id.tv3,item.jackpot)
        Glide.with(context).load(item.icon).into(iv1)
    }
}
