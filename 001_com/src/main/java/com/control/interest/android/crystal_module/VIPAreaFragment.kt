/*
 * Shows one paged, two-column grid of VIP products and opens a product's detail screen on tap.
 * initData reads the list type from the fragment arguments, sets up the grid and the
 * pull-to-refresh layout, then loads page 1. Pull-to-refresh resets page to 1 and reloads;
 * load-more increments page and appends. Each response is tied to the page number it was requested
 * with, so responses that no longer match the current page are dropped.
 */
package com.control.interest.android.crystal_module

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.ViewPager2LazyFragment
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.crystal_module.adapter.VIPGoodAdapter
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.home.bean.HomeRecommendGoodBean
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.recyclerview_space.VIPSpace
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.utils.DensityUtils

class VIPAreaFragment:ViewPager2LazyFragment() {

    var itemWidth = 0

    var type = 0
    override fun initData() {

        // Throws if the fragment was created without arguments; the value is sent as the "type"
        // query parameter.
        type = arguments!!.getInt("position",0)

        initListView()

        getData()
    }

    var page = 1
    var adapter:VIPGoodAdapter?=null
    var list:ArrayList<HomeListBean> = arrayListOf()
    private fun initListView(){
        // Half of the screen width minus 30dp, e.g. a 1080 px wide screen at density 3 gives (1080
        // - 90) / 2 = 495 px per item.
        itemWidth = (resources.displayMetrics.widthPixels - DensityUtils.dp2px(30f)) / 2
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(VIPSpace())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context,2)
        adapter = VIPGoodAdapter(R.layout.adapter_vip_good, list,itemWidth)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            it.finishRefresh()
            page = 1
            getData()
        }

        // Page is increased before the request; a failed load rolls it back, so the next
        // load-more fetches that page again.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            it.finishLoadMore()

            page++

            getData()

        }

        adapter!!.setOnItemClickListener { adapter, view, position ->
            context?.let {
                // Opens the detail screen with the product id as a string and the "VIP" tag.
                GoodDetailActivity.Companion.startActivity(it, list[position].id.toString(),"VIP")
            }
        }
    }

    private fun getData(){
        // Captured so the response can be checked against the page value current when it arrives.
        val requestPage = page
        XHttp.get("/api/front/product/vipList")
            .params("page",requestPage.toString())
            .params("limit","10")
            .params("type",type.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>(){
                override fun onError(e: ApiException?) {
                    // Never drops below 1, so a failed first page leaves page at 1.
                    if (page > 1) page--
                    ToastUtils.showShort(e?.displayMessage)
                }
                override fun onSuccess(response: Any?) {

                    val list = GsonUtils.fromJson(GsonUtils.toJson(response),
                        HomeRecommendGoodBean::class.java).list

                    // Drops responses for a page newer than the current one, e.g. a page-3
                    // load-more that returns after a refresh has reset page to 1: 3 > 1, so it is
                    // discarded.
                    if (requestPage > page) return
                    // Page 1 replaces the whole list; any other page is appended to it.
                    if (requestPage == 1){
                        this@VIPAreaFragment.list.clear()

                        this@VIPAreaFragment.list.addAll(list)

                        adapter!!.notifyDataSetChanged()
                    }else{
                        this@VIPAreaFragment.list.addAll(list)

                        adapter!!.notifyDataSetChanged()
                    }

                }
            }){})
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_vip_area
    }

    override fun initView(view: View?) {

    }
}
