/*
 * Shows one tab's paged order list and lets the user act on each order: open its details, confirm
 * receipt, reopen the product, or pay with Alipay. Setup runs initRefresh, then initListView, then
 * getData. Pages are fetched ten at a time and merged into the shared list that the adapter shows.
 * The page counter is shared by refresh, load-more, receipt confirmation and payment. A payment
 * runs PayTask on a worker thread and hands its result back through alipayHandler, which reloads
 * page one and opens the success screen.
 */
package com.control.interest.android.home.fragment

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.alipay.PayResult
import com.control.interest.android.base.ViewPager2LazyFragment
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.home.adapter.OrderListAdapter
import com.control.interest.android.home.bean.OrderList
import com.control.interest.android.home.bean.OrderListBean
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.home.ui.PaySuccessActivity
import com.control.interest.android.mine.ui.OrderDetialsUI
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.fragment_order_list.*

class OrderListFragment : ViewPager2LazyFragment() {

    // Created in initListView; the network callbacks dereference it with !!, so it must exist
    // before any response arrives.
    var adapter: OrderListAdapter? = null
    // Read from the "position" argument and sent as the "type" query parameter, so each tab asks
    // the server for its own subset of orders.
    var type = 0
    // Index of the order being paid, saved before the payment request so the handler can later
    // read that order's id and price.
    var whichPosition = 0
    override fun initData() {
        // The fragment needs arguments to be set, or the !! throws; a missing "position" key gives
        // 0.
        type = arguments?.getInt("position", 0)!!
        initRefresh()
        initListView()
        // getData comes last because its success path touches the adapter and the nodata view,
        // which the two calls above prepare.
        getData()
    }

    // Next page to request, starting at 1; it is reset to 1 to reload and raised by one for each
    // load-more.
    var page = 1
    var list:ArrayList<OrderList> = arrayListOf()
    fun getData(){
        // The page is captured now, because page can change before the response comes back.
        val requestPage = page
        XHttp.get("/api/front/order/list")
            .params("page", requestPage.toString() + "")
            .params("limit", "10")
            .params("type", type.toString() + "")
            .execute(object :
                CallBackProxy<CustomApiResult<Any>, Any>(object :
                    TipRequestCallBack<Any>() {
                    override fun onError(e: ApiException?) {
                        // This rolls back the load-more increment so the same page is asked for
                        // again; for example, if page 3 fails, page returns to 2 and the next
                        // load-more requests 3 again.
                        if (page > 1) page -= 1
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(data: Any) {
                        val bean = GsonUtils.fromJson(GsonUtils.toJson(data), OrderListBean::class.java)
                        // Drops late pages: if a refresh set page to 1 while page 3 was loading,
                        // requestPage 3 > 1 and the stale rows are ignored.
                        if (requestPage > page) return
                        // Page 1 replaces the whole list and toggles the empty view; later pages
                        // only append.
                        if (requestPage == 1){
                            if (bean.list.size == 0){
                                nodata.visibility = View.VISIBLE
                            }else{
                                nodata.visibility = View.GONE
                            }
                            list.clear()
                            list.addAll(bean.list)
                            adapter!!.notifyDataSetChanged()
                        }else{
                            list.addAll(bean.list)
                            adapter!!.notifyDataSetChanged()
                        }

                    }}){})


    }



    private fun initListView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter shares this list, so the clear and addAll calls in getData are shown after
        // notifyDataSetChanged; both lambdas receive the tapped item's index.
        adapter = OrderListAdapter(list,{
            //执行跳转
            context?.let { it1 -> OrderDetialsUI.startActivity(
                it1, list[it].orderId
            ) }
        },{
            val payType = list[it].paid
            val status = list[it].status
            // Unpaid orders start payment. Paid orders with status 3 open the product page, and
            // those with status 1 call the receipt endpoint; any other status does nothing.
            if (payType){
                if (status == 3){  //执行跳转
                    context?.let { it1 -> GoodDetailActivity.startActivity(it1,list[it].orderInfo.productId.toString(),"") }
                }else if(status == 1){ //执行收货接口
                    takeGoodData(list[it].orderId)
                }

            }else{
                whichPosition = it //执行支付流程
                orderPayData(list[it].orderId)

            }
            })
        recyclerView.adapter = adapter
    }

    private fun takeGoodData(orderId:String){
        XHttp.post("/api/front/order/take")
            .params("orderNo",orderId)
            .execute(object :
                CallBackProxy<CustomApiResult<String>, String>(object :
                    TipRequestCallBack<String>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(data: String) {
                        page = 1
                        // After a successful receipt call, the list reloads from page 1 so the
                        // order shows its new state.
                        getData()

                    }}){})
    }

    private fun initRefresh() {
        swipeRefresh.setRefreshHeader(ClassicsHeader(context));
        swipeRefresh.setRefreshFooter(ClassicsFooter(context));
        swipeRefresh.setOnRefreshListener(OnRefreshListener {
            page = 1
            getData()
            // Each listener ends the refresh or load-more animation right after starting the
            // request, not when it finishes.
            swipeRefresh.finishRefresh()

        })
        //触发加载更多监听
        swipeRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            page += 1
            getData()
            swipeRefresh.finishLoadMore()

        })
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initView(view: View?) {
    }

    private fun orderPayData(orderNo : String){
        // The loading dialog is dismissed on both the success path and the error path.
        val dialog = DialogUtil.createLoadingDialog(requireActivity(), "加载...")

        XHttp.get("/api/front/pay/payment")
            .params("orderNo",orderNo)
            .execute(object :
                CallBackProxy<CustomApiResult<String>, String>(object :
                    TipRequestCallBack<String>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                        dialog?.dismiss()
                    }

                    override fun onSuccess(data: String) {
                        dialog?.dismiss()
                        val payInfo = data
                        // payV2 runs on the new thread, and its result map goes to alipayHandler,
                        // which handles it on the thread whose looper the handler was built with.
                        val payRunnable = Runnable {
                            val alipay = PayTask(requireActivity())
                            val result = alipay.payV2(payInfo, true)
                            val msg = Message().apply {
                                // what = 1 is the code handleMessage checks before treating obj as
                                // a pay result.
                                what = 1
                                obj = result
                            }
                            alipayHandler.sendMessage(msg)
                        }

                        // 必须异步调用
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }}){})
    }

    private val alipayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what==1){
                // The map from payV2 is wrapped in PayResult to read its resultStatus field.
                val pay = PayResult(msg.obj as Map<String?, String?>)

                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                val resultStatus = pay.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")){
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    page = 1
                    getData()

                    // The success screen gets the order number and price from the entry at
                    // whichPosition.
                    val intent = Intent(context, PaySuccessActivity::class.java)
                    intent.putExtra("payType", "alipay")
                    intent.putExtra("orderNo",list[whichPosition].orderId)
                    intent.putExtra("payPrice",list[whichPosition].payPrice)
                    startActivity(intent)
                }else{
                    // Any other status, including a cancelled payment, only shows a failure toast,
                    // and the list is left as it is.
                    ToastUtils.showShort("支付失败")
                }

            }
        }
    }
}
