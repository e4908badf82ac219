package com.control.interest.android.home.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.dialog_mange.NumPwdInputDialog
import com.control.interest.android.home.adapter.ShanDuiRecordAdapter
import com.control.interest.android.home.bean.CyrstalCouponBean
import com.control.interest.android.home.bean.ExchangeRecordBean
import com.control.interest.android.home.bean.ExchangeRecordList
import com.control.interest.android.mine.ui.SetDealPwdActivity
import com.control.interest.android.mine.userinfo_manage.UserInfoDataManage
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.GetRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.utils.DensityUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Screen that converts crystals into crystal coupons, or coupons back into crystals, with
 * reExchange switching direction, and lists past exchanges below with pull-to-refresh and paging.
 * getData supplies the balances, rate and fee that the text watchers and the commit checks read.
 * getListData fills list, which the adapter shares.
 */
class SecondExchangeActivity : BaseTransparencyActivity(), View.OnClickListener {
    // false 水晶兑换 true 水晶券兑换
    var exchageStatus = false

    // 水晶 or 水晶券 总数
    var crystalAssets: String? = null
    var crystalCouponsAssets: String? = null
    /**
     * Coupons per crystal: the crystal watcher multiplies by it and the coupon watcher divides by
     * it. It stays 0 until getData succeeds.
     */
    var rate: Int = 0
    var serviceChargeProportion: String? = null
    /**
     * Fee as a whole percent derived from serviceChargeProportion, e.g. "0.05" becomes 5. toInt
     * drops anything below one percent, so "0.055" also gives 5.
     */
    var shouxu: Int = 0
    /**
     * Built in initListView over the same list instance, so getListData updates the RecyclerView
     * by changing list and calling notifyDataSetChanged.
     */
    var adapter: ShanDuiRecordAdapter? = null

