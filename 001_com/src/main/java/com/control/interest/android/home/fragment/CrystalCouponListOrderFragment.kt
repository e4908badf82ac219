/*
 * Shows one tab of crystal mall orders as a paged list with pull-to-refresh and load-more. Each
 * request to the order-list endpoint sends the current page, a fixed limit of 10 and a type
 * derived from the tab position. The `page` counter is shared between the refresh handlers and the
 * response callback, which uses it to drop stale replies and undoes it on error. Page 1 replaces
 * the list in place and toggles the empty-state image. Later pages append to the same list that
 * the adapter shows.
 */
package com.control.interest.android.home.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.ViewPager2LazyFragment
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.CrystalOrderListAdapter
import com.control.interest.android.home.bean.OrderList
import com.control.interest.android.home.bean.OrderListBean
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.mine.ui.CrystalOrderDetailActivity
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class CrystalCouponListOrderFragment : ViewPager2LazyFragment() {


    /**
     * Order type sent to the server. It stays 0 when the tab position matches none of the cases in
     * initData.
     */
    var type=0

    /**
     * `page` is read once so the callback knows which page this reply answers, even if `page`
     * changes before the reply arrives.
     */
    private fun getData() {
        val requestPage = page
        XHttp.get("/api/front/crystalMall/orderList")
            .params("page", requestPage.toString())
            .params("limit", "10")
            .params("type", type.toString())
            .execute(
                OrderProxyCallBack(
                    OrderCallBack(
                        this,
                        requestPage
                    )
                )
            )

    }


    /**
     * Holds the fragment and the page number that was requested. `requestPage` is fixed when the
     * request is sent.
     */
    private class OrderCallBack(private val fragment: CrystalCouponListOrderFragment, private val requestPage: Int) :
        TipRequestCallBack<Any>() {


        override fun onError(e: ApiException?) {
            // Undoes the increment made by load-more, so the next load-more asks for the same page
            // again. Page 1 is never lowered.
            if (fragment.page > 1) fragment.page--
            ToastUtils.showShort(e?.displayMessage)
        }

        override fun onSuccess(response: Any) {
            if (fragment.view == null) return
            // The payload arrives as an untyped Any, so it is turned back into JSON and parsed
            // into OrderListBean.
            var data = GsonUtils.fromJson(GsonUtils.toJson(response), OrderListBean::class.java)
            val list = data.list
            // Drops replies that a refresh has made stale. Example: load-more sends page 3, then a
            // refresh resets `page` to 1; the page-3 reply then has 3 > 1 and is ignored.
            if (requestPage > fragment.page) return
            if (requestPage == 1) {
                if (list.size == 0) {
                    (fragment.requireView().findViewById<ImageView>(R.id.nodata)).visibility = View.VISIBLE
                } else {
                    (fragment.requireView().findViewById<ImageView>(R.id.nodata)).visibility = View.GONE
                }
                // The list is cleared and refilled rather than reassigned, because the adapter
                // holds this same instance.
                fragment.list.clear()
                fragment.list.addAll(list)
                fragment. adapter!!.notifyDataSetChanged()
            } else {
                fragment. list.addAll(list)
                fragment. adapter!!.notifyDataSetChanged()
            }

        }
    }

    /**
     * Makes XHttp parse the body as CustomApiResult<Any> and pass the payload on to OrderCallBack.
     */
    private class OrderProxyCallBack(o: OrderCallBack) : CallBackProxy<CustomApiResult<Any>, Any>(o)


    /**
     * The backing list the adapter shows. It must only be changed in place.
     */
    var list = arrayListOf<OrderList>()
    var adapter: CrystalOrderListAdapter? = null
    /**
     * 1-based number of the last page requested. Refresh sets it to 1, load-more raises it and an
     * error lowers it.
     */
    var page = 1
    override fun getContentViewId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initData() {
        var position=arguments?.getInt("position",0)
        // Tab position selects the order type sent to the server; other positions keep the current type
        type=when(position){
            0->{
                1
            }
            1->{
                2
            }
            2->{
                4
            }
            else->{
                type
            }
        }
        // The refresh and list setup come before the first request, because onSuccess dereferences
        // `adapter` with !!.
        initRefresh()
        initListView()
        getData()
    }

    override fun initView(view: View) {

    }
    private fun initListView() {
        (requireView().findViewById<RecyclerView>(R.id.recyclerView)).layoutManager =
            LinearLayoutManager(context)
        // The lambda's argument is passed as a string to GoodDetailActivity. A row click opens the
        // order detail for the order at that position.
        adapter = CrystalOrderListAdapter(R.layout.adapter_order, list) {
            this@CrystalCouponListOrderFragment.context?.let { it1 ->
                GoodDetailActivity.startActivity(
                    it1, it.toString(), ""
                )
            }
        }
        (requireView().findViewById<RecyclerView>(R.id.recyclerView)).adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            this@CrystalCouponListOrderFragment.context?.let { it1 ->
                CrystalOrderDetailActivity.startActivity(
                    it1,
                    list[position].orderId
                )
            }
        }
    }
    private fun initRefresh() {
        (requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)).setRefreshHeader(
            ClassicsHeader(
                this@CrystalCouponListOrderFragment.context
            )
        )
        (requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)).setRefreshFooter(
            ClassicsFooter(
                this@CrystalCouponListOrderFragment.context
            )
        )
        (requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)).setOnRefreshListener {

            // The refresh indicator is closed right after the request is sent, not when the reply
            // arrives.
            page = 1
            getData()
            (requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)).finishRefresh()
        }
        (requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)).setOnLoadMoreListener {
            page++
            getData()
            (requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)).finishLoadMore()
        }
    }



}
