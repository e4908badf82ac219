/*
 * Runs a product search for the keyword passed in the "keyWord" intent extra and shows the matches
 * in a two-column grid. onCreate sizes a spacer view to the status bar height, starts the request,
 * then builds the grid. The request callback fills the same list instance the adapter was built
 * on, so results reach the screen only through that shared list and notifyDataSetChanged. Tapping
 * an item opens GoodDetailActivity with that item's id.
 */
package com.control.interest.android.home.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.MoreHotGoodAdapter
import com.control.interest.android.home.bean.GoodSearchBean
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.recyclerview_space.MoreGoodSpace
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBack
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.activity_good_search.*

class GoodSearchActivity : BaseTransparencyActivity(), View.OnClickListener {

    var content: String? = null
    // Shared with the adapter, so it must be changed in place rather than reassigned.
    var list: ArrayList<HomeListBean> = ArrayList()
    var adapter: MoreHotGoodAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_good_search)

        // The spacer view takes the status bar height, so the content below starts under the
        // status bar area.
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        var layoutParams = viewHeight.layoutParams
        layoutParams.height = statusBarHeight
        viewHeight.layoutParams = layoutParams
        content = intent.getStringExtra("keyWord")
        tvContent.text = content
        ivLeftBack.setOnClickListener(this)
        tvContent.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        // The request is asynchronous, and its success handler relies on initView having created
        // adapter by then.
        getData()
        initView()
    }

    private fun initView() {
        val screenWidth = resources.displayMetrics.widthPixels
        reclclerView.addItemDecoration(MoreGoodSpace())
        reclclerView.layoutManager = GridLayoutManager(applicationContext, 2)
        adapter = MoreHotGoodAdapter(R.layout.adapter_more_hot_good, list, screenWidth)
        reclclerView.adapter = adapter
        // position indexes list directly, which matches the adapter's rows because both use the
        // same list.
        adapter?.setOnItemClickListener { adapter, view, position ->
            var id = list[position].id.toString()
            GoodDetailActivity.startActivity(this, id, "")
        }
    }

    private fun getData() {
        var request = XHttp.get("/api/front/product/search")
            .params(
                "keyword", content
            )
        // onSuccess receives only an untyped payload, so it is converted to a typed bean by a JSON
        // round trip.
        request.execute(object : CallBackProxy<CustomApiResult<Any?>?, Any?>(object :
            TipRequestCallBack<Any?>() {
            override fun onSuccess(data: Any?) {
                val result = GsonUtils.toJson(data)
                var bean = GsonUtils.fromJson(result, GoodSearchBean::class.java)
                // An empty result leaves the current grid as it is and only shows a toast.
                if (bean.size == 0) {
                    ToastUtils.showShort("暂无数据，换个关键词试试")
                    return
                }
                // A non-empty result replaces the whole previous content rather than appending to
                // it.
                list.clear()
                list.addAll(bean)
                adapter!!.notifyDataSetChanged()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)
            }
        } as CallBack<Any>) {})

    }

    // Cancel and back both close the screen. Clicks from any other id fall through without action.
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvCancel -> {
                finish()
            }
            R.id.ivLeftBack -> {
                finish()
            }
        }
    }


}
