/*
 * Fills each TaskNew row of the supplied layout: the task name and jackpot go into two text views,
 * and Glide loads the icon into the image view.
 */
package unnamed

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.task.bean.TaskNew

class TaskPackageAdapter(
    layoutResId: Int,
    list: java.util.ArrayList<TaskNew>
) : BaseQuickAdapter<TaskNew, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: TaskNew) {
        holder.setText(R.id.task_title, item.taskName)
        holder.setText(R.id.bean_num, item.jackpot)
        val image = holder.getView<ImageView>(R.id.task_icon)
        // Glide ties the request to the adapter's context and loads the image asynchronously, so a
        // recycled row may briefly show its previous icon.
        Glide.with(context).load(item.icon).into(image)
    }
}
