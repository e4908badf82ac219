/*
 * Shows a two-pane product category screen: a vertical category list on the left and a
 * three-column grid of that category's child entries on the right, with a banner on top. onCreate
 * reads the starting category index, builds both lists, then requests the categories. When they
 * arrive, the left list is filled, the right grid is filled for the selected index, and only then
 * is the banner requested. Tapping a category refills the right grid, and tapping a child opens
 * VipGoodListActivity for it.
 */
package com.control.interest.android.crystal_module

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.crystal_module.adapter.ClassifyLeftAdapter
import com.control.interest.android.crystal_module.adapter.ClassifyRightAdapter
import com.control.interest.android.crystal_module.bean.Child
import com.control.interest.android.crystal_module.bean.GoodClassifyBean
import com.control.interest.android.crystal_module.bean.GoodClassifyList
import com.control.interest.android.home.adapter.MyBannerAdapter
import com.control.interest.android.home.bean.BannerDataBean
import com.control.interest.android.mine.ui.VipGoodListActivity
import com.control.interest.android.recyclerview_space.ClassifyRightSpace
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class GoodClassifyActivity: BaseWhiteTitleActivity() {

    /**
     * Index of the highlighted category, taken from the "position" extra (0 when absent); it must
     * be a valid index into the returned categories, or bean!![position] throws.
     */
    var selectPosition = 0

    var adapterLeft: ClassifyLeftAdapter? = null
    var bean:GoodClassifyBean?=null

    var listLeft:ArrayList<GoodClassifyList> = arrayListOf()

    /**
     * Evaluated at construction while listLeft is still empty, so it starts at 0 - 1 = -1 and is
     * first overwritten after the initial scroll call.
     */
    var indexPosition = listLeft.size - 1

    override fun getContainerView(): Int = R.layout.activity_good_classify

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectPosition = intent.getIntExtra("position",0)

        setMiddleTitle("商品分类")

        initLeftView()

        initRightView()

        // Runs after both init methods because the response handler dereferences adapterLeft!! and
        // rightAdapter!!, which those methods create.
        getClassifyData()
    }

    var page = 1
    private fun getClassifyData(){

        XHttp.get("/api/front/category")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }
                override fun onSuccess(response: Any?) {
                    // Serializing the untyped response back to JSON and parsing it again is how it
                    // becomes a GoodClassifyBean, which is then added element by element into
                    // listLeft.
                    bean = GsonUtils.fromJson(GsonUtils.toJson(response),GoodClassifyBean::class.java)

                    listLeft.clear()
                    listLeft.addAll(bean!!)
                    adapterLeft!!.notifyDataSetChanged()

                    // The banner request is chained here, so it is never made if the category
                    // request fails.
                    initRightData(selectPosition)

                    getBannerData()

                }
            }){})
    }

    var rightAdapter:ClassifyRightAdapter?=null
    /**
     * Copies the chosen category's child list into listRight, which the grid adapter was built on,
     * and shows that category's name in tvTitle.
     */
    private fun initRightData(position:Int){
        val child = bean!![position].child
        listRight.clear()
        listRight.addAll(child)
        rightAdapter!!.notifyDataSetChanged()

        findViewById<TextView>(R.id.tvTitle).text = bean!![position].name
    }

    var listRight:ArrayList<Child> = arrayListOf()
    private fun initRightView(){

        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(this))

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            it.finishRefresh()
            page = 1
        }
        findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            it.finishLoadMore()
            page++
        }

        // Three-column grid of the selected category's children.
        findViewById<RecyclerView>(R.id.right).setLayoutManager(GridLayoutManager(this,3))
        findViewById<RecyclerView>(R.id.right).addItemDecoration(ClassifyRightSpace())
        rightAdapter = ClassifyRightAdapter(R.layout.adapter_classify_right, listRight)
        findViewById<RecyclerView>(R.id.right).adapter = rightAdapter

        // Sends the tapped child's id and name as the "id" and "title" extras.
        rightAdapter!!.setOnItemClickListener { adapter, view, position ->

            startActivity(Intent(this,VipGoodListActivity::class.java)
                .putExtra("id",listRight[position].id)
                .putExtra("title",listRight[position].name))
        }

    }

    private fun initLeftView(){

        val manager = CenterLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.left).setLayoutManager(manager)
        adapterLeft = ClassifyLeftAdapter(R.layout.adapter_classify_left, listLeft)
        findViewById<RecyclerView>(R.id.left).setAdapter(adapterLeft)

        adapterLeft!!.setSelect(selectPosition)
        // Called before any data is loaded; the third argument is the previous index (still -1
        // here) and the fourth is the target index.
        manager.smoothScrollToPosition(
            findViewById<RecyclerView>(R.id.left),
            RecyclerView.State(),
            indexPosition,
            selectPosition  //滚动到对应位置
        )
        indexPosition = selectPosition

        // The lambda parameter shadows the field, so this.indexPosition below is the previously
        // selected index and indexPosition is the tapped one.
        adapterLeft!!.setOnItemClickListener { adapter, view, indexPosition ->

            adapterLeft!!.setSelect(indexPosition)
            manager.smoothScrollToPosition(
                findViewById<RecyclerView>(R.id.left),
                RecyclerView.State(),
                this.indexPosition,
                indexPosition  //滚动到对应位置
            )

            // Recorded so the next tap passes this index as the previous position.
            if (this.indexPosition != indexPosition) this.indexPosition = indexPosition

            initRightData(indexPosition)

        }

    }

    /**
     * 获取轮播图数据
     */
    fun getBannerData(){
        XHttp.get("/api/front/banner/list")
            .params("position","3")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }
                override fun onSuccess(response: Any?) {
                    val bean = GsonUtils.fromJson(GsonUtils.toJson(response),BannerDataBean::class.java)

                    findViewById<Banner<*,*>>(R.id.banner).addBannerLifecycleObserver(this@GoodClassifyActivity)//添加生命周期观察者
                        .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                        .setIndicator(RectangleIndicator(this@GoodClassifyActivity))
                        .setAdapter(MyBannerAdapter(bean))
                        .isAutoLoop(true)
                        .start()
                }
            }){})
    }

}
