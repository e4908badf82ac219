/*
 * Shows a paged, filterable list of asset transactions for the asset kind passed in the launch
 * intent. onCreate reads that kind, wires the two filter rows and the pull-to-refresh list, then
 * loads page 1. Each filter popup and each refresh or load-more gesture updates the shared fields
 * page, transactionType, startDate and endDate, then calls initData. initData sends those fields
 * as query parameters and either replaces or appends to list, the same ArrayList the adapter
 * displays. Both popups are built on first tap and reused afterwards.
 */
package com.control.interest.android.task.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.CustomDateSelectDialog
import com.control.interest.android.dialog_mange.CustomPartShadowPopupView
import com.control.interest.android.dialog_mange.TimeSelectPopupView
import com.control.interest.android.task.bean.CurrencyList
import com.control.interest.android.task.bean.UserCurrencyDetailBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import unnamed.AssetDetialsAdapter

class AssetDetialsUI : BaseWhiteTitleActivity(), View.OnClickListener {
    var adapter: AssetDetialsAdapter? = null
    private var popupView: CustomPartShadowPopupView? = null
    private var popupViewTime: TimeSelectPopupView? = null
    /**
     * Handed to the adapter by reference, so initData mutates this list in place and then only
     * needs notifyDataSetChanged.
     */
    var list = ArrayList<CurrencyList>()

    /**
     * Read from the intent extra. "1" picks the first title, and the same value is sent as
     * assetsType.
     */
    var type: String? = ""

    /**
     * One-based page index. Load-more raises it before the request, and a failed request lowers it
     * again.
     */
    var page = 1
    /**
     * Starts as "0", so a type filter is sent even before the user picks one.
     */
    var transactionType: String = "0"
    /**
     * An empty startDate turns off the date filter completely.
     */
    var startDate: String = ""
    var endDate: String = ""
    companion object{
        /**
         * The type string becomes the "type" extra that onCreate reads back.
         */
        fun startActivity(context: Context,type: String){
            context.startActivity(Intent(context,AssetDetialsUI::class.java).putExtra("type",type))
        }
    }


