/*
 * Shows the About Us screen with a white title bar, a fixed version label and two rows. Both rows
 * open PrivacyUserAgrmentActivity and differ only in the "title" extra they pass.
 */
package com.control.interest.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.login_register.PrivacyUserAgrmentActivity

class AboutUsActivity: BaseWhiteTitleActivity(), View.OnClickListener {

    override fun getContainerView(): Int {
        return R.layout.activity_about_us
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("关于我们")
        findViewById<RelativeLayout>(R.id.rePrivary).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reAgreement).setOnClickListener(this)
        // The version label is a fixed string in the code, not read from the installed package.
        findViewById<TextView>(R.id.tvVersion).text = "2.0.1"
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.rePrivary ->{
                // Assigns the activity's own intent property instead of a local variable, so the
                // Intent this activity was started with is replaced.
                intent = Intent(applicationContext,PrivacyUserAgrmentActivity::class.java)
                intent.putExtra("title","隐私政策")
                startActivity(intent)
            }
            R.id.reAgreement ->{
                intent = Intent(applicationContext,PrivacyUserAgrmentActivity::class.java)
                intent.putExtra("title","用户协议")
                startActivity(intent)

            }
        }

    }
}
