/*
 * Shows the user's team page: inviter details, the current and next star level, and member counts
 * against the targets for the next level. onCreate attaches click listeners and then requests
 * "/api/front/team/info" asynchronously. On success the payload is converted into MyGroupDataBean
 * and stored in bean, and then the two render methods fill the views. Both render methods read
 * bean with !!, so they may only run after onSuccess has assigned it. On error a toast is shown,
 * bean stays null and the views keep their layout defaults.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.bean.MyGroupDataBean
import com.control.interest.android.utils.CallPhoneUtil
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class MyGroupUI : BaseWhiteTitleActivity(), View.OnClickListener {
    /**
     * Null until the team request succeeds. The click handler for the phone number does nothing
     * while it is null.
     */
    var bean: MyGroupDataBean? = null
    /**
     * Listeners are attached before the request starts, so the screen responds to taps while
     * loading; the phone tap is the only handler that needs the loaded data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("我的团队")
        initOnClick()
        initData()
    }

    private fun initOnClick() {
        findViewById<TextView>(R.id.tvInvitedPhone).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_rule_of_start).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_search_group).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_loook_detials_member).setOnClickListener(this)
    }

    /**
     * The proxy declares CustomApiResult as the response envelope and Any? as the payload type
     * given to onSuccess, which runs asynchronously after onCreate returns.
     */
    private fun initData() {
        XHttp.get("/api/front/team/info").execute(object : CallBackProxy<CustomApiResult<Any?>, Any?>(object :
            TipRequestCallBack<Any?>() {
            override fun onSuccess(t: Any?) {
                // The payload arrives untyped, so it is serialized back to JSON and parsed as
                // MyGroupDataBean; bean must be set here before either render method runs.
                bean = GsonUtils.fromJson(GsonUtils.toJson(t), MyGroupDataBean::class.java)
                setInvitedViewData();
                setMemberViewData()

            }

            override fun onError(e: ApiException?) {
                // Only a message is shown; there is no retry, and the page stays with its layout
                // defaults.
                ToastUtils.showShort(e?.displayMessage)
            }
        }) {})
    }

    //设置团队页面
    private fun setMemberViewData() {
        //人数统计
        //实名认证人数
        val teamRealNameNum = bean!!.teamRealNameNum
        //团队人数
        val groupNum = bean!!.totalNumber
        //有效人数
        val effectivePeopleNum = bean!!.effectiveFriendsNum
        //英雄人数
        val heroPeopleNum = bean!!.heroActivity
        //联盟人数
        val unionPeopleNum = bean!!.allianceActivity
        //持有人数
        val holdPeopleNum = bean!!.holdActivity

        //距离下一等级
        val toNextEffectiveFriendsNum = bean!!.nextEffectiveFriendsNum
        // The nextX values are the targets for the next level; each is shown after "/" beside its
        // current count and compared with it below.
        val toNextHeroActivity = bean!!.nextHeroActivity
        val toNextAllianceActivity = bean!!.nextAllianceActivity
        val toNextHoldActivity = bean!!.nextHoldActivity
        findViewById<TextView>(R.id.tvTotalNum).text = groupNum.toString();
        findViewById<TextView>(R.id.tvRecommendNum).text = bean!!.recommendedNumber.toString();
        findViewById<TextView>(R.id.tvRecommendValidNum).text = effectivePeopleNum.toString();
        findViewById<TextView>(R.id.tvHeroActive).text = heroPeopleNum.toString();
        findViewById<TextView>(R.id.tvAllianceActive).text = unionPeopleNum.toString();
        findViewById<TextView>(R.id.tvTeamRealNum).text = teamRealNameNum.toString()
        val stars = bean!!.stars
        val nextStars = bean!!.nextStars
        val highestDesignation = bean!!.isHighestDesignation
        // Only stars 0 to 5 are mapped; any other value leaves the current-level icon and title as
        // the layout defines them.
        when (stars) {
            0 -> {
                findViewById<ImageView>(R.id.ivCurrentLevel).setImageResource(R.mipmap.star_level_zero)
                findViewById<TextView>(R.id.tvCurrentLevel).text = "普通居民"
            }
            1 -> {
                findViewById<ImageView>(R.id.ivCurrentLevel).setImageResource(R.mipmap.star_level_one)
                findViewById<TextView>(R.id.tvCurrentLevel).text = "勇者达人"
            }
            2 -> {
                findViewById<ImageView>(R.id.ivCurrentLevel).setImageResource(R.mipmap.star_level_two)
                findViewById<TextView>(R.id.tvCurrentLevel).text = "大师达人"
            }
            3 -> {
                findViewById<ImageView>(R.id.ivCurrentLevel).setImageResource(R.mipmap.star_level_three)
                findViewById<TextView>(R.id.tvCurrentLevel).text = "史诗达人"
            }
            4 -> {
                findViewById<ImageView>(R.id.ivCurrentLevel).setImageResource(R.mipmap.star_level_four)
                findViewById<TextView>(R.id.tvCurrentLevel).text = "传奇达人"
            }
            5 -> {
                findViewById<ImageView>(R.id.ivCurrentLevel).setImageResource(R.mipmap.star_level_five)
                findViewById<TextView>(R.id.tvCurrentLevel).text = "神话达人"
            }
        }
        // At the highest designation the next-level icon and row are hidden; otherwise nextStars 1
        // to 5 picks them, and any other value, including 0, leaves the layout defaults.
        if (highestDesignation) {
            findViewById<ImageView>(R.id.ivLevel2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llNextLevel).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivLevel2).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llNextLevel).visibility = View.VISIBLE
            when (nextStars) {
                1 -> {
                    findViewById<ImageView>(R.id.ivNextLevel).setImageResource(R.mipmap.star_level_one)
                    findViewById<TextView>(R.id.tvNextLevel).text = "勇者达人"
                }
                2 -> {
                    findViewById<ImageView>(R.id.ivNextLevel).setImageResource(R.mipmap.star_level_two)
                    findViewById<TextView>(R.id.tvNextLevel).text = "大师达人"
                }
                3 -> {
                    findViewById<ImageView>(R.id.ivNextLevel).setImageResource(R.mipmap.star_level_three)
                    findViewById<TextView>(R.id.tvNextLevel).text = "史诗达人"
                }
                4 -> {
                    findViewById<ImageView>(R.id.ivNextLevel).setImageResource(R.mipmap.star_level_four)
                    findViewById<TextView>(R.id.tvNextLevel).text = "传奇达人"
                }
                5 -> {
                    findViewById<ImageView>(R.id.ivNextLevel).setImageResource(R.mipmap.star_level_five)
                    findViewById<TextView>(R.id.tvNextLevel).text = "神话达人"
                }
            }
        }
        // Each requirement reads "current/target", with both sides passed through
        // NumberUtil.formatBigNum.
        findViewById<TextView>(R.id.tvValidFriend).text = NumberUtil.formatBigNum(effectivePeopleNum.toString()) + "/" + NumberUtil.formatBigNum(toNextEffectiveFriendsNum.toString())
        findViewById<TextView>(R.id.tvHeroFriend).text = NumberUtil.formatBigNum(heroPeopleNum.toString()) + "/" + NumberUtil.formatBigNum(toNextHeroActivity.toString())
        findViewById<TextView>(R.id.tvAllianceFriend).text = NumberUtil.formatBigNum(unionPeopleNum.toString()) + "/" + NumberUtil.formatBigNum(toNextAllianceActivity.toString())
        findViewById<TextView>(R.id.tvHaveFriend).text = NumberUtil.formatBigNum(holdPeopleNum.toString()) + "/" + NumberUtil.formatBigNum(toNextHoldActivity.toString())
        // Each requirement gets icon_duihao when the current count reaches the target and
        // icon_chahao otherwise; for example, 12 effective friends against a target of 10 gives
        // icon_duihao, and 8 gives icon_chahao.
        if (effectivePeopleNum >= toNextEffectiveFriendsNum) {
            findViewById<ImageView>(R.id.ivOne).setImageResource(R.mipmap.icon_duihao)
        } else {
            findViewById<ImageView>(R.id.ivOne).setImageResource(R.mipmap.icon_chahao)
        }
        if (heroPeopleNum >= toNextHeroActivity) {
            findViewById<ImageView>(R.id.ivTwo).setImageResource(R.mipmap.icon_duihao)
        } else {
            findViewById<ImageView>(R.id.ivTwo).setImageResource(R.mipmap.icon_chahao)
        }
        if (unionPeopleNum >= toNextAllianceActivity) {
            findViewById<ImageView>(R.id.ivThree).setImageResource(R.mipmap.icon_duihao)
        } else {
            findViewById<ImageView>(R.id.ivThree).setImageResource(R.mipmap.icon_chahao)
        }
        if (holdPeopleNum >= toNextHoldActivity) {
            findViewById<ImageView>(R.id.ivFour).setImageResource(R.mipmap.icon_duihao)
        } else {
            findViewById<ImageView>(R.id.ivFour).setImageResource(R.mipmap.icon_chahao)
        }
        findViewById<TextView>(R.id.tvRealName).text = teamRealNameNum.toString()
        // The count without real-name verification is derived as the team total minus the verified
        // count; for example, 50 - 35 shows 15.
        findViewById<TextView>(R.id.tvNoRealName).text = (groupNum - teamRealNameNum).toString()
    }


    //设置推荐人
    private fun setInvitedViewData() {
        val invitedHeadUrl = bean!!.inviteeHeadimgUrl
        // The inviter avatar is loaded as a circle through GlideUtil using the application
        // context.
        GlideUtil.setCircleImageView(invitedHeadUrl, findViewById(R.id.ivInvitedHead), applicationContext)
        val invitedName = bean!!.inviteeNickName
        findViewById<TextView>(R.id.tvInvitedName).text = invitedName
        val invitedPhone = bean!!.inviteePhone
        // The phone is masked by keeping characters 0 to 2 and everything from index 7 on, so the
        // 11-digit "12345678901" shows "123****8901"; when it is empty the TextView keeps its
        // layout text.
        if (!TextUtils.isEmpty(invitedPhone)) {
            findViewById<TextView>(R.id.tvInvitedPhone).text = "手机号：" + invitedPhone.subSequence(0, 3) + "****" + invitedPhone.subSequence(7, invitedPhone.length)
        }
        val invitedWechat = bean!!.inviteeWechatNumber
        // The WeChat line is only made visible and filled when a value is present; otherwise its
        // visibility is left as the layout sets it.
        if (!TextUtils.isEmpty(invitedWechat)) {
            findViewById<TextView>(R.id.tvInvitedWechat).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvInvitedWechat).text = "微信号：$invitedWechat"
        }
    }

    /**
     * Dispatches by view id among the four views registered in initOnClick; any other id falls
     * through without action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_rule_of_start -> {
                RuleOfStarUI.startActivity(this)
            }
            R.id.ll_search_group -> {
                SearchGroupUI.startActivity(this)
            }
            //跳转到组员列表页面
            R.id.tv_loook_detials_member -> {
                MemberListUI.startActivity(this)
            }
            R.id.tvInvitedPhone -> {
                // Returns early when the data has not loaded or there is no phone; the unmasked
                // number is dialed, not the masked text.
                val phone = bean?.inviteePhone ?: return
                CallPhoneUtil.callOnActivity(this, phone)
            }
        }

    }


    companion object {
        /**
         * Starts this screen with no extras, since all of its data comes from the team request.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyGroupUI::class.java))
        }
    }

    /**
     * Returns the layout resource id for this screen's content.
     */
    override fun getContainerView(): Int {
        return R.layout.ui_group_main
    }
}
