/*
 * Shows the oil-card top-up screen, with a three-column grid of recharge amounts loaded from the
 * server and two entries that open the Sinopec or CNPC card screens. onCreate wires the clicks,
 * builds the adapter over the shared list and only then requests the products. The callback can
 * therefore append straight into that list and tell the adapter to redraw. Item taps only record
 * the selected position in the adapter. The right-hand title is set to "充值记录", but no handler for
 * it appears here.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.bean.PhoneBean
import com.control.interest.android.home.bean.PhoneList
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.ui_oil_card_prepaid_phone.*
import unnamed.RechargeAmountAdapter

class OilCardPrepaidPhoneUI : BaseWhiteTitleActivity(), View.OnClickListener {

    var rechargeAmountAdapter: RechargeAmountAdapter? = null
    /**
     * The list that rechargeAmountAdapter reads from; initData fills it in place.
     */
    var list=ArrayList<PhoneList>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("油卡充值")
        setRightTitle("充值记录")
        initOnClick()
        initAdapter()
        // Runs after initAdapter, so rechargeAmountAdapter is already set when the reply arrives.
        initData()
    }

    private fun initData() {
        XHttp.get("/api/front/recharge/getCardProduct")
            .execute(object :
                CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(response: Any?) {
                        // PhoneBean is added as a whole collection of PhoneList items, so the
                        // reply is expected to be a list of products.
                        val phoneBillBean = GsonUtils.fromJson(GsonUtils.toJson(response), PhoneBean::class.java)
                        // Appends without clearing first, so the list only holds a single copy of
                        // the products because initData runs once per onCreate.
                        list.addAll(phoneBillBean)
                        rechargeAmountAdapter!!.notifyDataSetChanged()
                    }
                }) {})
    }

    private fun initAdapter() {
        rechargeAmountAdapter= RechargeAmountAdapter(R.layout.item_recharge_amount, list!!)
        //创建并设置Adapter
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Three columns, so six products make two rows.
        rlv_recharge_amount_phone.layoutManager = gridLayoutManager
        rlv_recharge_amount_phone.adapter = rechargeAmountAdapter
        // The adapter stores the selected index and redraws the items.
        rechargeAmountAdapter?.setOnItemClickListener { adapter, view, position ->
            rechargeAmountAdapter?.setSelPosition(position)
        }
    }

    //点击事件
    private fun initOnClick() {
        tv_sinopec_oil_card.setOnClickListener(this)
        tv_cnpc_oil_card.setOnClickListener(this)
    }

    override fun getContainerView(): Int = R.layout.ui_oil_card_prepaid_phone

    override fun onClick(p0: View?) {
        // Each oil-card entry opens its own activity through that class's startActivity helper.
        when (p0?.id) {
            //中石化
            R.id.tv_sinopec_oil_card -> {
                SinopecOilCardUI.startActivity(this)
            }
            //中石油
            R.id.tv_cnpc_oil_card -> {
                CnpcOilCardUI.startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Entry point for other screens; only a Context is needed and no extras are passed.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, OilCardPrepaidPhoneUI::class.java)
            context.startActivity(intent)
        }
    }
}
