/*
 * Lists the products of one category in a two-column grid, fetched from /api/front/products ten at
 * a time, with pull-to-refresh and load-more. onCreate reads the category id and title from the
 * intent and starts the first request before initView sets up the SmartRefreshLayout and
 * RecyclerView. onSuccess dereferences adapter with !!, so it relies on the response arriving
 * after initView has run. getGoodData records the page number when the request is sent. A page 1
 * response replaces list, later pages are appended, and the adapter redraws the whole set. Tapping
 * a cell opens GoodDetailActivity for that product.
 */
package com.control.interest.android.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.MoreHotGoodAdapter
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.home.bean.HomeRecommendGoodBean
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.recyclerview_space.MoreGoodSpace
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class VipGoodListActivity : BaseWhiteTitleActivity() {

    /**
     * Sent as cid. It is 0 when the id extra is missing.
     */
    var goodId: Int = 0
    /**
     * Page to request next. Refresh resets it to 1, load-more raises it, and onError lowers it,
     * but never below 1.
     */
    var page = 1
    private var adapter: MoreHotGoodAdapter? = null
    /**
     * onSuccess clears and extends this same instance rather than replacing it.
     */
    var list = ArrayList<HomeListBean>()
    override fun getContainerView(): Int {
        return R.layout.activity_vip_good_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goodId = intent.getIntExtra("id", 0)
        // If the title extra is missing, toString turns null into the text "null" instead of
        // throwing.
        setMiddleTitle(intent.getStringExtra("title").toString())
        getGoodData()
        initView()
    }

    private fun initView() {

        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            page = 1
            getGoodData()
            // The header closes as soon as the request is sent. The list changes later, when
            // onSuccess runs.
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
        }
        findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            // The page number advances before the request and is rolled back when onError runs.
            page++
            getGoodData()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        }

        val displayMetrics = resources.displayMetrics
        // The screen width in pixels is passed to the adapter together with the cell layout.
        val width = displayMetrics.widthPixels

        findViewById<RecyclerView>(R.id.recyclerViewVip).addItemDecoration(MoreGoodSpace())
        findViewById<RecyclerView>(R.id.recyclerViewVip).layoutManager = GridLayoutManager(applicationContext, 2)
        adapter = MoreHotGoodAdapter(R.layout.adapter_more_hot_good, list, width)
        findViewById<RecyclerView>(R.id.recyclerViewVip).adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            GoodDetailActivity.startActivity(this, list[position].id.toString(), "")
        }
    }

    private fun getGoodData() {
        // The page number is kept for this request because page can change through refresh or
        // onError before the response arrives.
        val requestPage = page
        val request = XHttp.get("/api/front/products")
            .params("page", requestPage.toString())
            .params("limit", "10")
            .params("cid", goodId)
        request.execute(object :
            CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    val json = GsonUtils.toJson(response)
                    // The untyped response is serialized to JSON and parsed back into
                    // HomeRecommendGoodBean.
                    val bean = GsonUtils.fromJson(json, HomeRecommendGoodBean::class.java)
                    val list = bean.list
                    // Drops a response whose page is now ahead of the current one. Example: a
                    // load-more for page 3 returns after a refresh has reset page to 1, and 3 > 1,
                    // so it is ignored.
                    if (requestPage > page) return
                    if (requestPage == 1) {
                        this@VipGoodListActivity.list.clear()
                        this@VipGoodListActivity.list.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    } else {

                        this@VipGoodListActivity.list.addAll(list)
                        adapter!!.notifyDataSetChanged()

                    }
                }

                override fun onError(e: ApiException?) {
                    // The check stops at 1, so a failed first-page request cannot bring page down
                    // to 0.
                    if (page > 1) page--
                    ToastUtils.showShort(e?.displayMessage)
                }
            }) {})
    }
}
