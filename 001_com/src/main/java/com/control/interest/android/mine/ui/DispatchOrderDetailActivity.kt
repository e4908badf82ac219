/*
 * Shows the details of one dispatch task and lets the user claim its reward. The order id comes
 * from the launching intent, and both requests in this class send it. getData fetches the order
 * and fills the views from it. The tvCommit button calls getRewardData, which posts the claim. On
 * success it broadcasts a refresh event and then calls getData again, so the screen shows the new
 * award state and the button is hidden once isAward becomes 1.
 */
package com.control.interest.android.mine.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.bean.DispatchDetailBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import org.greenrobot.eventbus.EventBus

class DispatchOrderDetailActivity : BaseWhiteTitleActivity() {
    /**
     * Read once in onCreate from the "orderId" extra. It stays null if the extra is absent, and
     * that null is still passed to both requests as the orderId parameter.
     */
    var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("任务详情")
        orderId = intent.getStringExtra("orderId")
        // The button's visibility is decided in getData, so it can only be clicked while the order
        // reports isAward other than 1.
        findViewById<TextView>(R.id.tvCommit).setOnClickListener{
            getRewardData()
        }
        // First load. Later reloads happen only after a successful reward claim.
        getData()
    }

    /**
     * Posts the claim for orderId. On success it posts the plain string "taskRefresh" on the
     * default EventBus so that any subscribers can reload, and then calls getData so the button
     * hides itself.
     */
    private fun getRewardData(){
        XHttp.post("/api/front/dispatchTask/receiveRewards")
            .params("orderId",orderId)
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    ToastUtils.showShort("领取成功")
                    EventBus.getDefault().post("taskRefresh")
                    getData()
                }
            }) {})
    }

    /**
     * The result arrives as an untyped Any. It is mapped to DispatchDetailBean by serialising it
     * back to JSON with Gson and parsing that JSON as the bean.
     */
    fun getData() {
        XHttp.get("/api/front/dispatchTask/getOrderInfo")
            .params("orderId",orderId)
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    val bean = GsonUtils.fromJson(
                        GsonUtils.toJson(response),
                        DispatchDetailBean::class.java
                    )
                    findViewById<TextView>(R.id.tvTaskName).text = "任务名称：" + bean.name
                    // TextUtils.isEmpty is true for both null and "". The whole reward row is
                    // therefore hidden whenever numberAwards is missing, whatever rewardType says.
                    if (TextUtils.isEmpty(bean.numberAwards)){
                        findViewById<LinearLayout>(R.id.llReward).visibility = View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.llReward).visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.tvStatus).text = bean.statusStr
                    findViewById<TextView>(R.id.tvOrderPhone).text = "订购手机号：" +  bean.phone
                    val consignee = bean.consignee
                    // The consignee name and phone lines are removed from the layout when empty,
                    // rather than showing a bare label.
                    if (TextUtils.isEmpty(consignee)){
                        findViewById<TextView>(R.id.tvName).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvName).text = "收货人姓名：" + consignee
                    }

                    val receivingMobile = bean.receivingMobile
                    if (TextUtils.isEmpty(receivingMobile)){
                        findViewById<TextView>(R.id.tvPhone).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.tvPhone).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPhone).text = "收货人手机号：" +  receivingMobile
                    }
                    val receivingAddress = bean.receivingAddress
                    // Province and city are always written. The street address is appended only
                    // when it is non-empty, for example province + city + "Room 1" versus province
                    // + city alone.
                    if (TextUtils.isEmpty(receivingAddress)){
                        findViewById<TextView>(R.id.tvAddress).text = "收货人地址：" + bean.provinceName + bean.cityName
                    }else{
                        findViewById<TextView>(R.id.tvAddress).text = "收货人地址：" + bean.provinceName + bean.cityName + receivingAddress
                    }
                    // Types 1 to 3 show an icon plus the numberAwards amount; for example, type 2
                    // with numberAwards "50" shows the second icon and "任务奖励：50". Types 4 to 6
                    // hide the icon and show a fixed monthly, quarterly or yearly VIP card label.
                    // Any other value leaves tvNum and ivMoney as the layout or the previous load
                    // set them.
                    when(bean.rewardType){
                        1->{
                            findViewById<ImageView>(R.id.ivMoney).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivMoney).setImageResource(R.mipmap.icon_zuanshi_small)
                            findViewById<TextView>(R.id.tvNum).text = "任务奖励：" + bean.numberAwards
                        }
                        2->{
                            findViewById<ImageView>(R.id.ivMoney).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivMoney).setImageResource(R.mipmap.icon_guoshi_small)
                            findViewById<TextView>(R.id.tvNum).text = "任务奖励：" + bean.numberAwards
                        }
                        3->{
                            findViewById<ImageView>(R.id.ivMoney).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivMoney).setImageResource(R.mipmap.crystal_coupon)
                            findViewById<TextView>(R.id.tvNum).text = "任务奖励：" + bean.numberAwards
                        }
                        4->{
                            findViewById<TextView>(R.id.tvNum).text = "任务奖励：VIP月卡"
                            findViewById<ImageView>(R.id.ivMoney).visibility = View.GONE
                        }
                        5->{
                            findViewById<TextView>(R.id.tvNum).text = "任务奖励：VIP季卡"
                            findViewById<ImageView>(R.id.ivMoney).visibility = View.GONE
                        }
                        6->{
                            findViewById<TextView>(R.id.tvNum).text = "任务奖励：VIP年卡"
                            findViewById<ImageView>(R.id.ivMoney).visibility = View.GONE
                        }
                    }
                    // Only the value 1 hides the claim button; 0, null or any other value shows
                    // it.
                    if (bean.isAward == 1){
                        findViewById<TextView>(R.id.tvCommit).visibility = View.GONE
                    }else{
                        findViewById<TextView>(R.id.tvCommit).visibility = View.VISIBLE
                    }
                }

            }) {})

    }

    override fun getContainerView(): Int {
        return R.layout.activity_dispatch_order_detail
    }
}