    // 转入一方view的高度
    var animatorHeight = 0
    /**
     * Rows shown by the adapter: a page-1 response replaces them and later pages are appended.
     */
    var list = ArrayList<ExchangeRecordList>()
    /**
     * "1" means crystals go out and "2" means coupons go out. couponKeySet and setTypeView set it
     * in step with exchageStatus, and exchangeData sends it as it stands.
     */
    var exchangeType = "1"
    /**
     * 1-based page of the record list. Refresh and a successful exchange reset it to 1, and
     * load-more increments it.
     */
    var page = 1
    var userPhone = ""
    /**
     * Filled in onResume. At commit, false opens SetDealPwdActivity with userPhone instead of the
     * password dialog.
     */
    var setTranspwdStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second_exchange)
        // Sizes the viewHeight spacer to the status bar height so the layout below starts under
        // the status bar.
        val statuBar = NavigationBarUtil.getStatusBarHeight(this)
        val mapBarParams = findViewById<View>(R.id.viewHeight).layoutParams
        mapBarParams.height = statuBar
        findViewById<View>(R.id.viewHeight).layoutParams = mapBarParams
        animatorHeight = DensityUtils.dp2px(115f)
        findViewById<TextView>(R.id.tvCommit).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reExchange).setOnClickListener(this)


        // Both requests start at once, and their callbacks apply results whenever they arrive.
        getData()
        getListData()

        initListView()
        // Starts in crystal-out mode, which matches exchageStatus being false.
        couponKeySet()
        initEditView()


    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, including on return from SetDealPwdActivity, so commit sees the
        // current password status.
        UserInfoDataManage.getUserInfoData({ setTranspwdStatus = it }, { userPhone = it })

    }

    fun getListData() {
        // Page captured at call time; the callback compares it with the live page to spot stale
        // responses.
        val requestPage = page
        val request: GetRequest = XHttp.get("/api/front/crystalMall/flashExchangeRecord")
        request.params("page", requestPage.toString())
        request.params("limit", 10.toString())

        val callback = object : TipRequestCallBack<Any>() {
            override fun onError(e: ApiException?) {
                // Undoes the load-more increment so the next attempt asks for the same page. Page
                // 1 is never lowered.
                if (page > 1) page--
                ToastUtils.showShort(e?.displayMessage)
            }

            override fun onSuccess(response: Any?) {


                // Round-trips the untyped response through JSON to map it onto ExchangeRecordBean.
                val json = GsonUtils.toJson(response)


                val bean = GsonUtils.fromJson(json, ExchangeRecordBean::class.java)
                val records = bean.list

                // Discards a response for a page beyond the current one, e.g. a page-3 request
                // still in flight after a refresh reset page to 1.
                if (requestPage > page) return
                // Page 1 replaces the whole list and shows the empty-state image when there are no
                // records; later pages only append.
                if (requestPage == 1) {
                    if (records.size == 0) {
                        findViewById<ImageView>(R.id.nodata).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.nodata).visibility = View.GONE
                    }
                    list.clear()
                    list.addAll(records)

                    adapter!!.notifyDataSetChanged()
                } else {
                    list.addAll(records)

                    adapter!!.notifyDataSetChanged()
                }


            }
        }
        // CallBackProxy makes XHttp parse the body with the CustomApiResult wrapper and hand the
        // unwrapped data to callback.
        request.execute(object :
            CallBackProxy<CustomApiResult<Any>, Any>(callback) {})
    }

    /**
     * Links the two fields. Only the field in the outgoing role, chosen by exchageStatus, drives
     * the other, so the setText on the incoming field does not trigger a calculation back.
     */
    private fun initEditView() {
        findViewById<EditText>(R.id.etCrystal).addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Acts only in crystal-out mode. In coupon-out mode the other watcher writes this
                // field, and it must not recompute coupons.
                if (!exchageStatus) {
                    val contentText = s.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(contentText)) {
                        // shouxu2 is the share kept after the fee, e.g. shouxu 5 gives 0.95. Then
                        // 10 crystals at rate 100 give 10 × 100 × 0.95 = 950.00 coupons.
                        val shouxu2 = (100 - shouxu) / 100.0
                        val  contentNum = contentText.toBigDecimal()
                        val  rateNum = rate.toBigDecimal()
                        val  useableNum = contentNum.multiply(rateNum).multiply(shouxu2.toString().toBigDecimal())
                        findViewById<EditText>(R.id.etCoupon).setText(
                            useableNum.toString()
                        )
                    } else {
                        findViewById<EditText>(R.id.etCoupon).setText("")
                    }
                }
            }
        })

        findViewById<EditText>(R.id.etCoupon).addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {


                // Acts only in coupon-out mode, mirroring the crystal watcher. No fee is applied
                // in this direction.
                if (exchageStatus) {
                    val contentText = s.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(contentText)) {
                        val contentNum = contentText.toBigDecimal()
                        val rateNum = rate.toBigDecimal()
                        // Coupons are divided by the rate, kept to 2 decimals and rounded down.
                        // For example, 255 coupons at rate 100 give 2.55, and 257 at rate 7 give
                        // 36.71. While getData has not loaded a non-zero rate, the crystal field
                        // stays empty.
                        if (rate == 0) {
                            findViewById<EditText>(R.id.etCrystal).setText("")
                            return
                        }
                        val useableNum = contentNum.divide(rateNum,2, BigDecimal.ROUND_DOWN)
                        findViewById<EditText>(R.id.etCrystal).setText(useableNum.toString())
                    } else {
                        findViewById<EditText>(R.id.etCrystal).setText("")
                    }
                }
            }
        })

    }


    private fun initListView() {
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(this))
        // Reloads balances and restarts the list from page 1. finishRefresh runs first, so the
        // header closes before data arrives.
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            getData()
            page = 1
            getListData()
        }
        // finishLoadMore is also called straight away, and getListData appends the new page when
        // it returns.
        findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener { refreshlayout ->
            refreshlayout.finishLoadMore()
            // page advances before the request and is rolled back if the request fails.
            page++
            getListData()
        }
        findViewById<RecyclerView>(R.id.recyclerViewRecord).layoutManager =
            LinearLayoutManager(this)
        adapter = ShanDuiRecordAdapter(R.layout.adapter_shandui_record, list)
        findViewById<RecyclerView>(R.id.recyclerViewRecord).adapter = adapter
    }

    fun getData() {
        val request: GetRequest = XHttp.get("/api/front/crystalMall/crystalInfo")

        val callback = object : TipRequestCallBack<Any>() {
            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

            }

            override fun onSuccess(response: Any?) {
                val json = GsonUtils.toJson(response)


                val bean: CyrstalCouponBean = GsonUtils.fromJson(json, CyrstalCouponBean::class.java)

                // 手续费比例
                serviceChargeProportion = bean.serviceChargeProportion
                // Fraction times 100, truncated to an int. The crystal watcher and the fee label
                // both use this value.
                shouxu=serviceChargeProportion?.toBigDecimal()!!.multiply(BigDecimal(100)).toInt()
                crystalAssets = bean.crystalAssets
                crystalCouponsAssets = bean.crystalCouponsAssets
                findViewById<TextView>(R.id.tvCouponPrice).text = "余额：$crystalCouponsAssets"
                findViewById<TextView>(R.id.tvCrystalPrice).text = "余额：$crystalAssets"
                // Later keystrokes use the new rate and fee, but text already in the fields is not
                // recalculated.
                rate=bean.rate
                findViewById<TextView>(R.id.tvShouxuFei).text = "水晶兑换手续费：$shouxu" + "%"
            }
        }
        request.execute(object :
            CallBackProxy<CustomApiResult<Any>, Any>(callback) {})
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLeftBack -> {
                finish()
            }
            // In crystal-out mode (flag still false) a tap slides llOne down and llTwo up by
            // animatorHeight; the next tap returns both to 0. The flag then flips, labels and key
            // listeners follow, and both fields are cleared.
            R.id.reExchange -> {
                if (exchageStatus) {
                    ObjectAnimator.ofFloat(
                        findViewById<LinearLayout>(R.id.llOne),
                        "TranslationY",
                        0f
                    ).setDuration(400).start()
                    ObjectAnimator.ofFloat(
                        findViewById<LinearLayout>(R.id.llTwo),
                        "TranslationY",
                        0f
                    ).setDuration(400).start()
                } else {
                    ObjectAnimator.ofFloat(
                        findViewById<LinearLayout>(R.id.llOne),
                        "TranslationY",
                        animatorHeight.toFloat()
                    ).setDuration(400).start()
                    ObjectAnimator.ofFloat(
                        findViewById<LinearLayout>(R.id.llTwo),
                        "TranslationY",
                        -animatorHeight.toFloat()
                    ).setDuration(400).start()
                }
                exchageStatus = !exchageStatus
                setTypeView()

                // Clearing runs after the flag flips, so the watcher that is now driving empties
                // the other field as well.
                findViewById<EditText>(R.id.etCoupon).setText("")
                findViewById<EditText>(R.id.etCrystal).setText("")

            }

            R.id.tvCommit -> {
                // A commit tap reads whatever text is currently in both fields.
                val crystalNum: String = findViewById<EditText>(R.id.etCrystal).text.toString().trim()
                val couponNum: String = findViewById<EditText>(R.id.etCoupon).text.toString().trim()
                // Both balances come from getData. Commit does nothing until that request has
                // succeeded.
                val crystalBalance = (crystalAssets ?: return).toDouble()
                val couponBalance = (crystalCouponsAssets ?: return).toDouble()

                // Checks only the outgoing amount against its own balance. The computed incoming
                // amount is not checked.
                if (!exchageStatus) {
                    if (crystalBalance <= 0) {
                        ToastUtils.showShort("水晶余额不足，无法兑换")
                        return
                    }
                    if (TextUtils.isEmpty(crystalNum)) {
                        ToastUtils.showShort("请输入水晶转出数量")
                        return
                    }

                    // Compared as doubles, e.g. "12.5" against a balance of "10" is rejected.
                    if (crystalNum.toDouble() > crystalBalance) {
                        ToastUtils.showShort("水晶转出数量大于当前水晶余额")
                        return

                    }
                } else {
                    if (couponBalance <= 0) {
                        ToastUtils.showShort("水晶券余额不足，无法兑换")
                        return
                    }
                    if (TextUtils.isEmpty(couponNum)) {
                        ToastUtils.showShort("请输入水晶券转出数量")
                        return
                    }

                    if (couponNum.toDouble() > couponBalance) {
                        ToastUtils.showShort("水晶券转出数量大于当前水晶券余额")
                        return

                    }
                }
                // Without a transaction password the exchange is not sent. The user sets one on
                // SetDealPwdActivity and must tap commit again.
                if (!setTranspwdStatus) {
                    startActivity(
                        Intent(
                            this@SecondExchangeActivity,
                            SetDealPwdActivity::class.java
                        ).putExtra("phone",userPhone)
                    )
                }else{
                    exchangeData(crystalNum, couponNum)
                }


            }
        }
    }

    /**
     * The request is built only after the numeric password dialog returns its text, so no exchange
     * is posted without a password entry.
     */
    private fun exchangeData(crystalNum: String, couponNum: String) {
        NumPwdInputDialog.dialogShow(supportFragmentManager) { text ->
            val dialog = DialogUtil.createLoadingDialog(this@SecondExchangeActivity, "加载...")
            val json = JSONObject()
            json.put("exchangeType", exchangeType)
            // Sends only the field matching exchangeType: "1" sends the crystal amount and "2" the
            // coupon amount.
            if (exchangeType == "1") {
                json.put("exchangeQuantity", crystalNum)
            } else {
                json.put("exchangeQuantity", couponNum)
            }
            json.put("transactionPassword", text)

            val post: PostRequest = XHttp.post("/api/front/crystalMall/flashExchange")
                .upJson(json.toString())

            val callback = object : TipRequestCallBack<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                    dialog?.dismiss()

                }

                override fun onSuccess(response: Any?) {


                    dialog?.dismiss()
                    ToastUtils.showShort("兑换成功")
                    // Reloads balances and restarts the record list at page 1. It also posts
                    // "crystaiRefresh" on the default EventBus for its subscribers.
                    getData()
                    page = 1
                    getListData()
                    EventBus.getDefault().post("crystaiRefresh")

                }
            }
            post.execute(object :
                CallBackProxy<CustomApiResult<Any>, Any>(callback) {})
        }
    }


    /**
     * Applies exchageStatus. In coupon-out mode only etCoupon takes input, etCrystal is read-only
     * through a null keyListener, and the fee line is hidden. Crystal-out mode is handed to
     * couponKeySet.
     */
    private fun setTypeView() {
        if (exchageStatus) {
            findViewById<TextView>(R.id.tvCrystallType).text = "转入"
            findViewById<TextView>(R.id.tvCouponType).text = "转出"
            findViewById<EditText>(R.id.etCrystal).keyListener = null
            // Digits only with no decimal point, so typed amounts are whole numbers.
            findViewById<EditText>(R.id.etCoupon).keyListener =
                DigitsKeyListener.getInstance("0123456789");
            exchangeType = "2"

            findViewById<TextView>(R.id.tvShouxuFei).visibility = View.GONE

        } else {
            couponKeySet()
        }
    }

    /**
     * Crystal-out setup shared by onCreate and setTypeView. It shows the fee line because only the
     * crystal watcher applies shouxu.
     */
    private fun couponKeySet() {
        findViewById<TextView>(R.id.tvCrystallType).text = "转出"
        findViewById<TextView>(R.id.tvCouponType).text = "转入"
        findViewById<EditText>(R.id.etCrystal).keyListener =
            DigitsKeyListener.getInstance("0123456789");
        findViewById<EditText>(R.id.etCoupon).keyListener = null
        exchangeType = "1"

        findViewById<TextView>(R.id.tvShouxuFei).visibility = View.VISIBLE
    }
}
