/*
 * Runs the product search screen. A keyword can come from the edit box, the keyboard's search key
 * or a tapped history label, and the results fill a two-column grid page by page. The keyword is
 * kept in `content` and the page number in `page`. `jump` resets the page to 1, fetches results
 * and reloads the history labels. Pull-to-refresh also restarts at page 1, while load-more moves
 * to the next page. The `getData` callback replaces the results for page 1 and appends them for
 * later pages, writing into the same `list` the adapter renders.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.customer_view.LabelsView
import com.control.interest.android.home.adapter.MoreHotGoodAdapter
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.home.bean.HomeRecommendGoodBean
import com.control.interest.android.recyclerview_space.MoreGoodSpace
import com.control.interest.android.utils.HistorySearchUtil
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.utils.SoftKeyboardUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import java.util.Collections

/***
 * 搜索首页
 */
class SearchHomeUI : BaseTransparencyActivity(), View.OnClickListener {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchHomeUI::class.java))
        }
    }

    /**
     * One-based page sent with the next request; refresh and jump set it to 1, load-more adds 1,
     * and an error takes 1 back but never below 1.
     */
    var page: Int = 1
    /**
     * Keyword sent as the search parameter; it stays null until the first search or label tap sets
     * it.
     */
    var content: String? = null
    var adapter: MoreHotGoodAdapter? = null
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the grid; item clicks also index into it by position.
     */
    var list: ArrayList<HomeListBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_home_search)
        // Sizes the top spacer to the status bar height plus 10 pixels so the header starts below
        // the status bar.
        val height = NavigationBarUtil.getStatusBarHeight(this) + 10
        var lp = findViewById<View>(R.id.viewHeight).layoutParams
        lp.height = height
        findViewById<View>(R.id.viewHeight).layoutParams = lp
        initOnClick()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // History is re-read every time the screen returns to the foreground, so entries added
        // elsewhere appear.
        getHistoryData()
    }

    private fun getHistoryData() {
        val dbList: MutableList<String> =
            com.control.interest.android.utils.HistorySearchUtil.getInstance(this)
                .queryHistorySearchList()
        // Reversed in place, so labels show in the opposite order to the one the query returns.
        Collections.reverse(dbList)
        // With no history the label view is hidden, and returning early leaves its old labels and
        // listener untouched.
        if (dbList.size == 0) {
            findViewById<LabelsView>(R.id.labelesView).visibility = View.GONE
            return
        }
        findViewById<LabelsView>(R.id.labelesView).visibility = View.VISIBLE
        findViewById<LabelsView>(R.id.labelesView).setLabels(dbList)
        // A tapped label becomes the keyword and runs a search directly; it is not stored in
        // history again.
        findViewById<LabelsView>(R.id.labelesView).setOnLabelClickListener { _, o, _ ->
            content = o.toString()
            jump()
        }
    }

    private fun jump() {
        // Restarting at page 1 makes the callback clear the old results instead of appending to
        // them.
        page = 1
        getData()
        // Reloads the labels so a keyword just stored shows up at once.
        getHistoryData()
    }

    private fun initOnClick() {
        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClean).setOnClickListener(this)
        // Every editor action trims the text into content, but only IME_ACTION_SEARCH starts a
        // search.
        findViewById<EditText>(R.id.et_search_contet).setOnEditorActionListener { v, actionId, event ->
            this.content = v.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入搜索关键词")
                    return@setOnEditorActionListener true
                }
                SoftKeyboardUtil.hideSoftKeyboard(this)
                com.control.interest.android.utils.HistorySearchUtil.getInstance(this)
                    .putNewSearch(this.content)
                jump()
                // After a search the action is left unconsumed; in every other case, including an
                // empty keyword, it is consumed.
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivLeftBack -> {
                finish()
            }
            R.id.tvSearch -> {
                // Uses the same empty check and history save as the keyboard path, but does not
                // hide the soft keyboard.
                content = findViewById<EditText>(R.id.et_search_contet).text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入搜索关键词")
                    return
                }
                com.control.interest.android.utils.HistorySearchUtil.getInstance(this)
                    .putNewSearch(content)
                jump()
            }
            R.id.ivClean -> {
                com.control.interest.android.utils.HistorySearchUtil.getInstance(this)
                    .deleteAllHistorySearch()
                // After the delete, the empty-history branch hides the label view.
                getHistoryData()
            }
            else -> {

            }
        }
    }

    private fun initView() {
        val displayMetrics =
            resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        findViewById<RecyclerView>(R.id.recyclerViewSearch).addItemDecoration(MoreGoodSpace())
        // Shows results two per row; the screen width is passed to the adapter.
        findViewById<RecyclerView>(R.id.recyclerViewSearch).layoutManager = GridLayoutManager(applicationContext,2)
        adapter = MoreHotGoodAdapter(R.layout.adapter_more_hot_good, list, screenWidth)
        findViewById<RecyclerView>(R.id.recyclerViewSearch).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            GoodDetailActivity.startActivity(this, list[position].id.toString(), "")
        }
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            // The spinner is closed at once instead of waiting for the request to finish.
            it.finishRefresh()
            page = 1
            getData()
        }
        findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            it.finishLoadMore()
            // page is raised before the request and is lowered on error, so a failed load-more
            // fetches that page again on the next pull.
            page += 1
            getData()
        }
    }

    private fun getData() {
        // Records which page this request asked for, so the callback can compare it with page
        // after a reset or rollback.
        val requestPage = page
        XHttp.get("/api/front/product/search").params("keyword", content).params("page", requestPage.toString())
            .params("limit", "10")
            .execute(object : CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {
                override fun onError(e: ApiException?) {
                    // Undoes the load-more increment so the same page is requested again; page 1
                    // stays at 1.
                    if (page > 1) page -= 1
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    // Round-trips the untyped response through JSON to map it onto
                    // HomeRecommendGoodBean.
                    val bean =
                        GsonUtils.fromJson(GsonUtils.toJson(response), HomeRecommendGoodBean::class.java)
                    val infoList: List<HomeListBean> = bean.list
                    // Drops stale load-more results. For example, load-more sends page 3 and the
                    // user then refreshes, setting page to 1; when the page-3 response arrives, 3
                    // > 1, so it is ignored.
                    if (requestPage > page) return
                    if (requestPage == 1) {
                        // The no-data image is only updated for page 1; an empty later page just
                        // appends nothing.
                        if (infoList.size == 0) {
                            findViewById<ImageView>(R.id.ivnodata).visibility = View.VISIBLE
                        } else {
                            findViewById<ImageView>(R.id.ivnodata).visibility = View.GONE
                        }
                        list.clear()
                        list.addAll(infoList)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        list.addAll(infoList)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }) {})
    }
}
