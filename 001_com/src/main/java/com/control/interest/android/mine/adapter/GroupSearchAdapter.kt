/*
 * Binds team member search results and reports taps on the phone number through `callClick`. Each
 * `convert` call loads the round avatar with `GlideUtil`, sets the auth badge and text from
 * `isAuth`, and shows a masked phone number. It shows the WeChat field only when present and fills
 * the activity and team count labels with fixed text prefixes. The masked number is only for
 * display; the callback receives the full `phone` value.
 */
package com.control.interest.android.mine.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.mine.bean.GroupSearchList

import java.util.ArrayList

class GroupSearchAdapter(layoutResId: Int, list: ArrayList<GroupSearchList>,
                         val callClick:(phone: String) -> Unit):
    BaseQuickAdapter<GroupSearchList,BaseViewHolder>(layoutResId, list){
    override fun convert(helper: BaseViewHolder, item: GroupSearchList) {
        val tvTaskStatus = helper.getView<TextView>(R.id.tvTaskStatus)
        val tvRegisterTime = helper.getView<TextView>(R.id.tvRegisterTime)
        val ivHead = helper.getView<ImageView>(R.id.ivHead)
        val tvNickName = helper.getView<TextView>(R.id.tvNickName)
        val ivAuthStatus = helper.getView<ImageView>(R.id.ivAuthStatus)
        val tvAuthStatus = helper.getView<TextView>(R.id.tvAuthStatus)
        val tvPhone = helper.getView<TextView>(R.id.tvPhone)
        val tvWechat = helper.getView<TextView>(R.id.tvWechat)
        val tvActivity = helper.getView<TextView>(R.id.tvActivity)
        val tvTeamNum = helper.getView<TextView>(R.id.tvTeamNum)
        val tvTeamRealName = helper.getView<TextView>(R.id.tvTeamRealName)
        val tvDirectNum = helper.getView<TextView>(R.id.tvDirectNum)
        val tvDirectValid = helper.getView<TextView>(R.id.tvDirectVaild)
        val tvHeroActivity= helper.getView<TextView>(R.id.tvHeroActivity)
        val tvAlliance = helper.getView<TextView>(R.id.tvAlliance)

        tvRegisterTime.text = "注册时间："+item.registerTime
        GlideUtil.setCircleImageView(item.headimgUrl, ivHead, context)
        tvNickName.text = item.nickName
        
        // Only 0 counts as unverified, with a grey label. Any other value gets the verified icon
        // and an orange text colour parsed from a hex string.
        if (item.isAuth == 0) {
            ivAuthStatus.setImageResource(R.mipmap.icon_weishiming)
            tvAuthStatus.text = "未认证"
            tvAuthStatus.setTextColor(context.resources.getColor(R.color.color_B2B2B2))
        } else {
            ivAuthStatus.setImageResource(R.mipmap.icon_yishiming)
            tvAuthStatus.setTextColor(Color.parseColor("#F4A118"))
            tvAuthStatus.text = "已认证"
        }
        var phone = item.phone
        var wechat = item.wechatNumber

        // Mask the middle digits of the phone number
        var preStr = phone.substring(0, 3)
        // The mask keeps the first three and the last characters from index 7 on. For example,
        // "13812345678" becomes "138****5678". A phone shorter than 7 characters makes `substring`
        // throw.
        var  lastStr = phone.substring(7, phone.length)
        tvPhone.text = preStr+ "****" + lastStr
  
        // `TextUtils.isEmpty` is true for both null and "", so the field hides in either case.
        if (!TextUtils.isEmpty(wechat)) {
            tvWechat.visibility = View.VISIBLE
            tvWechat.text =  wechat
        }else{
            tvWechat.visibility = View.GONE
            
        }

        tvActivity.text = "活跃度："+item.personalActivity

        tvTeamNum.text = "团队人数："+item.totalNumber
        tvTeamRealName.text =  "团队实名："+ item.teamRealNameNum
        tvDirectNum.text ="直推人数："+ item.recommendedNumber
        tvDirectValid.text =  "直推有效："+ item.effectiveFriendsNum

        tvHeroActivity.text = "英雄："+ item.heroActivity
        tvAlliance.text =  "联盟："+item.allianceActivity
        
        tvPhone.setOnClickListener {
            // The unmasked `item.phone` is passed, not the displayed masked text.
            callClick.invoke(item.phone)
        }

    }
}
