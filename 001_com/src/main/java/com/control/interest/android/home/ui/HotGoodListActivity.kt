/*
 * Shows a paged two-column grid of recommended products for the category named by the "type"
 * extra, which also picks the screen title. Pull-to-refresh resets page to 1 and load-more
 * increments it before calling getHotMoreGoodData. Each request remembers the page it asked for,
 * and its callback either replaces the list (page 1) or appends to it (later pages). Tapping an
 * item opens GoodDetailActivity with its id.
 */
package com.control.interest.android.home.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.MoreHotGoodAdapter
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.home.bean.HomeRecommendGoodBean
import com.control.interest.android.recyclerview_space.MoreGoodSpace
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBack
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.activity_hot_good_list.*

class HotGoodListActivity : BaseWhiteTitleActivity() {

    var type: String? = null
    var list: ArrayList<HomeListBean> = ArrayList()
    internal var adapter: MoreHotGoodAdapter? = null
    // This is the 1-based number of the most recently requested page. Only refresh, load-more and
    // the error handler change it.
    var page = 1
    override fun getContainerView(): Int {
        return R.layout.activity_hot_good_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra("type")
        // A missing or unknown type leaves the title unset, but it is still sent to the server
        // unchanged.
        if (type == "hotSale") {
            setMiddleTitle("热销商品")
        } else if (type == "newbornZone") {
            setMiddleTitle("新人专区")
        } else if (type == "dailyExplosive") {
            setMiddleTitle("每日爆品")
        }
        setListView()
        setRefresh()
        getHotMoreGoodData()
    }

    private fun getHotMoreGoodData() {
        // The page is captured here so the callback knows which page its data belongs to, even if
        // page has changed since the request started.
        val requestPage = page
        // Each request asks for 10 items of the given type.
        var request = XHttp.get("/api/front/page/recommendList")
            .params(
                "page", requestPage.toString()
            )
            .params(
                "limit", "10"
            )
            .params(
                "type", type
            )
        request.execute(object : CallBackProxy<CustomApiResult<Any?>?, Any?>(object :
            TipRequestCallBack<Any?>() {
            override fun onSuccess(data: Any?) {
                val result = GsonUtils.toJson(data)
                var bean = GsonUtils.fromJson(result, HomeRecommendGoodBean::class.java)
                var goodList = bean.list
                // Drops a response for a page ahead of the current counter. For example, if
                // load-more requested page 3 and a refresh then reset page to 1, page 3's late
                // response has requestPage 3 > page 1, so it is ignored instead of being appended
                // after the fresh first page.
                if (requestPage > page) return
                // Page 1, whether from the first load or a refresh, replaces the list. Any later
                // page is appended.
                if (requestPage == 1) {
                    list.clear()
                    list.addAll(goodList!!)
                    adapter!!.notifyDataSetChanged()
                } else {
                    list.addAll(goodList!!)
                    adapter!!.notifyDataSetChanged()
                }


            }

            override fun onError(e: ApiException?) {
                // The guard keeps page at 1 or above, so a failed first page leaves it at 1.
                if (page > 1) page--
                ToastUtils.showShort(e?.displayMessage)
            }
        } as CallBack<Any>) {})

    }

    private fun setRefresh() {

        hotSmart.setRefreshHeader(ClassicsHeader(this))

        hotSmart.setRefreshFooter(ClassicsFooter(this))
        //设置刷新监听
        hotSmart.setOnRefreshListener {
            // The refresh indicator is closed immediately, without waiting for the request to
            // finish.
            it.finishRefresh()
            page = 1
            getHotMoreGoodData()
        }
        //设置加载更多监听
        hotSmart.setOnLoadMoreListener {
            it.finishLoadMore()
            // The page is rolled back on error, so a failed page is fetched again on the next
            // load-more.
            page++
            getHotMoreGoodData()
        }

    }

    private fun setListView() {
        val screenWidth = resources.displayMetrics.widthPixels
        recyclerView.addItemDecoration(MoreGoodSpace())
        recyclerView.layoutManager = GridLayoutManager(applicationContext, 2)
        adapter = MoreHotGoodAdapter(R.layout.adapter_more_hot_good, list, screenWidth)
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            var id = list[position].id.toString()
            GoodDetailActivity.startActivity(this, id, "")
        }
    }
}
