/*
 * Displays one crystal-mall order, identified by the "id" extra, with its address, first line
 * item, prices, timestamps and status texts. Every onResume refetches the order detail and parses
 * it into the bean field, then calls setAddressView and setGoodView in that order. The bean is
 * state shared with onClick, which uses it to copy the order number or to reorder. The bottom bar
 * and its button label depend on the paid flag and the status value.
 */
package com.control.interest.android.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.mine.bean.OrderDetailBean
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.views.RoundImageView
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class CrystalOrderDetailActivity:BaseTransparencyActivity(),View.OnClickListener {
    companion object{
        /**
         * The order id travels as the "id" extra, and onCreate reads it into the id field that the
         * request URL uses.
         */
        fun startActivity(context: Context,id:String){
            context.startActivity(Intent(context,CrystalOrderDetailActivity::class.java).putExtra("id",id))
        }
    }

    var id:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_order_detials)

        findViewById<TextView>(R.id.tvLabel).setText("水晶券商城")

        id = intent.getStringExtra("id")

        // Sizes the spacer view to the status-bar height so that the header sits below the status
        // bar in the transparent layout.
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        val layoutParams = findViewById<View>(R.id.viewHeight).layoutParams
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.viewHeight).layoutParams = layoutParams

        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCopy).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRightButton).setOnClickListener(this)


    }

    /**
     * Fetching here rather than in onCreate means that returning from another screen shows the
     * order's current state.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData(){
        XHttp.get("/api/front/crystalMall/orderDetail/$id")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object :
                    TipRequestCallBack<Any?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }
                    override fun onSuccess(response: Any?) {
                        // Each successful fetch replaces bean before any view is filled, so both
                        // setters see the same snapshot.
                        bean = GsonUtils.fromJson(GsonUtils.toJson(response),OrderDetailBean::class.java)
                        setAddressView()
                        setGoodView()
                    }
                }) {})
    }

    /**
     * Stays null until the first successful fetch; the copy action checks for that.
     */
    var bean:OrderDetailBean? = null
    fun setGoodView(){
        // Only the first entry of orderInfoList is displayed, even when the order has several.
        val item = bean?.orderInfoList?.get(0)
        Glide.with(this.applicationContext).load(item?.image).into(findViewById<RoundImageView>(R.id.iv))
        findViewById<TextView>(R.id.tv_order_detials_goods_title).setText(item?.storeName)
        findViewById<TextView>(R.id.tv_order_detials_goods_type).setText(item?.sku)
        findViewById<TextView>(R.id.tvPrice).setText("${item?.price}水晶券")
        findViewById<TextView>(R.id.tvBuyNum).setText("共${item?.cartNum}件")
        findViewById<TextView>(R.id.tvTotalPrice).setText("${bean?.totalPrice}"+"水晶券")
        findViewById<TextView>(R.id.tvBuyNumAgain).setText("共${item?.cartNum}件")
        findViewById<TextView>(R.id.tvOrderNo).setText("订单编号：  ${bean?.orderId}")
        findViewById<TextView>(R.id.tvTime).setText("创建时间：  ${bean?.createTime}")
        val isPaid = bean?.paid
        val status = bean?.status
        // paid must be non-null here, because the assertion throws otherwise.
        if(isPaid!!){
            findViewById<TextView>(R.id.tvPayTime).setText("付款时间：  ${bean?.payTime}")
            // For a paid order the bottom bar shows only when status is 3, with the reorder label.
            // Paid with status 1 hides the bar, and an unpaid order always shows it with the pay
            // label.
            if(status!=3){
                findViewById<RelativeLayout>(R.id.reBottom).visibility = View.GONE
            }else{
                findViewById<RelativeLayout>(R.id.reBottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRightButton).setText("再来一单")
            }
        }else{
            findViewById<RelativeLayout>(R.id.reBottom).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvRightButton).setText("去支付")
        }
        findViewById<TextView>(R.id.tvCentryTitle).setText(bean?.orderStatusMsg)
        findViewById<TextView>(R.id.tvMiddleTitle).setText(bean?.orderStatusTitleMsg)
    }

    fun setAddressView(){
        findViewById<TextView>(R.id.tvDetail).setText(bean?.userAddress)
        val userPhone = bean?.userPhone
        // Masks the middle of the phone number by keeping the first three characters and
        // everything from index 7 on. For example, 13812345678 becomes 138****5678. The phone
        // needs at least 7 characters or substring throws.
        findViewById<TextView>(R.id.tvNamePhone).setText("${bean?.realName}  ${userPhone?.substring(0,3)}****${userPhone?.substring(7,userPhone.length)}")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLeftBack -> {
                finish()
            }
            R.id.tvRightButton -> {
                // Acts only in the paid-and-status-3 case that setGoodView labels for reordering.
                // It opens the product of the first line item and passes an empty second argument.
                if(bean?.paid == true&&bean!!.status==3){
                    GoodDetailActivity.startActivity(this,bean!!.orderInfoList[0].productId.toString(),"")
                }
            }
            R.id.tvCopy->{
                // Guards a tap that comes before the first fetch has completed.
                if(bean==null){
                    ToastUtils.showShort("数据暂未获取，请联网再次")
                    return
                }
                val systemService = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取剪贴板
                // Copies the orderId, the same value that is shown after the order-number label.
                val mClipData = ClipData.newPlainText("Label", bean?.orderId)//建立剪切数据
                systemService.setPrimaryClip(mClipData)//将订单编号复制到剪切板
                ToastUtils.showShort("订单编号已复制")
            }
        }
    }

}
