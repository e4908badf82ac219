/*
 * Shows the payment result screen, with the amount and icon chosen by the payment type passed in
 * the intent. When the screen is created it also posts the string event "userEditSuccess" on the
 * default EventBus. Its two buttons return to MainActivity or open the order's details, and both
 * close this screen.
 */
package com.control.interest.android.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.control.interest.android.MainActivity
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.mine.ui.OrderDetialsUI
import kotlinx.android.synthetic.main.activity_pay_success.*
import org.greenrobot.eventbus.EventBus

/**
 * 支付成功
 */
class PaySuccessActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    var payType: String? = null

     var orderNo: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setMiddleTitle("支付成功")


        // Reads the "payType", "payPrice" and "orderNo" extras; a missing extra gives null.
        payType=intent.getStringExtra("payType")
        val payPrice = intent.getStringExtra("payPrice")
        orderNo=intent.getStringExtra("orderNo")


        tvBack.setOnClickListener(this)
        tvLookOrder.setOnClickListener(this)

        // Kotlin's nullable equals returns false for a null payType, so an unknown or missing type
        // leaves the icon and amount text from the layout unchanged; "alipay" keeps the default
        // icon and shows a yuan amount such as "¥9.9".
        when {
            payType.equals("alipay") -> {
                tvNum.text="¥${payPrice}"
            }
            payType.equals("fruit") -> {
                ivIcon.setImageResource(R.mipmap.fruit_icon)
                tvNum.text="果实${payPrice}"

            }
            payType.equals("crystal") -> {
                ivIcon.setImageResource(R.mipmap.crystal_icon)
                tvNum.text="水晶${payPrice}"
            }
            payType.equals("crystal_coupons") -> {
                ivIcon.setImageResource(R.mipmap.crystal_coupon)
                tvNum.text="水晶券${payPrice}"
            }

        }

        EventBus.getDefault().post("userEditSuccess")

    }





    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvBack ->{
                // Replaces this activity's intent with one for MainActivity and then starts that
                // intent.
                setIntent(Intent(this, MainActivity::class.java))
                startActivity(intent)
                finish()
            }
            R.id.tvLookOrder ->{
                // Requires the "orderNo" extra; if it is missing, the !! throws.
                OrderDetialsUI.startActivity(this,orderNo!!)
                finish()
            }
        }
    }

    override fun getContainerView(): Int = R.layout.activity_pay_success
}
