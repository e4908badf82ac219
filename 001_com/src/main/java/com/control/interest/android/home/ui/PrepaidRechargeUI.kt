/*
 * Runs the phone top-up screen. onCreate wires the clicks, builds an operator grid and an amount
 * grid, then starts two GETs: one for the products, which PhoneDataCallback appends to phoneList,
 * and one for the user's info, which UserInfoCallback uses to prefill the phone field. Tapping an
 * operator sets phoneType, and tapping an amount sets phoneId from that product's id. Commit
 * checks the phone text and that an amount is chosen, then posts phone and productId, and
 * CommitDataCallback reports the result.
 */
package com.control.interest.android.home.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.home.bean.PhoneList
import com.xuexiang.xhttp2.XHttp

import kotlinx.android.synthetic.main.ui_prepaid_recharge.*

import org.json.JSONObject

import unnamed.OperatorAdapter
import unnamed.RechargeAmountAdapter

class PrepaidRechargeUI : BaseWhiteTitleActivity(), View.OnClickListener {
    var operatorAdapter: OperatorAdapter? = null
    /**
     * Built from phoneList in initAdapter. PhoneDataCallback dereferences it with !!, so it has to
     * exist before the product reply arrives.
     */
    var rechargeAmountAdapter: RechargeAmountAdapter? = null
    var mOperatorList = arrayListOf("中国移动", "中国联通", "中国电信")
    /**
     * Products shown in the amount grid. Only PhoneDataCallback fills it, and the tapped position
     * indexes it to get phoneId.
     */
    var phoneList: ArrayList<PhoneList> = arrayListOf()
    var phoneType=""
    /**
     * Empty until an amount is tapped; commit refuses to send while it is empty.
     */
    var phoneId=""
    override fun getContainerView(): Int {
        return R.layout.ui_prepaid_recharge
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    PrepaidRechargeUI::class.java
                )
            );
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("话费充值")
        setRightTitle("充值记录")
        findViewById<TextView>(R.id.tvRightTitle).setTextColor(resources.getColor(R.color.color_3CC2A5))
        initOnClick()
        // Must run before getPhoneData, since that request's callback notifies
        // rechargeAmountAdapter.
        initAdapter()
        getPhoneData()
        getUserInfoData()
    }

    private fun getUserInfoData() {
        val loadingDialog: Dialog? = DialogUtil.createLoadingDialog(this@PrepaidRechargeUI, "加载...")
        XHttp.get("/api/front/user/getUserInfo")
            .execute(UserInfoProxy(UserInfoCallback(loadingDialog,this)))
    }

    private fun getPhoneData() {
        XHttp.get("/api/front/recharge/getTelephoneChargesProduct")
            .execute(PhoneDataProxy(PhoneDataCallback(this)))
    }

    private fun initAdapter() {
        rlv_operator.layoutManager=GridLayoutManager(this@PrepaidRechargeUI,2)
        operatorAdapter= OperatorAdapter(R.layout.item_operator,mOperatorList)
        rlv_operator.adapter=operatorAdapter
        operatorAdapter?.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                // operator position 0..2 maps to phoneType "1".."3"
                when(position){
                    0->{
                        phoneType="1"
                    }
                    1->{
                        phoneType="2"
                    }
                    2->{
                        phoneType="3"
                    }

                }
                operatorAdapter?.setSelPosition(position);

            })

        rechargeAmountAdapter= RechargeAmountAdapter(R.layout.item_recharge_amount,phoneList)
        rlv_recharge_amount.layoutManager=GridLayoutManager(this@PrepaidRechargeUI,2)
        rlv_recharge_amount.adapter=rechargeAmountAdapter
        rechargeAmountAdapter?.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                rechargeAmountAdapter?.setSelPosition(position);
                // Stored as the product id's string form and later sent as productId.
                phoneId=phoneList.get(position).id.toString()

            })
    }

    private fun initOnClick() {
        findViewById<TextView>(R.id.tvRightTitle).setOnClickListener(this)
        tvCommit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
           R.id.tvRightTitle->{
               // The "phone" extra becomes RechargeRecordUI's type field.
               RechargeRecordUI.startActivity(this@PrepaidRechargeUI,"phone");
           }
            R.id.tvCommit-> {
                val phone = etPhone.text.toString().trim()
                // Checks run in order and stop at the first failure, so "12345" passes the prefix
                // check and is rejected for its length.
                when {
                    TextUtils.isEmpty(phone) -> {
                        ToastUtils.showShort("请输入手机号")
                    }
                    !phone.startsWith("1") -> {
                        ToastUtils.showShort("请输入以1开头的手机号")
                    }
                    phone.length != 11 -> {
                        ToastUtils.showShort("请输入11位手机号")
                    }
                    // Only checked after the phone is valid, so a bad number is reported before a
                    // missing amount.
                    TextUtils.isEmpty(phoneId) -> {
                        ToastUtils.showShort("请选择充值金额")
                    }
                    else -> {
                       commitData(phone)

                    }
                }
            }
        }
    }
    private fun commitData(phone:String) {
    val loadingDialog: Dialog? = DialogUtil.createLoadingDialog(this@PrepaidRechargeUI, "充值...")
        // The body is a JSON object holding phone and productId, both as strings.
        val jsonObject = JSONObject()
        jsonObject.put("phone",phone)
        jsonObject.put("productId",phoneId)

        // The loading dialog is handed to CommitDataCallback, which dismisses it on success or
        // error.
        XHttp.post("/api/front/recharge/createTelOrder")
            .upJson(jsonObject.toString())
            .execute(CommitDataProxy(CommitDataCallback(loadingDialog)))
    }



}
