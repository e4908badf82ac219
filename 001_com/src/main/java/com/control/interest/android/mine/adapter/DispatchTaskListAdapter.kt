/*
 * Binds dispatch task rows and reports taps on the jump button through `click` with the task's
 * integer `id`. For each item, `convert` picks the content spacing from `isConsidered` and renders
 * the reward from `rewardType`. It fills in the title and requirement text and shows or hides the
 * jump button from `isOnlyShow`. The reward display follows the same scheme as the order adapter:
 * an icon plus a number for types 1 to 3, and a VIP text label with no icon for types 4 to 6.
 */
package com.control.interest.android.mine.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.DispatchTaskBeanList
import com.xuexiang.xui.utils.DensityUtils

import java.util.ArrayList

class DispatchTaskListAdapter(
    layoutResId: Int,
    list: ArrayList<DispatchTaskBeanList>,
    val click:(id: Int) -> Unit
) : BaseQuickAdapter<DispatchTaskBeanList, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: DispatchTaskBeanList) {

        val contentLayout = helper.getView<LinearLayout>(R.id.content)

        val tvLabel = helper.getView<ImageView>(R.id.ivFirstTimeLabel)
        val rewardText = helper.getView<TextView>(R.id.tvReward)
        val ivReward = helper.getView<ImageView>(R.id.iv_reward)
        val tvJump = helper.getView<TextView>(R.id.tvJump)
        val tvTaskRequirement = helper.getView<TextView>(R.id.tvTaskRequirement)
        // A fresh params object is built on every bind and always assigned, so the margin from a
        // previously bound item never carries over. The params use full width and wrap-content
        // height.
        var lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Items with the first-time label sit flush; the others get a top margin
        if (item.isConsidered == 1) {
            tvLabel.setVisibility(View.VISIBLE)
            lp.setMargins(
                0, 0,
                0, 0
            )
            contentLayout.setLayoutParams(lp)
        } else {
            tvLabel.setVisibility(View.GONE)
            // The 15 dp top margin is converted to pixels for the device density, so it scales
            // with screen density.
            lp.setMargins(0, DensityUtils.dp2px(15F), 0, 0)
            contentLayout.setLayoutParams(lp)
        }

        // The VIP labels carry trailing spaces, unlike the order adapter's. A `rewardType` outside
        // 1 to 6 leaves the icon and text as the recycled view had them.
        when (item.rewardType) {
            1 -> {
                ivReward.setVisibility(View.VISIBLE)
                ivReward.setImageResource(R.mipmap.icon_zuanshi_small)
                rewardText.text = item.numberAwards
                rewardText.setTextColor(context.resources.getColor(R.color.color_333))
            }
            2 -> {
                ivReward.setVisibility(View.VISIBLE)
                ivReward.setImageResource(R.mipmap.icon_guoshi_small)
                rewardText.text = item.numberAwards
                rewardText.setTextColor(context.resources.getColor(R.color.color_333))
            }
            3 -> {
                ivReward.setVisibility(View.VISIBLE)
                ivReward.setImageResource(R.mipmap.crystal_coupon)
                rewardText.text = item.numberAwards
                rewardText.setTextColor(context.resources.getColor(R.color.color_333))
            }
            4 -> {
                rewardText.text = "VIP月卡     "
                ivReward.setVisibility(View.GONE)
                rewardText.setTextColor(context.resources.getColor(R.color.banner_select))
            }

            5 -> {
                rewardText.text = "VIP季卡     "
                ivReward.setVisibility(View.GONE)
                rewardText.setTextColor(context.resources.getColor(R.color.banner_select))
            }
            6 -> {
                rewardText.text = "VIP年卡     "
                ivReward.setVisibility(View.GONE)
                rewardText.setTextColor(context.resources.getColor(R.color.banner_select))
            }
        }

        helper.setText(R.id.tvItemTitle, item.name)
        tvTaskRequirement.text = item.taskRequirement

        // Only the value 1 hides the jump button. Any other value shows it, and the listener below
        // is attached either way.
        if (item.isOnlyShow == 1) {
            tvJump.visibility = View.GONE
        } else {
            tvJump.visibility = View.VISIBLE
        }



        tvJump.setOnClickListener {
            click.invoke(item.id)
        }



    }
}
