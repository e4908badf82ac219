/*
 * Shows a paged, sortable list of team members loaded from /api/front/team/memberList. Five header
 * columns each switch between asc and desc. Tapping one resets the other four to their neutral
 * look and to "desc", resets page to 1 and reloads. Pull-to-refresh reloads page 1 and pull-up
 * loads the next page, and every request sends all five sort values with a page size of 10.
 * Results are merged in place into the list field, which is handed to the adapter, so onCreate
 * must build the adapter before the first load.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.bean.MemberBean
import com.control.interest.android.mine.bean.MemberBeanList
import com.control.interest.android.recyclerview_space.RiseStarSpace
import com.control.interest.android.utils.CallPhoneUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

import kotlinx.android.synthetic.main.ui_member_list.*

import unnamed.MemberListAdapter

class MemberListUI : BaseWhiteTitleActivity(), View.OnClickListener {
    /**
     * Each column's Status flag picks the direction of its next tap and flips after the tap.
     * Tapping another column does not reset it, so coming back continues from that column's last
     * direction: tap level (asc), tap time, tap level again and it gives desc.
     */
    var gradeStatus: Boolean = false
    private var memberListAdapter: MemberListAdapter? = null
    var realnameStatus: Boolean = false
    var timeStatus: Boolean = false
    var unionStatus: Boolean = false
    /**
     * Filled only by clear/addAll in initData and never reassigned, because this same instance is
     * the one passed to the adapter.
     */
    var list = ArrayList<MemberBeanList>()
    /**
     * The first load sends hero=asc and the other four as desc.
     */
    var hero = "asc"
    var union = "desc"
    var grade = "desc"
    var realname = "desc"
    var registerTime = "desc"
    /**
     * Starts true, unlike the other flags, because the hero branch in onClick is reversed. A first
     * tap on any column therefore sorts asc.
     */
    var heroStatus = true
    /**
     * 1-based page number of the latest page requested. It is raised by load-more, lowered by
     * onError, and set back to 1 by refresh and by sort taps.
     */
    var page = 1
    override fun getContainerView(): Int {
       return R.layout.ui_member_list
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("成员名单")
        llHero.setOnClickListener(this)
        llAllaince.setOnClickListener(this)
        llLevel.setOnClickListener(this)
        llRealName.setOnClickListener(this)
        llTime.setOnClickListener(this)
        // initAdapter must run before initData, because the success callback dereferences
        // memberListAdapter with !!.
        initAdapter()
        initData()
        refreshView()
    }
    private fun initData() {
        // Captured at send time so the callback can compare it with page, which may change while
        // the request is in flight.
        val requestPage = page
        XHttp.get("/api/front/team/memberList")
            .params("page", requestPage.toString())
            .params("limit", "10")
            .params("hero", hero)
            .params("union", union)
            .params("grade", grade)
            .params("realname", realname)
            .params("registerTime", registerTime)
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
                override fun onError(e: ApiException?) {
                    // Undoes the load-more increment, with a floor of 1. It lowers the current
                    // page rather than the failed request's page.
                    if (page > 1) page -= 1
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    // The response arrives untyped, so it is serialized back to JSON with Gson and
                    // parsed into MemberBean.
                    val memberBean = GsonUtils.fromJson(GsonUtils.toJson(response), MemberBean::class.java)
                    val mlist = memberBean.list

                    // Drops responses for a page beyond the current counter. Example: a load-more
                    // for page 2 is in flight, the user pulls to refresh so page becomes 1, and
                    // the late page-2 result is ignored because 2 > 1.
                    if (requestPage > page) return
                    // Page 1 replaces the list, and only a page-1 response decides whether the
                    // empty-state image is shown. An empty later page appends nothing and leaves
                    // the image unchanged.
                    if (requestPage == 1) {
                        if (mlist.size == 0) {
                            ivnodata.visibility = ImageView.VISIBLE
                        } else {
                            ivnodata.visibility = ImageView.GONE
                        }
                        list.clear()
                        list.addAll(mlist)
                    } else {
                        list.addAll(mlist)
                    }
                    // Rebinds every row, since both branches above may have changed any position
                    // in the list.
                    memberListAdapter!!.notifyDataSetChanged()
                }
            }) {})
    }

    private fun refreshView() {
        swipeRefresh.setRefreshHeader(ClassicsHeader(this))
        swipeRefresh.setRefreshFooter(ClassicsFooter(this))
        swipeRefresh.setOnRefreshListener {
            page = 1
            initData()
            // finishRefresh is called right after the request is sent, so the header closes before
            // the data arrives.
            swipeRefresh.finishRefresh()
        }
        swipeRefresh.setOnLoadMoreListener {
            // The page counter is raised before the request and is rolled back in onError if the
            // request fails.
            page += 1
            initData()
            // The footer likewise closes right away, without waiting for the response.
            swipeRefresh.finishLoadMore()
        }
    }

    private fun initAdapter() {
        rlv_member_list.setLayoutManager(LinearLayoutManager(this))
        rlv_member_list.addItemDecoration(RiseStarSpace())
        // The adapter's click callback passes its value to CallPhoneUtil, with this activity as
        // the context.
        memberListAdapter = MemberListAdapter(R.layout.item_member_list, list){
            CallPhoneUtil.callOnActivity(this, it)
        }
        rlv_member_list.setAdapter(memberListAdapter)
    }

    /**
     * Each branch highlights the tapped column in its next direction, neutralizes the other four,
     * flips that column's flag and reloads from page 1. The same pattern is repeated for all five
     * columns.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.llHero -> {
                //英雄列表
                if (heroStatus) {
                    heroAsc()
                } else {
                    heroDesc()
                }
                setUnionNormal()
                setGradeNormal()
                setShiNormal()
                setTimeNormal()
                // Flipped after the visuals and value are applied, so the next tap on this column
                // gives the opposite direction.
                heroStatus = !heroStatus
                // Resetting to 1 makes initData replace the list instead of appending a page
                // sorted in the new order.
                page = 1
                initData()
            }
            R.id.llAllaince -> {
                //联盟
                if (unionStatus) {
                    setUnionDesc()
                } else {
                    setUnionAsc()
                }
                heroNormal()
                setGradeNormal()
                setShiNormal()
                setTimeNormal()
                unionStatus = !unionStatus
                page = 1
                initData()
            }
            R.id.llLevel -> {
                //等级
                if (gradeStatus) {
                    setGradeDesc()
                } else {
                    setGradeAsc()
                }
                heroNormal()
                setUnionNormal()
                setShiNormal()
                setTimeNormal()
                gradeStatus = !gradeStatus
                page = 1
                initData()
            }
            R.id.llRealName -> {
                //实名认证
                if (realnameStatus) {
                    setShiDesc()
                } else {
                    setShiAsc()
                }
                heroNormal()
                setUnionNormal()
                setGradeNormal()
                setTimeNormal()
                realnameStatus = !realnameStatus
                page = 1
                initData()
            }
            R.id.llTime -> {
                //注册时间
                if (timeStatus) {
                    setTimeDesc()
                } else {
                    setTimeAsc()
                }
                heroNormal()
                setUnionNormal()
                setGradeNormal()
                setShiNormal()
                timeStatus = !timeStatus
                page = 1
                initData()
            }
        }
    }

    /**
     * Neutral look: default text color and both arrows black. The value goes back to "desc", which
     * is what an unselected column sends.
     */
    private fun heroNormal() {
        tvHero.setTextColor(resources.getColor(R.color.color_333))
        ivHeroOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivHeroTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        hero = "desc"
    }

    /**
     * Asc highlights the title and turns the second icon green. Desc turns the first icon green
     * instead. The union, grade, real-name and time setters follow the same pattern.
     */
    private fun heroAsc() {
        tvHero.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivHeroOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivHeroTwo.setImageResource(R.mipmap.icon_xiangxia_green)
        hero = "asc"
    }

    private fun heroDesc() {
        tvHero.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivHeroOne.setImageResource(R.mipmap.icon_xiangshang_green)
        ivHeroTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        hero = "desc"
    }

    private fun setUnionNormal() {
        tvUnion.setTextColor(resources.getColor(R.color.color_333))
        ivUnionOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivUnionTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        union = "desc"
    }

    private fun setUnionAsc() {
        tvUnion.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivUnionOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivUnionTwo.setImageResource(R.mipmap.icon_xiangxia_green)
        union = "asc"
    }

    private fun setUnionDesc() {
        tvUnion.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivUnionOne.setImageResource(R.mipmap.icon_xiangshang_green)
        ivUnionTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        union = "desc"
    }

    private fun setGradeNormal() {
        tvGrade.setTextColor(resources.getColor(R.color.color_333))
        ivGradeOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivGradeTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        grade = "desc"
    }

    private fun setGradeAsc() {
        tvGrade.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivGradeOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivGradeTwo.setImageResource(R.mipmap.icon_xiangxia_green)
        grade = "asc"
    }

    private fun setGradeDesc() {
        tvGrade.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivGradeOne.setImageResource(R.mipmap.icon_xiangshang_green)
        ivGradeTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        grade = "desc"
    }

    private fun setShiNormal() {
        tvShi.setTextColor(resources.getColor(R.color.color_333))
        ivShiOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivShiTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        realname = "desc"
    }

    private fun setShiAsc() {
        tvShi.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivShiOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivShiTwo.setImageResource(R.mipmap.icon_xiangxia_green)
        realname = "asc"
    }

    private fun setShiDesc() {
        tvShi.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivShiOne.setImageResource(R.mipmap.icon_xiangshang_green)
        ivShiTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        realname = "desc"
    }

    private fun setTimeNormal() {
        tvTime.setTextColor(resources.getColor(R.color.color_333))
        ivTimeOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivTimeTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        registerTime = "desc"
    }

    private fun setTimeAsc() {
        tvTime.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivTimeOne.setImageResource(R.mipmap.icon_xiangshang_black)
        ivTimeTwo.setImageResource(R.mipmap.icon_xiangxia_green)
        registerTime = "asc"
    }

    private fun setTimeDesc() {
        tvTime.setTextColor(resources.getColor(R.color.color_3CC2A5))
        ivTimeOne.setImageResource(R.mipmap.icon_xiangshang_green)
        ivTimeTwo.setImageResource(R.mipmap.icon_xiangxia_black)
        registerTime = "desc"
    }
    companion object {
        /**
         * Starts the screen with no extras, so sorting and paging always begin from the field
         * defaults.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, MemberListUI::class.java)
            context.startActivity(intent);
        }
    }
}
