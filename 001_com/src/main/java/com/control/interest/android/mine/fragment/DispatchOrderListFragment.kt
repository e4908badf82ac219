/*
 * Shows one tab's dispatch orders as a paged list, ten per page, and shows an order's shipping
 * info in a dialog. `page` and `list` are state shared by the callbacks. Refresh and the
 * "taskRefresh" event reset `page` to 1, and load-more raises it before requesting. `getData`
 * replaces the rows for page 1 and appends them for later pages, always into the same `list`
 * instance held by the adapter. EventBus registration happens in `initData` and is undone in
 * `onDestroy`.
 */
package com.control.interest.android.mine.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.ViewPager2LazyFragment
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.adapter.DispatchOrderAdapter
import com.control.interest.android.mine.bean.DispatchListOrderBean
import com.control.interest.android.mine.bean.DispatchListOrderList
import com.control.interest.android.mine.bean.DispatchWuLiuBean
import com.control.interest.android.mine.ui.DispatchOrderDetailActivity
import com.control.interest.android.recyclerview_space.TaskSpace
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.fragment_order_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class DispatchOrderListFragment : ViewPager2LazyFragment() {


    var adapter: DispatchOrderAdapter? = null
    /**
     * Read from the "position" argument; sent as the `type` query parameter and also given to the
     * adapter.
     */
    var mode = 0
    /**
     * One-based page number that the next `getData` call requests; a failed request steps it back.
     */
    var page = 1
    /**
     * The adapter holds this same instance, so responses clear and refill it in place and then
     * notify the adapter, rather than assigning a new list.
     */
    var list = arrayListOf<DispatchListOrderList>()

    override fun initData() {
        EventBus.getDefault().register(this)
        // Falls back to 0 when the key is absent; `!!` throws if the fragment has no arguments
        // bundle.
        mode = arguments?.getInt("position", 0)!!
        getData()
        initListView()
    }

    private fun initListView() {
        swipeRefresh.setRefreshHeader(ClassicsHeader(context))
        swipeRefresh.setRefreshFooter(ClassicsFooter(context))
        swipeRefresh.setOnRefreshListener {
            // The refresh indicator is stopped at once, not when the response arrives.
            it.finishRefresh()
            page = 1
            getData()
        }
        swipeRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            // Page is advanced before the request, so the request fetches the next page; a failed
            // request rolls it back.
            page++
            getData()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(TaskSpace())
        // The adapter calls this lambda with an order id, which starts the shipping lookup.
        adapter = DispatchOrderAdapter(R.layout.adapter_dispatch_order, list, mode) { id ->
            queryWuLiuData(id)
        }
        recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, DispatchOrderDetailActivity::class.java)
            // Indexing `list` matches the adapter's rows because both use the same list.
            intent.putExtra("orderId", list[position].id)
            startActivity(intent)
        }

    }

    private fun queryWuLiuData(id: String) {
        XHttp.get("/api/front/dispatchTask/queryLogistics")
            .params("orderId",id)
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(data: Any) {
                    // The callback types the payload as Any, so it is written back to JSON and
                    // parsed as the shipping bean.
                    val wuLiuBean = GsonUtils.fromJson<DispatchWuLiuBean>(GsonUtils.toJson(data),DispatchWuLiuBean::class.java)
                   val code = wuLiuBean.shipmentCompanyName
                   val number =  wuLiuBean.shipmentNumber
                    wuliuDialog(code,number)
                }

            }) {})
    }

    private fun getData() {
        // Captures the page this request is for, so the response can be checked against `page`,
        // which may change before the response arrives.
        val requestPage = page
        XHttp.get("/api/front/dispatchTask/order/list")
            .params("type", mode.toString())
            .params("page", requestPage.toString())
            .params("limit", "10")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {


                override fun onError(e: ApiException?) {
                    // Undoes the load-more increment; page 1 is left as is. For example, if page 3
                    // fails, `page` becomes 2 and the next load-more asks for 3 again.
                    if (page > 1) page--
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(data: Any) {
                    val bean =
                        GsonUtils.fromJson<DispatchListOrderBean>(GsonUtils.toJson(data), DispatchListOrderBean::class.java)
                    val list = bean.list
                    // Drops a response for a page above the current one. For example, load-more
                    // asks for page 3, then a refresh resets `page` to 1 before it returns;
                    // requestPage 3 > 1, so those rows are not added to the refreshed list.
                    if (requestPage > page) return
                    // Page 1 replaces all rows and shows the empty view when the result has no
                    // items; other pages only append.
                    if (requestPage == 1) {
                        if (list.size == 0) {
                            nodata.visibility = View.VISIBLE
                        } else {
                            nodata.visibility = View.GONE
                        }
                        this@DispatchOrderListFragment.list.clear()
                        this@DispatchOrderListFragment.list.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        this@DispatchOrderListFragment.list.addAll(list!!)
                        adapter!!.notifyDataSetChanged()
                    }
                }

            }) {})
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEvent(msg: Any) {
        // The subscriber takes Any, so it receives every event posted on the default bus, but
        // reacts only to the exact string "taskRefresh".
        if (msg == "taskRefresh") {
            page = 1
            getData()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initView(view: View) {}

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    /**
     * `code` is shown as the shipping company and `number` as the tracking number; string
     * concatenation turns a null into the text "null".
     */
    fun wuliuDialog(code: String?, number: String?) {
        LDialog.init(childFragmentManager)
            .setLayoutRes(R.layout.dialog_wulliu)
            .setBackgroundDrawableRes(R.drawable.white_5_shape)
            .setGravity(Gravity.CENTER)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.getView<TextView>(R.id.tv1).text = "物流公司："+code
                    holder.getView<TextView>(R.id.tv2).text = "快递单号："+number
                    // Puts the tracking number on the clipboard as plain text and confirms with a
                    // toast.
                    holder.getView<TextView>(R.id.tv3).setOnClickListener {
                        val cmb =
                            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(
                            ClipData.newPlainText(
                                "Label",
                                number
                            )
                        )
                        ToastUtils.showShort("订单编号已复制")
                    }
                    // Closes the dialog.
                    holder.getView<TextView>(R.id.tv4).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .show()

    }


}
