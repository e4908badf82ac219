/*
 * Renders star-level rules. Each row shows a level icon and name, the minimum count of effective
 * friends, thresholds for team, alliance and personal activity, a reached marker, and rights text
 * built from the task package name and bonus share.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.RiseStarBean
import com.control.interest.android.mine.bean.StarData
import com.control.interest.android.utils.NumUtil

class RuleOfStartAdapter(layoutResId: Int, list: RiseStarBean) :
    BaseQuickAdapter<StarData, BaseViewHolder>(layoutResId, list) {


    /**
     * Keeps the RiseStarBean passed in, which the base adapter also takes as its rows, so
     * RiseStarBean has to serve as a list of StarData.
     */
    var list:RiseStarBean=list

    override fun convert(holder: BaseViewHolder, item: StarData) {
        val iv1=holder.getView<ImageView>(R.id.ivLevel)
        val tv2=holder.getView<TextView>(R.id.tvLevel)
        val tv3=holder.getView<TextView>(R.id.tv3)
        val tv4=holder.getView<TextView>(R.id.tv4)
        val tv5=holder.getView<TextView>(R.id.tvUnionActive)
        val tv6=holder.getView<TextView>(R.id.tvPersonalActive)
        val tv7=holder.getView<ImageView>(R.id.tv7)
        val tvRights=holder.getView<TextView>(R.id.tvRights)

        Glide.with(context).load(item.icon).into(iv1)
        tv2.text=item.designationName
        tv3.text="有效好友 ≥"+item.effFriendsNum
        tv4.text="团队活跃度 ≥"+item.heroActive
        tv5.text="联盟活跃度 ≥"+item.unionAvtive
        tv6.text="个人活跃度 ≥ "+item.personalActivity

        if (item.isReach) tv7.visibility=View.VISIBLE else tv7.visibility=View.GONE
        val interestsRenwuName=item.interestsRenwuName
        val interestsZuhanzengBonus=item.interestsZuhanzengBonus
        // The bonus is multiplied by 100 before NumUtil.format3 and gets a % suffix, e.g. 0.05
        // becomes 5.0 before formatting.
        tvRights.text="赠送"+interestsRenwuName+"任务包*1\n"+"享受转赠分红"+ NumUtil.format3(interestsZuhanzengBonus*100).toString()+"%"


    }

}
