/*
 * Shows the phone recharge records as a list paged ten at a time, with pull to refresh and load
 * more. page is shared with InitDataCallback: refresh sets it to 1, load more raises it, and each
 * request captures it. The callback then replaces the list for page 1, appends for later pages,
 * undoes the increment on error and drops replies that a newer refresh made stale.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.home.bean.PhoneRecordList
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp

import kotlinx.android.synthetic.main.ui_recharge_record.*

import unnamed.RechargeRecordAdapter

class RechargeRecordUI : BaseWhiteTitleActivity() {
    var adapter: RechargeRecordAdapter? = null
    var list: ArrayList<PhoneRecordList> = arrayListOf()
    /**
     * Holds the "type" extra; it is null when the starting intent lacks it.
     */
    private var type:String?=""
    var page=1
    override fun getContainerView(): Int {
        return R.layout.ui_recharge_record
    }

    companion object {
        fun startActivity(context: Context,type:String) {
            context.startActivity(
                Intent(
                    context,
                    RechargeRecordUI::class.java
                ).putExtra("type",type)
            );
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("充值记录")
        type=intent.getStringExtra("type")
        initAdapter()
        initData()
        initRefresh()
    }

    private fun initRefresh() {
        swipeRefresh.setRefreshHeader(ClassicsHeader(this))
        swipeRefresh.setRefreshFooter(ClassicsFooter(this))
        swipeRefresh.setOnRefreshListener {
            // The header is closed at once, before the request returns.
            it.finishRefresh()
            page=1
            initData()

        }
        swipeRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            // Incremented before the request and rolled back on error, so a failed load fetches
            // that page again next time.
            page++
            initData()
        }
    }

    private fun initData() {
        // Captured so the callback can compare it with page when the reply arrives.
        val requestPage = page
        XHttp.get("/api/front/recharge/telList")
            .params("page", requestPage.toString())
            .params("limit","10")
            .execute(InitDataProxy(InitDataCallback(this, requestPage)))
    }

    private fun initAdapter() {
        // The adapter shows list, the same object that InitDataCallback clears and fills.
        adapter= RechargeRecordAdapter(R.layout.item_recharge_record_list,list)
        recyclerView.layoutManager=LinearLayoutManager(this)
        recyclerView.adapter=adapter

    }
}
