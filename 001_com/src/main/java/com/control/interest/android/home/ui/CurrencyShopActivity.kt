/*
 * Shows the crystal-coin mall as a two-column product grid that loads 10 items per page through
 * load-more, together with the user's crystal coupon balance. The page counter is shared between
 * the load-more listener and getData. Page 1 replaces the list and later pages are appended to it.
 * Tapping an item opens GoodDetailActivity with that product's id. The string "crystaiRefresh" on
 * EventBus reloads only the balance, so the activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.CurrencyShopAdapter
import com.control.interest.android.home.bean.CrystallShopBean
import com.control.interest.android.home.bean.CrystallShopList
import com.control.interest.android.home.bean.CyrstalCouponBean
import com.control.interest.android.recyclerview_space.CrystalShopSpace
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.utils.DensityUtils

import kotlinx.android.synthetic.main.activity_currency_shop.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 水晶币商城
 */
class CurrencyShopActivity : BaseTransparencyActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The spacer height is the status bar height plus 20 in the same units that LayoutParams
        // uses, which is pixels; for example, a 72 px status bar gives 92.
        var height = NavigationBarUtil.getStatusBarHeight(this) + 20
        // The layout must be set before viewHeight and the other synthetic views are touched
        // below, because they are looked up in the inflated content.
        setContentView(R.layout.activity_currency_shop)

        var params: ViewGroup.LayoutParams = viewHeight.layoutParams
        params.height = height
        viewHeight.layoutParams = params
        getData()
        getCrysData()
        initRefreshView()
        tvShaidui.setOnClickListener(this)
        ivLeftBack.setOnClickListener(this)
        llSearch.setOnClickListener(this)
    }

    /**
     * A 1-based page index sent as the "page" parameter; page 1 means the list is replaced.
     */
    var page = 1
    private fun initRefreshView() {
        var outMatric: DisplayMetrics = resources.displayMetrics
        // Each of the two columns gets half of the screen width minus 28dp, with integer division;
        // for example, on a 1080 px screen at density 3, (1080 - 84) / 2 = 498.
        val width = (outMatric.widthPixels - DensityUtils.dp2px(28f)) / 2
        recyclerView.layoutManager = GridLayoutManager(this@CurrencyShopActivity, 2)
        recyclerView.addItemDecoration(CrystalShopSpace())
        adapter = CurrencyShopAdapter(R.layout.adapter_currency_shop, list, width)
        recyclerView.adapter = adapter
        // Pull-to-refresh is turned off, so the only way to fetch more is load-more at the bottom.
        smart.setEnableRefresh(false)
        smart.setRefreshFooter(ClassicsFooter(this))
        smart.setOnLoadMoreListener {
            // The page is bumped before the request, and a failed request rolls it back,
            // so that page is requested again on the next load-more.
            page += 1
            getData()
            // The footer is closed straight away, without waiting for the response that getData
            // starts.
            it.finishLoadMore()
        }
        adapter!!.setOnItemClickListener { adapter, view, position ->
            GoodDetailActivity.startActivity(this, list.get(position).id.toString(),"")
        }
    }

    var adapter: CurrencyShopAdapter? = null
    var list: ArrayList<CrystallShopList> = arrayListOf()
    private fun getCrysData() {
        XHttp.get("/api/front/crystalMall/crystalInfo")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(result: Any?) {
                        var bean = GsonUtils.fromJson<CyrstalCouponBean>(
                            GsonUtils.toJson(result),
                            CyrstalCouponBean::class.java
                        )
                        // The balance is shown as a fixed label followed by the raw value of
                        // crystalCouponsAssets.
                        tvPrice.setText("我的水晶券：" + bean.crystalCouponsAssets)
                    }
                }
            ) {})

    }

    private fun getData() {
        XHttp.get("/api/front/crystalMall/home")
            .params("page", page.toString())
            .params("limit", "10")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onError(e: ApiException?) {
                        // The rollback only happens above page 1, so page never drops below 1.
                        if (page > 1) {
                            page -= 1
                        }
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(result: Any?) {
                        var bean: CrystallShopBean = GsonUtils.fromJson(
                            GsonUtils.toJson(result),
                            CrystallShopBean::class.java
                        )
                        // On page 1 the old items are replaced, and on later pages the new items
                        // are appended; e.g. the third page adds items 21–30 after the first 20.
                        if (page == 1) {
                            list.clear()
                            list.addAll(bean.list)
                            adapter!!.notifyDataSetChanged()
                        } else {
                            list.addAll(bean.list)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            ) {})
    }


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CurrencyShopActivity::class.java))
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvShaidui -> {
                // The tvShaidui button opens SecondExchangeActivity using the application context.
                startActivity(Intent(getApplicationContext(), SecondExchangeActivity::class.java))
            }
            R.id.ivLeftBack -> {
                finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Any) {
        // The event must equal this exact string to trigger a reload, and only the coupon balance
        // is reloaded, not the product list.
        if (msg.equals("crystaiRefresh")) {
            getCrysData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