    override fun getContainerView(): Int {
        return R.layout.ui_asset_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type=intent.getStringExtra("type")
        if (type == "1") {
            setMiddleTitle("水晶资产明细")
        } else {
            setMiddleTitle("果实资产明细")
        }
        // initAdapter runs before initData, so list is already bound to the adapter when the first
        // response arrives.
        initOnClick()
        initAdapter()
        initData()
    }
    private fun initOnClick() {
        findViewById<LinearLayout>(R.id.llTime).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llType).setOnClickListener(this)
    }

    private fun initData() {
        // Captures the page this request is for, so onSuccess can compare it with page after other
        // requests change it.
        val requestPage = page
        val get =
            XHttp.get("/api/front/assets/getCrystalAssets")
        if (!TextUtils.isEmpty(transactionType)) {
            get.params("transactionType", transactionType)

        }
        // endDate is sent only together with startDate.
        if (!TextUtils.isEmpty(startDate)) {
            get.params("startDate", startDate)
            get.params("endDate", endDate)

        }

        get.params("page", requestPage.toString())
        // Ten rows per page.
        get.params("limit", "10")
        get.params("assetsType", type)
        get.execute(object :
            CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {
                override fun onError(e: ApiException?) {
                    // Undoes the increment from load-more, so the next scroll asks for the same
                    // page again. Page 1 is never lowered.
                    if (page > 1) page--
                    ToastUtils.showShort(e?.displayMessage)
                }

                override fun onSuccess(response: Any?) {
                    // Serialises the untyped response back to JSON and parses it into the bean,
                    // because the callback only receives Any.
                    val assetsBoard =
                        GsonUtils.fromJson(GsonUtils.toJson(response), UserCurrencyDetailBean::class.java)
                    // Drops late results. For example, the user loads page 3 and then refreshes
                    // (page becomes 1) before page 3 answers: 3 > 1, so those rows are not
                    // appended to the fresh list.
                    if (requestPage > page) return
                    // A page-1 result replaces the list and shows the no-data image only when it
                    // is empty.
                    if (requestPage == 1) {
                        if (assetsBoard.list.size == 0) {
                            findViewById<ImageView>(R.id.ivnodata).visibility = View.VISIBLE

                        } else {
                            findViewById<ImageView>(R.id.ivnodata).visibility = View.GONE

                        }

                        list.clear()
                        list.addAll(assetsBoard.list)

                        adapter?.notifyDataSetChanged()
                    } else {
                        // Later pages append, even when they are empty.
                        list.addAll(assetsBoard.list)

                        adapter?.notifyDataSetChanged()

                    }

                }

            }) {})

    }

    private fun initAdapter() {
        adapter = AssetDetialsAdapter(R.layout.item_asset_detials, list)
        findViewById<RecyclerView>(R.id.rlv_asset_detials).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rlv_asset_detials).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            // The spinner stops at once rather than when the response arrives.
            it.finishRefresh()
            page = 1
            initData()

        }
        findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            it.finishLoadMore()
            // Raised before the request so initData sends the next page.
            page++
            initData()

        }

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.llType -> {
                showPartShadow(p0!!)
            }
            R.id.llTime -> {
                showPartShadowTime(p0!!)
            }
            else -> {}
        }
    }

    private fun showPartShadow(v: View) {
        // Built once with its callbacks and kept in popupView. Later taps only show it again.
        if (popupView == null) {
            popupView = XPopup.Builder(this)
                .atView(v)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {

                    }

                    override fun onDismiss(popupView: BasePopupView) {

                    }
                }).asCustom(CustomPartShadowPopupView(this, {
                    // Items 9 and 10 map to transaction types 11 and 14
                    when (it) {
                        9 -> {
                            transactionType = "11"
                        }
                        10 -> {
                            transactionType = "14"

                        }
                        else -> {
                            // Any other index is sent unchanged as the type, e.g. 3 becomes "3".
                            transactionType = it.toString()

                        }
                    }
                    // A new filter restarts from page 1, so onSuccess replaces the list instead of
                    // appending.
                    page = 1
                    initData()

                }, {
                    // Choosing the option that equals this fixed string resets the label to its
                    // default text and grey color. Any other choice shows its name in the
                    // highlight color.
                    if (it == "全部"){
                        findViewById<TextView>(R.id.tvTypeName).text="交易类型"
                        findViewById<TextView>(R.id.tvTypeName).setTextColor(resources.getColor(R.color.color_333))
                    }else {
                        findViewById<TextView>(R.id.tvTypeName).text = it
                        findViewById<TextView>(R.id.tvTypeName).setTextColor(resources.getColor(R.color.color_3CC2A5))
                    }
                })) as CustomPartShadowPopupView
        }

            popupView!!.show()

    }
    private fun showPartShadowTime(v: View) {

        if (popupViewTime == null) {
            popupViewTime = XPopup.Builder(this)
                .atView(v)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {

                    }

                    override fun onDismiss(popupView: BasePopupView) {

                    }
                }).asCustom(TimeSelectPopupView(this, {

                    // The popup's Int is passed on to timeDialog, where 0 means start date and
                    // anything else means end date.
                    timeDialog(it)
                }, {
                    timeDialog(it)

                },{

                    // An empty result clears both dates, which removes the date filter from the
                    // next request.
                    if (TextUtils.isEmpty(it) ){
                        findViewById<TextView>(R.id.tvTime).setTextColor(resources.getColor(R.color.color_333))
                        startDate=""
                        endDate=""
                    }else {
                        findViewById<TextView>(R.id.tvTime).setTextColor(resources.getColor(R.color.color_3CC2A5))
                        // Start and end dates are joined by "a"
                        startDate = it.split("a")[0]
                        // For example, "SaE" splits into startDate "S" and endDate "E".
                        endDate = it.split("a")[1]
                    }
                    page = 1
                    initData()
                })) as TimeSelectPopupView
        }

        popupViewTime!!.show()

    }

    /**
     * Only called from popupViewTime's callbacks, so popupViewTime is already set when the date is
     * picked.
     */
    private fun timeDialog(type: Int) {

        CustomDateSelectDialog.showDialog(
            supportFragmentManager,
            {
                // The chosen date is written back into the time popup, which later returns the
                // combined range through its third callback.
                if (type == 0) {
                    popupViewTime!!.setStartTime(it)
                } else {
                    popupViewTime!!.setEndTime(it)
                }
            })
    }

}
