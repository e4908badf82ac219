/*
 * Shows one order's details and lets the user act on it according to its paid flag and status.
 * onCreate reads the order id from the launching Intent and wires the click handlers. onResume
 * then fetches the order into the shared bean field, and setAddressView and setGoodView render it.
 * onClick reads that same bean to copy numbers, open the product page, confirm receipt or start an
 * Alipay payment. Payment runs PayTask on a worker thread and passes the result back through
 * alipayHandler, which opens the success screen or shows a failure toast.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.control.interest.android.R
import com.control.interest.android.alipay.PayResult
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.home.ui.PaySuccessActivity
import com.control.interest.android.mine.bean.OrderDetailBean
import com.control.interest.android.mine.bean.OrderInfo
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.views.RoundImageView
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

/**
 * The activity is its own click listener, and onClick dispatches on the view id of the four views
 * registered in onCreate.
 */
class OrderDetialsUI : BaseTransparencyActivity(), View.OnClickListener {
    /**
     * Last order detail parsed from the server; it is null until the first fetch succeeds and is
     * read by every render and click path.
     */
    var bean: OrderDetailBean? = null
    /**
     * Tracking number copied out of bean by setGoodView; this is what the copy-tracking button
     * puts on the clipboard.
     */
    var deliveryId: String? = null
    /**
     * Order id from the "id" extra, appended to the detail URL in initData.
     */
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_order_detials)
        // The extra is put there by the companion startActivity.
        id = getIntent().getStringExtra("id")
        // Sizes the top spacer view to the status bar height so the content starts below the
        // status bar.
        val statusHeight: Int = NavigationBarUtil.getStatusBarHeight(this)
        val parms: ViewGroup.LayoutParams = findViewById<View>(R.id.viewHeight).getLayoutParams()
        parms.height = statusHeight
        findViewById<View>(R.id.viewHeight).setLayoutParams(parms)
        findViewById<View>(R.id.ivLeftBack).setOnClickListener(this)
        findViewById<View>(R.id.tvCopy).setOnClickListener(this)
        findViewById<View>(R.id.tvRightButton).setOnClickListener(this)
        findViewById<View>(R.id.tvCopyWuliu).setOnClickListener(this)
    }

    /**
     * Fetching here rather than once in onCreate reloads the order whenever the screen returns to
     * the foreground, for example after coming back from the product page.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * The response arrives as an untyped object, so onSuccess serializes it back to JSON and
     * parses that into OrderDetailBean before rendering. On error only a toast is shown, and the
     * previous bean stays in place.
     */
    fun initData() {
        XHttp.get("/api/front/order/detail/" + id)
                .execute(object : CallBackProxy<CustomApiResult<Any?>?, Any>(object : TipRequestCallBack<Any?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(response: Any?) {
                        bean = GsonUtils.fromJson(GsonUtils.toJson(response), OrderDetailBean::class.java)
                        setAddressView()
                        setGoodView()
                    }
                }) {})
    }

    /**
     * Fills the product, price and status sections from bean, using only the first entry of
     * orderInfoList. One of three price groups stays visible, chosen by payType: "alipay" shows
     * the tvPrice/tvTotalPrice group with a ¥ prefix, "crystal_coupons" shows the coupon group,
     * and any other value shows the fruit group. The coupon and fruit groups have no prefix.
     */
    fun setGoodView() {
        deliveryId = bean!!.deliveryId
        val payType: String? = bean!!.payType
        val orderInfoList: List<OrderInfo?>? = bean?.orderInfoList
        val orderInfo: OrderInfo? = if (bean != null && orderInfoList != null) orderInfoList[0] else null
        val price: String? = orderInfo!!.price
        val totalPrice: String? = bean!!.totalPrice
        Glide.with(applicationContext)
                .load(orderInfo.image)
                .into(findViewById<RoundImageView>(R.id.iv))
        findViewById<TextView>(R.id.tv_order_detials_goods_title).setText(orderInfo.storeName)
        findViewById<TextView>(R.id.tv_order_detials_goods_type).setText(orderInfo.sku)
        // tvPrice and tvTotalPrice are written again inside the alipay branch below; in the other
        // two branches they are hidden.
        findViewById<TextView>(R.id.tvPrice).setText("¥" + orderInfo.price)
        findViewById<TextView>(R.id.tvBuyNum).setText("共" + orderInfo.cartNum + "件")
        findViewById<TextView>(R.id.tvTotalPrice).setText("¥" + bean?.totalPrice)
        findViewById<TextView>(R.id.tvBuyNumAgain).setText("共" + orderInfo.cartNum + "件")
        findViewById<TextView>(R.id.tvOrderNo).setText("订单编号：" + bean?.orderId)
        findViewById<TextView>(R.id.tvTime).setText("创建时间：" + bean?.createTime)
        if (payType == "alipay") {
            findViewById<TextView>(R.id.tvPrice).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvTotalPrice).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvTotalPriceAgain).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvCouponPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPriceTotal).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPriceTotalAgain).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvFruitPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvFruitPriceTotal).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvFruitPriceTotalAgain).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvPrice).setText("¥$price")
            findViewById<TextView>(R.id.tvTotalPrice).setText("¥$totalPrice")
            findViewById<TextView>(R.id.tvTotalPriceAgain).setText("¥$totalPrice")
        } else if (payType == "crystal_coupons") {
            findViewById<TextView>(R.id.tvPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvTotalPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvTotalPriceAgain).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPrice).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvCouponPriceTotal).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvCouponPriceTotalAgain).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvFruitPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvFruitPriceTotal).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvFruitPriceTotalAgain).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPrice).setText(price)
            findViewById<TextView>(R.id.tvCouponPriceTotal).setText(totalPrice)
            findViewById<TextView>(R.id.tvCouponPriceTotalAgain).setText(totalPrice)
        } else {
            findViewById<TextView>(R.id.tvPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvTotalPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvTotalPriceAgain).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPrice).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPriceTotal).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvCouponPriceTotalAgain).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tvFruitPrice).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvFruitPriceTotal).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvFruitPriceTotalAgain).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvFruitPrice).setText(price)
            findViewById<TextView>(R.id.tvFruitPriceTotal).setText(totalPrice)
            findViewById<TextView>(R.id.tvFruitPriceTotalAgain).setText(totalPrice)
        }
        // The bottom button's label depends on paid and status and must match the branches in
        // onClick. Unpaid orders get a pay button, paid status 3 gets a reorder button and paid
        // status 1 gets a confirm-receipt button. Any other paid status hides the bar.
        val isPaid: Boolean = bean?.paid!!
        val status: Int? = bean?.status
        if (isPaid) {
            findViewById<TextView>(R.id.tvPayTime).setText("付款时间：" + bean?.payTime)
            when (status) {
                3 -> {
                    findViewById<RelativeLayout>(R.id.reBottom).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvRightButton).setText("再来一单")
                }
                1 -> {
                    findViewById<RelativeLayout>(R.id.reBottom).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvRightButton).setText("确认收货")
                }
                else -> {
                    findViewById<RelativeLayout>(R.id.reBottom).setVisibility(View.GONE)
                }
            }
        } else {
            findViewById<RelativeLayout>(R.id.reBottom).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvRightButton).setText("去支付")
        }

        findViewById<TextView>(R.id.tvCentryTitle).setText(bean?.orderStatusMsg)
        findViewById<TextView>(R.id.tvMiddleTitle).setText(bean?.orderStatusTitleMsg)
        // The logistics block, with the tracking number and carrier, is shown only for statuses 1,
        // 2 and 3.
        if (status == 2 || status == 3 || status == 1) {
            findViewById<RelativeLayout>(R.id.llWuliu).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvCompany).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvWuliuNo).setText("物流单号：$deliveryId")
            findViewById<TextView>(R.id.tvCompany).setText("物流公司：" + bean!!.deliveryName)
        } else {
            findViewById<TextView>(R.id.tvCompany).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.llWuliu).setVisibility(View.GONE)
        }
    }

    /**
     * Masks the middle digits of the phone number. For "13812345678", substring(0, 3) is "138" and
     * substring(7, 11) is "5678", so after the name and two spaces the line shows "138****5678".
     */
    fun setAddressView() {
        findViewById<TextView>(R.id.tvDetail).setText(bean?.userAddress)
        val phone = bean?.userPhone
        findViewById<TextView>(R.id.tvNamePhone).setText(bean?.realName + "  " + phone?.substring(0, 3) + "****" + phone?.substring(7, phone.length))
    }


    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.ivLeftBack) {
            finish()
        } else if (viewId == R.id.tvCopy) {
            // The order-number copy is guarded for a missing bean, and the toast asks the user to
            // go online and try again.
            if (bean == null) {
                ToastUtils.showShort("数据暂未获取，请联网再次")
                return
            }
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", bean?.orderId))
            ToastUtils.showShort("订单编号已复制")
        } else if (viewId == R.id.tvCopyWuliu) {
            // Copies deliveryId, which holds whatever the last setGoodView run stored.
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", deliveryId))
            ToastUtils.showShort("物流单号已复制")
        } else if (viewId == R.id.tvRightButton) {
            // These branches mirror the button labels set in setGoodView, so a change on one side
            // needs the same change on the other.
            val isPaid = bean?.paid!!
            if (isPaid) {
                if (bean != null && bean?.status == 3) {
                    // Reorder opens the product page for the first item's productId, with an empty
                    // second argument.
                    GoodDetailActivity.startActivity(this, bean!!.orderInfoList[0].productId.toString(), "")
                } else if (bean!!.status == 1) {
                    takeGoodData(bean!!.orderId)
                }
            } else {
                orderPayData(bean!!.orderId)
            }
        }
    }

    /**
     * Posts the order number to the take endpoint. On success it calls initData, so the refreshed
     * status updates the button and the titles.
     */
    private fun takeGoodData(orderId: String?) {
        XHttp.post("/api/front/order/take")
                .params("orderNo", orderId)
                .execute(object : CallBackProxy<CustomApiResult<String?>?, String>(object : TipRequestCallBack<String?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(response: String?) {
                        initData()
                    }
                }) {})
    }

    /**
     * Shows a loading dialog and fetches the payment order string for orderNo. The dialog closes
     * on both success and error, and on success the string is handed to PayTask.
     */
    private fun orderPayData(orderNo: String?) {
        val dialog: Dialog? = DialogUtil.createLoadingDialog(this, "加载...")
        XHttp.get("/api/front/pay/payment")
                .params("orderNo", orderNo)
                .execute(object : CallBackProxy<CustomApiResult<String?>?, String>(object : TipRequestCallBack<String?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }

                    override fun onSuccess(response: String?) {
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                        val payRunnable = Runnable {
                            val alipay = PayTask(this@OrderDetialsUI)
                            val result = alipay.payV2(response, true)
                            // The result map goes out as msg.obj with what = 1, the only code
                            // alipayHandler acts on.
                            val msg = Message()
                            msg.what = 1
                            msg.obj = result
                            alipayHandler.sendMessage(msg)
                        }
                        // 必须异步调用
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }
                }) {})
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread. handleMessage therefore runs on the main looper and can update views and start
     * activities.
     */
    val alipayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus: String = payResult.resultStatus
                // resultStatus = 9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Assigning intent replaces the activity's own Intent with the one sent to
                    // PaySuccessActivity, which carries the pay type, order number and total price
                    // from bean. finish() then closes this screen, so pressing back does not
                    // return to the paid order.
                    intent = Intent(applicationContext, PaySuccessActivity::class.java)
                    intent.putExtra("payType", bean?.payType)
                    intent.putExtra("orderNo", bean?.orderId)
                    intent.putExtra("payPrice", bean?.totalPrice)
                    startActivity(intent)
                    finish()
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }

    companion object {
        /**
         * Launch helper that puts the order id under the "id" extra read in onCreate.
         */
        fun startActivity(context: Context, id: String) {
            context.startActivity(Intent(context, OrderDetialsUI::class.java).putExtra("id", id))
        }
    }
}
