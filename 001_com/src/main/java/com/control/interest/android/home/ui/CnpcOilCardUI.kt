/*
 * Shows the top-up page for the oil card, built from ui_cnpc_refueling_card, with a middle title
 * and a right-hand "records" title. onCreate runs its setup steps in a fixed order.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity

/**
 * 功    能：加油卡充值页面
 */
class CnpcOilCardUI : BaseWhiteTitleActivity() ,View.OnClickListener{



    companion object{

        /**
         * Builds an explicit Intent with no extras, so a caller needs only a Context to open the
         * page.
         */
        fun startActivity(context:Context){
            context.startActivity(Intent(context,CnpcOilCardUI::class.java))
        }
    }

    override fun getContainerView(): Int = R.layout.ui_cnpc_refueling_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("中石油加油卡")
        // The right title is set together with the middle title, before the intent data is read.
        setRightTitle("充值记录")
        getIntentData()
        initOnClick()
        initAdapter()
        initOnItemClick()
        initData()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
        }
    }

    private fun getIntentData() {
        val bundle: Bundle? = intent.extras
    }

    private fun initOnClick() {
    }

    private fun initAdapter() {
    }

    private fun initOnItemClick() {
    }

    private fun initData() {
    }
}
