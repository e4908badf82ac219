/*
 * Shows the user's delivery addresses in a list, loaded from the address list API, with an image
 * shown when the list is empty. Each row offers three actions through adapter callbacks: make the
 * address the default, open AddAddressActivity filled in for editing, or post the address on
 * EventBus and close so a waiting subscriber receives the choice. The list reloads on
 * swipe-to-refresh, after a default is set, and whenever the string "addressRefresh" arrives on
 * EventBus. For that, the activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.control.interest.android.home.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.bean.AddressList
import com.control.interest.android.home.bean.AddressListBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

import kotlinx.android.synthetic.main.activity_address_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import unnamed.AdderssListAdapter

/**
 * 收货地址页
 */
class AddressListActivity : BaseWhiteTitleActivity(), View.OnClickListener {
    /**
     * Read from the launching Intent's "type" extra in onCreate, and null when the caller passes
     * none.
     */
    var type: String? = null
    override fun getContainerView(): Int = R.layout.activity_address_list
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setMiddleTitle("收货地址")
        type = intent.getStringExtra("type")
        tvAddAddress.setOnClickListener(this)
        // The list and adapter are set up before initData runs, because initData's success
        // callback uses adapter!!, which needs setListView to have run first.
        setRefreshView()
        setListView()
        initData()
    }

    fun initData() {
        XHttp.get("/api/front/address/list")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(result: Any?) {
                        // The untyped result is written back to JSON and parsed again as
                        // AddressListBean, which turns Gson's generic maps into typed objects.
                        var addressListBean = GsonUtils.fromJson<AddressListBean>(
                            GsonUtils.toJson(result), AddressListBean::class.java
                        )
                        if (addressListBean.list.size == 0) {
                            ivnodata.visibility = View.VISIBLE
                        } else {
                            ivnodata.visibility = View.GONE
                        }
                        // The list is refilled in place rather than reassigned, so the same
                        // instance that was handed to the adapter in setListView receives the new
                        // rows.
                        list.clear()
                        list.addAll(addressListBean.list)
                        adapter!!.notifyDataSetChanged()
                    }

                }
            ) {})
    }


    @JvmField
    var adapter: AdderssListAdapter? = null
    var list: ArrayList<AddressList> = arrayListOf()
    private fun setListView() {
        reclclerView.layoutManager =
            LinearLayoutManager(applicationContext)
        adapter = AdderssListAdapter(R.layout.adapter_address, list,{
            setDefaultAddress(it)
        }, {
            // setIntent replaces this activity's own intent, so the putExtra calls below and
            // startActivity all act on the new edit intent, which carries every field of the
            // tapped address.
            setIntent(Intent(applicationContext, AddAddressActivity::class.java))
            intent.putExtra("id", it.id)
            intent.putExtra("province", it.province)
            intent.putExtra("city", it.city)
            intent.putExtra("district", it.district)
            intent.putExtra("detail", it.detail)
            intent.putExtra("realName", it.realName)
            intent.putExtra("phone", it.phone)
            intent.putExtra("isDefault", it.isDefault)
            startActivity(intent)
        }, {
            // The tapped address object itself is the event, and onEvent in this class passes over
            // it because it only reacts to the exact refresh string.
            EventBus.getDefault().post(it)
            finish()
        })
        reclclerView.adapter = adapter
    }

    private fun setDefaultAddress(i: Int) {
        var json: JSONObject = JSONObject()
        json.put("id", i)
        // The request body is a JSON object with a single id field, for example {"id":12}.
        XHttp.post("/api/front/address/default/set")
            .upJson(json.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(result: Any?) {
                        initData()
                        // This is sent after the local reload so that any other registered
                        // subscriber holding address data can reload as well.
                        EventBus.getDefault().post("addressRefresh")
                    }
                }
            ) {})
    }

    private fun setRefreshView() {
        swipeRefresh.setOnRefreshListener {
            // The spinner stays for one second, then it is hidden and the list is requested again;
            // the request itself is not awaited.
            Handler().postDelayed({
                swipeRefresh.isRefreshing = false
                initData()
            }, 1000)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAddAddress ->   {
                // The new intent carries no extras, so AddAddressActivity opens as an empty form
                // for a new address.
                setIntent(Intent(applicationContext, AddAddressActivity::class.java))
                startActivity(intent)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Any) {
        if (msg.equals("addressRefresh")) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
