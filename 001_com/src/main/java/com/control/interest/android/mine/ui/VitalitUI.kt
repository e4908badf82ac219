/*
 * Opens a screen with a fixed title and the ui_vitality layout. onCreate calls five setup steps in
 * order. getIntentData only reads intent.extras without keeping the result, and the other four
 * have empty bodies. The class is a View.OnClickListener, but its when block has no branches, so
 * any click does nothing.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity

class VitalitUI : BaseWhiteTitleActivity() , View.OnClickListener {

    override fun getContainerView(): Int {
        return R.layout.ui_vitality
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("活跃度")
        getIntentData()
        initOnClick()
        initAdapter()
        initOnItemClick()
        initData()
    }

    private fun getIntentData() {
        intent.extras
    }


    private fun initAdapter() {
    }

    private fun initData() {
    }

    private fun initOnClick() {

    }

    private fun initOnItemClick() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    companion object {
        fun startActivity(context: Context) {
            // No extras are added, so getIntentData gets nothing from this entry point.
            context.startActivity(Intent(context, VitalitUI::class.java))
        }
    }
}
