/*
 * Shows the rising-star rules in a RecyclerView, spaced by RiseStarSpace. The rules are loaded
 * when the screen opens and again on every pull-to-refresh. Each load sends a GET request, and
 * RuleOfStarInitDataCallBack sets a fresh adapter on rlv_rule_of_star when it succeeds.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.recyclerview_space.RiseStarSpace
import com.xuexiang.xhttp2.XHttp

class RuleOfStarUI: BaseWhiteTitleActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RuleOfStarUI::class.java))
        }
    }

    override fun getContainerView(): Int {
        return R.layout.ui_rules_of_star
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("升星规则")
        // The layout manager and item decoration are set before initData, so they are already in
        // place whenever the callback attaches its adapter.
        findViewById<RecyclerView>(R.id.rlv_rule_of_star).layoutManager =LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.rlv_rule_of_star).addItemDecoration(RiseStarSpace())
        initData()
        initRefreshView()
    }

    private fun initRefreshView() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Waits 1000 ms, then sends the request again and hides the spinner at once. The
            // spinner therefore disappears before the response arrives, and a failed reload still
            // hides it.
            Handler().postDelayed({
                initData()
                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            },1000)
        }
    }

    private fun initData() {
        val reqUest = XHttp.get("/api/front/team/risingstar")
        reqUest.execute(RuleOfStarInitDataProxy(RuleOfStarInitDataCallBack(this)))
    }
}
