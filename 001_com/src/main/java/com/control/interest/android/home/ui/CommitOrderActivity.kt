/*
 * Checkout screen for a single product. It reads the product, price and stock details from the
 * launching intent and shows the default shipping address. The user can change the quantity, pick
 * one of three payment methods, and then have the order created on the server. With "alipay",
 * creating the order is followed by a payment-info request and an Alipay SDK call on a worker
 * thread, whose result comes back through a main-thread Handler. The other two methods first need
 * a transaction password, and a successful create goes straight to the success page. Address
 * screens push AddressList objects or "addressRefresh" over EventBus, which is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.control.interest.android.home.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.control.interest.android.R
import com.control.interest.android.alipay.PayResult
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.dialog_mange.NumPwdInputDialog
import com.control.interest.android.dialog_mange.VipDialog
import com.control.interest.android.home.bean.AddressList
import com.control.interest.android.home.bean.CreateOrderBean
import com.control.interest.android.home.bean.DefaultAddressBean
import com.control.interest.android.mine.ui.SetDealPwdActivity
import com.control.interest.android.mine.userinfo_manage.UserInfoDataManage
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.alipay.sdk.app.PayTask
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.activity_commit_order.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class CommitOrderActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    override fun getContainerView(): Int {
        return R.layout.activity_commit_order
    }

    var storeName: String? = null
    var price: String? = null
    var image: String? = null
    var suk: String? = null
    /**
     * productId and attrValueId come only from the intent and are sent unchanged in the
     * create-order request.
     */
    var productId: Int = 0
    var attrValueId = 0
    /**
     * Current quantity, starting from the intent extra; every change goes through setPrice so the
     * totals stay in step with it.
     */
    var buyNum: Int = 0;
    /**
     * Upper bound for the plus button; with the intent default of 0, every plus press is refused.
     */
    var stock: Int? = 0
    /**
     * Stays 0 until the default-address request or an AddressList event supplies an id, and is
     * sent as-is.
     */
    var addressId: Int = 0
    /**
     * One of "alipay", "crystal_coupons" or "fruit", set by the three payment icons; setPrice and
     * the commit and create paths all branch on it.
     */
    var payMethod: String = "alipay"
    /**
     * payType, orderNo and payPrice are filled from the create-order response and later read by
     * alipayHandler to build the success intent.
     */
    var payType: String? = null
    var orderNo: String? = null
    var payPrice: String? = null
    /**
     * A positive value switches the screen to cash prices and hides the two non-cash payment rows.
     */
    var vip = 0
    var crystalCouponsPrice: String? = null
    var fruitPrice: String? = null
    /**
     * Loading dialog of the current order attempt, kept as a field so the network callbacks can
     * dismiss it.
     */
    var dialog: Dialog? = null
    /**
     * Refreshed on every onResume, so returning from SetDealPwdActivity updates it before the next
     * commit.
     */
    var setTranspwdStatus: Boolean = false
    var userPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("确认订单")
        // Registered before any request is made, so address events posted by other screens reach
        // onEvent.
        EventBus.getDefault().register(this)
        tvAddAddress.setOnClickListener(this)
        tvCommitOrder.setOnClickListener(this)
        llAddressDesc.setOnClickListener(this)
        tvMinus.setOnClickListener(this)
        tvPlus.setOnClickListener(this)
        ivAlipay.setOnClickListener(this)
        ivFruitPay.setOnClickListener(this)
        ivPebblePay.setOnClickListener(this)

        // Extras are read before initViewData and setPrice, which force-unwrap price,
        // crystalCouponsPrice and fruitPrice; each of these must be present and parseable as a
        // float.
        image = intent.getStringExtra("image")
        price = intent.getStringExtra("price")
        buyNum = intent.getIntExtra("buyNum", 0)
        storeName = intent.getStringExtra("storeName")
        suk = intent.getStringExtra("suk")
        stock = intent.getIntExtra("stock", 0)
        productId = intent.getIntExtra("productId", 0)
        attrValueId = intent.getIntExtra("attrValueId", 0)
        crystalCouponsPrice = intent.getStringExtra("crystalCouponsPrice")
        fruitPrice = intent.getStringExtra("fruitPrice")
        intent.getStringExtra("jumpType")
        vip = intent.getIntExtra("vip", 0)

        initViewData()
        getDefaultAddress()
        if (vip > 0)
            VipDialog.show(supportFragmentManager)
    }

    /**
     * Refetched on each resume because the password-setup screen started from onClick returns
     * here.
     */
    override fun onResume() {
        super.onResume()
        UserInfoDataManage.getUserInfoData(
            { b ->
                setTranspwdStatus = b //是否设置交易密码
            },
            { b -> userPhone = b }   //用户手机号
        )
    }


    /**
     * Fills the per-item fields once; in VIP mode it shows the cash price, otherwise the
     * crystal-coupon price.
     */
    private fun initViewData() {
        Glide.with(applicationContext).load(image).into(iv)
        tvTitle.text = storeName
        tvRule.text = "规格：$suk"
        if (vip > 0) {
            reCrystalPay.visibility = View.GONE
            reFruitPay.visibility = View.GONE
            tvCouponPrice.visibility = View.GONE
            tvCouponPriceTwo.visibility = View.GONE
            tvPriceOne.visibility = View.VISIBLE
            tvPriceTwo.visibility = View.VISIBLE
            tvPriceOne.text = "¥ " + NumberUtil.delete0(price!!)
            tvPriceTwo.text = "¥ " + NumberUtil.delete0(price!!)
        } else {
            reCrystalPay.visibility = View.VISIBLE
            reFruitPay.visibility = View.VISIBLE
            tvCouponPrice.visibility = View.VISIBLE
            tvCouponPriceTwo.visibility = View.VISIBLE
            tvPriceOne.visibility = View.GONE
            tvPriceTwo.visibility = View.GONE
            tvCouponPrice.text = NumberUtil.delete0(crystalCouponsPrice!!)
            tvCouponPriceTwo.text = NumberUtil.delete0(crystalCouponsPrice!!)
        }
        // Quantity-dependent fields are left to setPrice, which onClick reuses after each quantity
        // or method change.
        setPrice();

    }

    /**
     * Recomputes all totals from buyNum. For example, with buyNum 3 and price "12.5", totalPrice
     * is 37.5 before format2. The upper total depends on vip, while the bottom total depends on
     * payMethod alone.
     */
    private fun setPrice() {
        tvBuyNum.text = buyNum.toString()
        tvTotalNum.text = "共" + buyNum + "件"
        // All three totals are computed on every call, whichever one is shown, so all three price
        // strings are parsed each time.
        val couponTotal = buyNum * crystalCouponsPrice!!.toFloat()
        val totalPrice = buyNum * price!!.toFloat()  //价格
        val fruitTotal = buyNum * fruitPrice!!.toFloat()  //价格

        if (vip > 0) {
            tvCouponPriceTotal.visibility = View.GONE
            tvPriceTotalOne.visibility = View.VISIBLE
            tvPriceTotalOne.text = "¥ " + NumberUtil.format2(totalPrice)
        } else {
            tvCouponPriceTotal.visibility = View.VISIBLE
            tvPriceTotalOne.visibility = View.GONE
            tvCouponPriceTotal.text = NumberUtil.format2(couponTotal)
        }

        // Any payMethod other than the two named values falls into the fruit branch.
        if (payMethod == "alipay") {
            llMoney.visibility = View.VISIBLE
            tvCouponPriceTotalBottom.visibility = View.GONE
            tvFruitPriceTotal.visibility = View.GONE
            tvTotalMoney.text = NumberUtil.format2(totalPrice)
        } else if (payMethod == "crystal_coupons") {
            llMoney.visibility = View.GONE
            tvCouponPriceTotalBottom.visibility = View.VISIBLE
            tvFruitPriceTotal.visibility = View.GONE
            tvCouponPriceTotalBottom.text = NumberUtil.format2(couponTotal)
        } else {
            llMoney.visibility = View.GONE
            tvCouponPriceTotalBottom.visibility = View.GONE
            tvFruitPriceTotal.visibility = View.VISIBLE
            tvFruitPriceTotal.text = NumberUtil.format2(fruitTotal)
        }

    }


    /**
     * 默认收货地址
     */
    private fun getDefaultAddress() {
        // Loads the default address. The response is turned back into JSON and parsed as
        // DefaultAddressBean, because the callback receives an untyped object.
        XHttp.get("/api/front/address/default").execute(object :
            CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(response: Any?) {
                        val defaultAddressBean = GsonUtils.fromJson(
                            GsonUtils.toJson(response),
                            DefaultAddressBean::class.java
                        )
                        // An empty city is taken to mean there is no default address, so the add
                        // button is shown and addressId stays unchanged.
                        if (TextUtils.isEmpty(defaultAddressBean.city)) {
                            tvAddAddress.visibility = View.VISIBLE
                            llAddressDesc.visibility = View.GONE
                        } else {
                            addressId = defaultAddressBean.id
                            tvAddAddress.visibility = View.GONE
                            llAddressDesc.visibility = View.VISIBLE
                            tvProvince.text =
                                defaultAddressBean.province + defaultAddressBean.city + defaultAddressBean.district
                            tvAddressDesc.text = defaultAddressBean.detail
                            // The phone is masked as its first three characters, "****", then
                            // everything from index 7. For example, "13800001234" becomes
                            // "138****1234". The phone needs at least seven characters.
                            tvNamePhone.text =
                                defaultAddressBean.realName + "  " + defaultAddressBean.phone.substring(
                                    0,
                                    3
                                ) + "****" + defaultAddressBean.phone.substring(
                                    7,
                                    defaultAddressBean.phone.length
                                )
                        }
                    }

                }
            ) {})
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llAddressDesc, R.id.tvAddAddress -> {
                // Assigns the activity's own intent property before starting the address list.
                intent = Intent(applicationContext, AddressListActivity::class.java)
                startActivity(intent)
            }

            R.id.tvMinus ->  //减
                if (buyNum != 1) {
                    buyNum--
                    setPrice()
                }

            R.id.tvPlus ->   //加
                if (stock != null && buyNum >= stock!!) {
                    ToastUtils.showShort("已超过最大购买数量")
                } else {
                    buyNum++
                    setPrice()
                }

            R.id.tvCommitOrder ->
                if (llAddressDesc.visibility != View.VISIBLE) {
                    ToastUtils.showShort("请先添加收货地址")
                } else {
                    if (payMethod == "alipay") {
                        // Alipay needs no password; the empty string makes createOrderData leave
                        // out transactionPassword.
                        createOrderData("")
                    } else {
                        // Without a transaction password, the setup screen opens and no order is
                        // created; the user must press commit again after returning.
                        if (!setTranspwdStatus) {
                            startActivity(
                                Intent(
                                    this,
                                    SetDealPwdActivity::class.java
                                ).putExtra("phone", userPhone)
                            )
                            return
                        }
                        // The dialog's callback hands over the entered password, which is then
                        // sent with the order.
                        NumPwdInputDialog.dialogShow(supportFragmentManager) {
                            createOrderData(it)
                        }
                    }
                }

            // Each payment icon sets payMethod, marks itself selected and the other two
            // unselected, then reruns setPrice so the bottom total matches the method.
            R.id.ivAlipay -> {
                payMethod = "alipay"
                ivAlipay.setImageResource(R.mipmap.red_select)
                ivFruitPay.setImageResource(R.mipmap.gray_unselect)
                ivPebblePay.setImageResource(R.mipmap.gray_unselect)
                setPrice()
            }

            R.id.ivPebblePay -> {
                payMethod = "crystal_coupons"
                ivPebblePay.setImageResource(R.mipmap.red_select)
                ivAlipay.setImageResource(R.mipmap.gray_unselect)
                ivFruitPay.setImageResource(R.mipmap.gray_unselect)
                setPrice()
            }
            R.id.ivFruitPay ->  {
                payMethod = "fruit"
                ivFruitPay.setImageResource(R.mipmap.red_select)
                ivAlipay.setImageResource(R.mipmap.gray_unselect)
                ivPebblePay.setImageResource(R.mipmap.gray_unselect)
                setPrice()
            }

        }

    }

    /**
     * 创建订单
     */
    private fun createOrderData(pwd: String) {
        // The loading dialog is dismissed on error, before leaving for the success page, or inside
        // orderPayData on the Alipay path.
        dialog = DialogUtil.createLoadingDialog(this, "加载...");
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("productId", productId)
        jsonObject.put("attrValueId", attrValueId)
        // Quantity is sent as a string, while the ids are sent as numbers.
        jsonObject.put("productNum", buyNum.toString())
        jsonObject.put("addressId", addressId)
        jsonObject.put("payType", payMethod)
        jsonObject.put("payChannel", "APP")
        jsonObject.put("mark", etRemart.text.toString().trim())
        if (!TextUtils.isEmpty(pwd)) {
            jsonObject.put("transactionPassword", pwd)
        }
        XHttp.post("/api/front/order/create").upJson(jsonObject.toString())
            .execute(object :
                CallBackProxy<CustomApiResult<Any>, Any>(
                    object : TipRequestCallBack<Any>() {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showShort(e?.displayMessage)
                            dialog?.dismiss();
                        }

                        override fun onSuccess(response: Any?) {
                            // Posted before the payment step, so listeners refresh even when an
                            // Alipay payment later fails. This activity also receives it, but
                            // onEvent matches neither branch.
                            EventBus.getDefault().post("goodDetailRefresh")
                            val createOrderBean = GsonUtils.fromJson(
                                GsonUtils.toJson(response),
                                CreateOrderBean::class.java
                            )
                            // Stored in fields because the Alipay result arrives later in
                            // alipayHandler, which needs them for the success intent.
                            orderNo = createOrderBean.orderNo
                            payType = createOrderBean.payType
                            payPrice = createOrderBean.payPrice
                            if (payMethod == "alipay") {   //支付宝支付
                                orderPayData(orderNo!!)
                            } else {    //晶石和果子
                                // For crystal coupons and fruit, creating the order completes the
                                // purchase, so the screen goes straight to the success page and
                                // closes.
                                dialog!!.dismiss()
                                intent = Intent(applicationContext, PaySuccessActivity::class.java)
                                intent.putExtra("payType", payType)
                                intent.putExtra("payPrice", payPrice)
                                intent.putExtra("orderNo", orderNo)
                                startActivity(intent)
                                finish()
                            }
                        }

                    }
                ) {})
    }

    /**
     * 创建支付宝支付订单
     */
    internal fun orderPayData(orderNo: String) {
        // Requests the payment string for the order. payV2 blocks until the user leaves the Alipay
        // flow, so it runs on a new thread, and its result map is handed to alipayHandler as
        // message 1.
        XHttp.get("/api/front/pay/payment").params("orderNo", orderNo)
            .execute(
                object :
                    CallBackProxy<CustomApiResult<String>, String>(
                        object : TipRequestCallBack<String>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.showShort(e?.displayMessage)
                                dialog?.dismiss();
                            }

                            override fun onSuccess(response: String?) {
                                dialog?.dismiss()
                                val orderInfo: String? = response
                                Thread {
                                    // 构造PayTask 对象
                                    val alipay = PayTask(this@CommitOrderActivity)
                                    // 调用支付接口，获取支付结果
                                    val result = alipay.payV2(orderInfo, true)
                                    val msg = Message()
                                    msg.what = 1
                                    msg.obj = result
                                    alipayHandler.sendMessage(msg)
                                }.start()
                            }

                        }
                    ) {})
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main looper and may touch views.
     */
    private val alipayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val result = msg.obj as Map<String?, String?>
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                // Only resultStatus "9000" leads to the success page; any other status shows a
                // failure toast and leaves the user on this screen.
                if (TextUtils.equals(resultStatus, "9000")) {
                    intent = Intent(applicationContext, PaySuccessActivity::class.java)
                    intent.putExtra("payType", payType)
                    intent.putExtra("orderNo", orderNo)
                    intent.putExtra("payPrice", payPrice)
                    startActivity(intent)
                    finish()
                } else {
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }

    /**
     * Delivered on the main thread. An AddressList fills the address block directly, while
     * "addressRefresh" reloads the default address from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Any) {
        if (msg is AddressList) {
            tvAddAddress.visibility = View.GONE
            llAddressDesc.visibility = View.VISIBLE
            addressId = msg.id
            tvProvince.text = msg.province + msg.city + msg.district
            tvAddressDesc.text = msg.detail
            tvNamePhone.text =
                msg.realName + "  " + msg.phone.substring(0, 3) + "****" + msg.phone.substring(
                    7,
                    msg.phone.length
                )
        } else if (msg == "addressRefresh") {
            getDefaultAddress()//默认收货地址
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so a destroyed activity no longer receives
        // address events.
        EventBus.getDefault().unregister(this)
    }
}
