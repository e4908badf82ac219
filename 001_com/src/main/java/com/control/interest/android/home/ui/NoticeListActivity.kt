/*
 * Shows a paged list of notices with pull-to-refresh and scroll-to-load-more. Every load goes
 * through getNoticeList, which asks for the current page, ten rows at a time. The shared list is
 * held by reference by both the activity and NoticeAdapter, so the callback changes it in place
 * and then notifies the adapter. The page counter is the state that refresh, load-more and error
 * handling all adjust. Refresh does not fetch directly: it sets page to 0 and lets the load-more
 * listener raise it to 1.
 */
package com.control.interest.android.home.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.NoticeAdapter
import com.control.interest.android.home.bean.NoticeList
import com.control.interest.android.home.bean.NoticeListBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.activity_notice_list.*

class NoticeListActivity : BaseWhiteTitleActivity() {
    // Backing data for NoticeAdapter; it is cleared or appended to, never reassigned, so the
    // adapter keeps seeing the same instance.
    var list = mutableListOf<NoticeList>()
    // One-based page number of the last request; it is raised by load-more, lowered on error, and
    // reset by refresh.
    var page = 1
    var adapter: NoticeAdapter? = null
    var loadMoreModule: BaseLoadMoreModule? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("公告列表")
        //获取公告列表
        getNoticeList()
        setRefreshView()
        setListView()

    }

    /**
     * 获取公告列表
     */
    private fun getNoticeList() {
        // Captures the page this request is for, so the reply can be checked against page after it
        // may have changed.
        val requestPage = page
        XHttp.get("/api/front/notice/list")
            .params("page", "${requestPage}")
            .params("limit", "10")
            .execute(object :
                CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {
                    override fun onError(e: ApiException?) {
                        // Rolls the counter back so the next load-more asks for the same page
                        // again, e.g. a failed page 2 leaves page at 1 and the next scroll
                        // requests 2.
                        page--
                        ToastUtils.showShort(e?.displayMessage)

                    }

                    override fun onSuccess(response: Any?) {
                        val noticeListBean =
                            GsonUtils.fromJson(GsonUtils.toJson(response), NoticeListBean::class.java)
                        // Drops replies made stale by a refresh, e.g. a page 3 request still in
                        // flight when refresh brings page back to 1.
                        if (requestPage > page) return
                        // The first page replaces the list's contents; later pages are appended.
                        if (requestPage==1){
                            this@NoticeListActivity.list.clear()
                            this@NoticeListActivity.list.addAll(noticeListBean.list!!)
                            adapter!!.notifyDataSetChanged()
                            loadMoreModule!!.loadMoreComplete()

                        }
                        else{

                            this@NoticeListActivity.list.addAll(noticeListBean.list)

                            adapter!!.notifyDataSetChanged()
                            loadMoreModule!!.loadMoreComplete()

                            // An empty later page ends paging, so no more load-more requests are
                            // triggered.
                            if (noticeListBean.list.size==0){
                                 loadMoreModule!!.loadMoreEnd(false)

                            }

                        }


                    }

                }) {})



    }

    private fun setListView(){
        reclclerNotice.layoutManager = LinearLayoutManager(applicationContext)
        adapter = NoticeAdapter(R.layout.adapter_notice,list) {
            // The click callback receives a value that is passed on as the "id" extra for
            // NoticeDetailActivity.
            this.intent = Intent(applicationContext, NoticeDetailActivity::class.java)
            this.intent.putExtra("id",it)
            startActivity(this.intent)
        }
        reclclerNotice.adapter =adapter
        loadMoreModule=adapter!!.loadMoreModule
        // Ends the load-more spinner at once, then waits 500 ms before advancing the page and
        // fetching.
        loadMoreModule?.setOnLoadMoreListener {

            adapter?.loadMoreModule?.loadMoreComplete()

            Handler().postDelayed({
                page++
                getNoticeList()

            }, 500)

        }

    }
    private fun setRefreshView(){
        swipeRefresh.setOnRefreshListener {
            Handler().postDelayed(Runnable(){
                /**
                 * 下拉刷新：page 置 0，loadMoreToLoading 触发加载更多后变为 1 并重新加载
                 */
               page=0
                swipeRefresh.isRefreshing = false
                loadMoreModule!!.loadMoreToLoading()
            }, 1000)
        }
    }

    override fun getContainerView(): Int = R.layout.activity_notice_list


}
