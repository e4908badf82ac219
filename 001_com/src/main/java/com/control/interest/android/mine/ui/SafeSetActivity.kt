/*
 * Shows the security settings screen with two rows, one for setting the login password and one for
 * setting the trade password. It takes the phone value from its launch intent and passes it
 * unchanged to whichever password screen the user opens.
 */
package com.control.interest.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity

class SafeSetActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    override fun getContainerView(): Int {
        return R.layout.activity_safe_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("安全设置")
        // Is null when the launching intent has no phone extra, and that null is passed on as-is.
        phone = intent.getStringExtra("phone")
        val tv_money = findViewById<RelativeLayout>(R.id.reLogin)
        tv_money.setOnClickListener(this)
        val tv_totalIncoming = findViewById<RelativeLayout>(R.id.reDeal)
        tv_totalIncoming.setOnClickListener(this)
    }

    var phone: String? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reLogin -> {
                // Overwrites the activity's own intent property. Because phone was already read in
                // onCreate, replacing it here does not lose that value.
                intent = Intent(applicationContext, SetLoginPwdActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
            }
            R.id.reDeal -> {
                // Follows the same pattern as the login row, but opens SetDealPwdActivity with the
                // same phone extra.
                intent = Intent(applicationContext, SetDealPwdActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
            }
        }
    }
}
