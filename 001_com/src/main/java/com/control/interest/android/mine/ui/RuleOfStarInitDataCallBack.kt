/*
 * Handles the response for the rising-star rules request and fills RuleOfStarUI's list with it. On
 * error it only shows a toast and leaves the existing list as it is.
 */
package com.control.interest.android.mine.ui

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.mine.bean.RiseStarBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

import unnamed.RuleOfStartAdapter

class RuleOfStarInitDataCallBack(private val ui: RuleOfStarUI) :TipRequestCallBack<Any>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showShort(e?.displayMessage)
    }

    override fun onSuccess(response: Any?) {
        // The response arrives typed as Any, so it is encoded to JSON and decoded again to get a
        // RiseStarBean.
        val riseStar = GsonUtils.toJson(response)
        val beanRiseStar = GsonUtils.fromJson(riseStar,RiseStarBean::class.java)
        val adapter = RuleOfStartAdapter(R.layout.item_rules_of_star_list,beanRiseStar)
        // Each success sets a brand-new adapter, so a refresh replaces the displayed rules instead
        // of adding to them.
        ui.findViewById<RecyclerView>(R.id.rlv_rule_of_star).adapter = adapter

    }
}
