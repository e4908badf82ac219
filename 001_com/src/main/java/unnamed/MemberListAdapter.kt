/*
 * Binds each team member to a detailed row with a task-inactivity notice, registration time,
 * avatar, nickname, verification badge, masked phone, an optional WeChat ID and a block of team
 * and activity counters. Only the phone text reacts to taps, and it passes the full unmasked
 * number to callClick.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.mine.bean.MemberBeanList

class MemberListAdapter(layoutResId: Int, list: ArrayList<MemberBeanList>,
                        val callClick:(phone:String)->Unit,
                        ) :
    BaseQuickAdapter<MemberBeanList, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: MemberBeanList) {
        val tv0=holder.getView<TextView>(R.id.tvTaskStatus)
        val tv1=holder.getView<TextView>(R.id.tvRegisterTime)
        val iv1=holder.getView<ImageView>(R.id.iv1)
        val tv2=holder.getView<TextView>(R.id.tv2)
        val iv2=holder.getView<ImageView>(R.id.ivAuthStatus)
        val tv3=holder.getView<TextView>(R.id.tvAuthStatus)
        val tv4=holder.getView<TextView>(R.id.tv4)
        val tv5=holder.getView<TextView>(R.id.tv5)
        val tv8=holder.getView<TextView>(R.id.tv8)
        val tv9=holder.getView<TextView>(R.id.tvTeamNum)
        val tv10=holder.getView<TextView>(R.id.tvTeamAuthStatus)
        val tv11=holder.getView<TextView>(R.id.tvDirectNum)
        val tv12=holder.getView<TextView>(R.id.tvDirectVaild)
        val tv13=holder.getView<TextView>(R.id.tvTeamActive)
        val tvAlliance=holder.getView<TextView>(R.id.tvAlliance)
        // apart picks the notice: 0 hides it, a positive value shows the day count (e.g. 5 gives a
        // 5-day message), and -1 shows the never-did-a-task text.
        val  day=item.apart
        if (day==0){
            tv0.visibility= View.GONE
        }else if (day>0){
            tv0.visibility= View.VISIBLE
            tv0.text="TA已经${day}天未完成任务"
        }else if (day==-1){
            tv0.visibility= View.VISIBLE
            tv0.text="TA从来没做过任务"
        }
        tv1.text="注册时间："+item.createTime
        GlideUtil.setCircleImageView(item.headimgUrl,iv1,context)
        tv2.text=item.nickName
        // 0 means unverified, shown with a gray color from resources; every other value counts as
        // verified, with a fixed orange color.
        val authStatus=item.isAuth//认证状态，0：未认证、1：已认证
        if (authStatus==0){
            iv2.setImageResource(R.mipmap.icon_weishiming)
            tv3.text="未认证"
            tv3.setTextColor(context.resources.getColor(R.color.color_B2B2B2))
        } else {
            iv2.setImageResource(R.mipmap.icon_yishiming)
            tv3.setTextColor(Color.parseColor("#F4A118"))
            tv3.text="已认证"
        }
        val phone=item.phone
        val wetchat=item.wechatNumber
        // Keeps the first three characters and everything from index 7 on, and needs at least 7
        // characters; e.g. 12345678901 shows as 123****8901.
        val one=phone.substring(0,3)
        val two=phone.substring(7,phone.length)
        tv4.text=one+"****"+two
        // TextUtils.isEmpty treats null and empty alike, so the WeChat line is hidden in both
        // cases and shown otherwise.
        if (!TextUtils.isEmpty(wetchat)){
            tv5.visibility= View.VISIBLE
            tv5.text=item.wechatNumber
        }else{
            tv5.visibility= View.GONE
        }
        tv8.text="活跃度："+item.personalActivity
        tv9.text="团队人数："+item.teamTotalNum
        tv10.text="团队实名："+item.teamIsauthNum
        tv11.text="直推人数："+item.recommendNum
        tv12.text="直推有效："+item.effectiveFriendsNum
        tv13.text="团队活跃度："+item.activity
        tvAlliance.text="联盟："+item.allianceActivity
        // The listener sends item.phone, not the masked text shown in tv4.
        tv4.setOnClickListener{
            callClick.invoke(item.phone)
        }

    }

}
