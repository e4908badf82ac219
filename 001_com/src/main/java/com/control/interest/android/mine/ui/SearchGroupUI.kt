/*
 * Searches team members by phone number or nickname and shows the paged results in a
 * pull-to-refresh list. A search key press, a pull-down refresh or a load-more swipe each set the
 * page counter and then call initData, which fetches ten rows per page. The activity and
 * GroupSearchAdapter share one list, so results are written into it and the adapter is told to
 * redraw. initAdapter must run before any search, because the response handler dereferences
 * adapter with !!.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.adapter.GroupSearchAdapter
import com.control.interest.android.mine.bean.GroupSearchBean
import com.control.interest.android.mine.bean.GroupSearchList
import com.control.interest.android.recyclerview_space.RiseStarSpace
import com.control.interest.android.utils.CallPhoneUtil
import com.control.interest.android.utils.SoftKeyboardUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import kotlinx.android.synthetic.main.ui_group_seach_people.*

//团队搜索
class SearchGroupUI : BaseWhiteTitleActivity() {

    // Set in initAdapter and null until then.
    var adapter: GroupSearchAdapter? = null


    // Page to request next; it is reset to 1 for a new search, raised by load-more and stepped
    // back after a failed load.
    var page=1 //当前页数
    // Backing list handed to the adapter; page 1 replaces its contents and later pages append to
    // it.
    var list= arrayListOf<GroupSearchList>()
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchGroupUI::class.java))
        }
    }

    override fun getContainerView(): Int {
        return R.layout.ui_group_seach_people
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("团队搜索")
        initAdapter()
        initInputView()
    }

    // Current search text: the text watcher stores it untrimmed, the search key stores it trimmed,
    // and refresh or load-more reuse whatever is held.
    var keyWord = ""

    private fun initInputView() {
        //搜索内容获取
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                keyWord = p0.toString()

            }

        })
        //屏蔽输入框回车换行 并点击搜索按钮触发搜索
        etContent.setOnEditorActionListener { p0, p1, p2 ->
            keyWord=p0!!.text.toString().trim()
            // Only the search action starts a query; any other action is consumed by returning
            // true, which keeps Enter from adding a newline.
            if(p1 ==EditorInfo.IME_ACTION_SEARCH){
                if (TextUtils.isEmpty(keyWord)) {
                    ToastUtils.showShort("请输入手机号或昵称")
                    return@setOnEditorActionListener true
                } else {
                    SoftKeyboardUtil.hideSoftKeyboard(this@SearchGroupUI);
                    page = 1
                    initData()
                    return@setOnEditorActionListener false
                }

            }
            return@setOnEditorActionListener true
        }
    }

    private fun initData() {
        // Also guards refresh and load-more, which can reach here before any text has been
        // entered.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.showShort("搜索关键词不能为空")
            return
        }
        // Captured so the callback knows which page this response belongs to, even if page changes
        // while the request is in flight.
        val requestPage = page
        XHttp.get("/api/front/team/search")
            .params("keyword", keyWord)
            .params("page", requestPage.toString())
            .params("limit", "10")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {

                    override fun onSuccess(response: Any) {
                        // The untyped response is serialized back to JSON and parsed as
                        // GroupSearchBean.
                        var data = GsonUtils.fromJson<GroupSearchBean>(
                            GsonUtils.toJson(response),
                            GroupSearchBean::class.java
                        )
                        // Drops a late response: if load-more asked for page 2 and a refresh then
                        // reset page to 1, the page-2 result has requestPage 2 > 1 and is ignored.
                        if (requestPage > page) return
                        // The first page replaces the list and shows the empty-state image when no
                        // rows came back.
                        if (requestPage==1){
                            if (data.list.size == 0) {
                                ivnodata.visibility = View.VISIBLE
                            } else {
                                ivnodata.visibility = View.GONE
                            }
                            list.clear()
                            list.addAll(data.list)
                            adapter!!.notifyDataSetChanged()
                        }else{
                            list.addAll(data.list)
                            adapter!!.notifyDataSetChanged()
                        }

                    }

                    override fun onError(e: ApiException?) {
                        // Undoes the load-more increment so the next swipe retries the same page;
                        // a failed page 3 leaves page at 2.
                        if (page > 1) page--
                        ToastUtils.showShort(e?.displayMessage)
                    }
                }) {})
    }

    /**
     * 初始化列表
     */
    private fun initAdapter() {
        swipeRefresh.setRefreshHeader(ClassicsHeader(this))
        swipeRefresh.setRefreshFooter(ClassicsFooter(this))
        // The refresh and load-more indicators are closed at once, before their request completes.
        swipeRefresh.setOnRefreshListener { p0 ->
            p0.finishRefresh()
            page = 1
            initData()
        }
        swipeRefresh.setOnLoadMoreListener { p0 ->
            p0.finishLoadMore()
            // Advances to the next page before fetching it.
            page++
            initData()
        }
        rlv_search_group_list.layoutManager = LinearLayoutManager(this)
        rlv_search_group_list.addItemDecoration(RiseStarSpace())
        // A row click passes a phone number, which is dialled through CallPhoneUtil.
        adapter = GroupSearchAdapter(R.layout.item_member_list, list, { phone ->
            CallPhoneUtil.callOnActivity(this, phone)
        })
        rlv_search_group_list.adapter = adapter
    }
}
