/*
 * Shows a paged list of dispatch tasks inside a lazily loaded ViewPager2 page, fetching ten items
 * per request from /api/front/dispatchTask/list. initData starts the first fetch and then wires
 * the floating button and the refresh layout. Pull-to-refresh resets page to 1 and load-more
 * advances it, and both go through getData. The shared list is the adapter's backing data, so each
 * successful response changes it in place and then notifies the adapter. Tapping a row opens
 * TelephoneChooseActivity with that task's id, and the floating button opens
 * DispatchOrderListActivity.
 */
package com.control.interest.android.mine.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.ViewPager2LazyFragment
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.customer_view.DragFloatActionButton
import com.control.interest.android.mine.adapter.DispatchTaskListAdapter
import com.control.interest.android.mine.bean.DispatchTaskBean
import com.control.interest.android.mine.bean.DispatchTaskBeanList
import com.control.interest.android.mine.ui.DispatchOrderListActivity
import com.control.interest.android.mine.ui.TelephoneChooseActivity
import com.control.interest.android.recyclerview_space.TaskSpace
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import android.view.View

class SendOrdersTaskFragment : ViewPager2LazyFragment(), View.OnClickListener {
    /**
     * One-based number of the page most recently asked for; refresh, load-more and the error
     * handler all change it.
     */
    var page = 1
    /**
     * This same instance is handed to the adapter, so it must be cleared and filled in place
     * rather than replaced.
     */
    var list: ArrayList<DispatchTaskBeanList> = arrayListOf()
    var adapter: DispatchTaskListAdapter? = null

    override fun initView(view: View?) {}

    /**
     * getData runs first, but its result comes back through a callback, and onSuccess dereferences
     * adapter, which initListView assigns.
     */
    override fun initData() {
        this.getData()
        this.initListener()
        this.initListView()
    }

    private fun initListView() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(context))
        view!!.findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(context))
        view!!.findViewById<SmartRefreshLayout>(R.id.smart)
            .setOnRefreshListener {
                // The header is closed at once, without waiting for the response.
                it.finishRefresh()
                page = 1
                getData()
            }
        view!!.findViewById<SmartRefreshLayout>(R.id.smart)
            .setOnLoadMoreListener {
                it.finishLoadMore()
                // page is advanced before the request and is rolled back on error, so a failed
                // load is fetched again on the next pull.
                page++
                getData()
            }

        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(TaskSpace())
        // The row callback hands back a task id, which is sent on as a string extra under
        // "taskId".
        adapter = DispatchTaskListAdapter(R.layout.adapter_dispatch_task, list) {
                id->
            val intent = Intent(context, TelephoneChooseActivity::class.java)
            intent.putExtra("taskId", "$id")
            startActivity(intent)
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun initListener() {
        view!!.findViewById<DragFloatActionButton>(R.id.task).setOnClickListener(this)
    }

    private fun getData() {
        // Keeps the page this request was made for, since page may change before the response
        // returns.
        val requestPage = page
        XHttp.get("/api/front/dispatchTask/list")
            .params("page", "$requestPage")
            .params("limit", "10")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onError(e: ApiException?) {
                    // Never lets page drop below 1; for example, a failed load of page 3 sets it
                    // back to 2.
                    if (page > 1) page--
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any) {
                    // The response arrives untyped, so it is written back to JSON and parsed again
                    // as DispatchTaskBean to reach its list.
                    val data = GsonUtils.fromJson(GsonUtils.toJson(response),DispatchTaskBean::class.java).list
                    // Drops a response that a refresh has made stale: if page 2 was in flight when
                    // a refresh reset page to 1, then requestPage 2 is greater than page 1 and
                    // nothing is added.
                    if (requestPage > page) return
                    // Page 1 replaces the whole list, while any later page is appended after the
                    // rows already shown.
                    if(requestPage == 1){
                        list.clear()
                        list.addAll(data)
                        adapter!!.notifyDataSetChanged()
                    }else{
                        list.addAll(data)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }) {})
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_send_orders
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.task) {
            startActivity(Intent(context, DispatchOrderListActivity::class.java))
        }
    }

    /**
     * Each read builds a new oval ShapeDrawable whose paint color is transparent.
     */
    private val drawable: Drawable
        private get() {
            val shape = ShapeDrawable(OvalShape())
            shape.paint.color = requireContext().resources.getColor(android.R.color.transparent)
            return shape
        }
}
