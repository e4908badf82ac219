/*
 * Builds a storefront home screen: a banner, a category grid, a horizontal strip, a three-column
 * grid and a paged two-column product list, each backed by its own list and adapter. onCreate
 * sizes the layout, wires every RecyclerView to its list and adapter, and only then starts the
 * network requests, whose callbacks refill those lists and notify the adapters. Banner and
 * category JSON are also saved in MMKV, so a later launch can draw them from the cache before or
 * instead of asking the server. Pull-to-refresh reloads page one and the other sections, and
 * load-more appends the next page of products.
 */
package com.control.interest.android.crystal_module

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.crystal_module.adapter.CrystalHomeAdapter
import com.control.interest.android.crystal_module.adapter.DayHotAdaptger
import com.control.interest.android.crystal_module.adapter.LevelOneClassifyAdapter
import com.control.interest.android.crystal_module.adapter.NewerAreaAdapter
import com.control.interest.android.crystal_module.bean.MyLevelList
import com.control.interest.android.crystal_module.bean.OneLevelBean
import com.control.interest.android.home.adapter.MyBannerAdapter
import com.control.interest.android.home.bean.BannerDataBean
import com.control.interest.android.home.bean.BannerList
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.home.bean.HomeRecommendGoodBean
import com.control.interest.android.home.bean.Product
import com.control.interest.android.home.bean.YuiJianWeiGood
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.home.ui.HotGoodListActivity
import com.control.interest.android.home.ui.SearchHomeUI
import com.control.interest.android.home.ui.SecondExchangeActivity
import com.control.interest.android.recyclerview_space.DayHotSapce
import com.control.interest.android.recyclerview_space.NewerSpace
import com.control.interest.android.recyclerview_space.VIPSpace
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.utils.DensityUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * Handles taps for the header views registered in initClick through the one onClick below; the
 * RecyclerView items use their adapters' click listeners instead.
 */
class CrystalHomeActivity : BaseTransparencyActivity(),
    View.OnClickListener {

    companion object {
        /**
         * Lets other screens open this one without building the Intent themselves; no extras are
         * passed.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CrystalHomeActivity::class.java))
        }
    }

    var adapter: CrystalHomeAdapter? = null

    var adapterNewer: NewerAreaAdapter? = null

    var adapterDayHot: DayHotAdaptger? = null

    var adapterClassify: LevelOneClassifyAdapter? = null

    /**
     * The page number getData will request next; load-more raises it before the request and a
     * failed load-more lowers it again.
     */
    var page = 1

    /**
     * Products of the main grid; getData replaces it for page one and appends to it for later
     * pages.
     */
    var list: ArrayList<HomeListBean> = ArrayList()

    /**
     * Width handed to the main grid adapter, computed once in onCreate, so initListView must run
     * after it is set.
     */
    var itemWidth = 0

    var listNewer: ArrayList<Product> = ArrayList()

    var listDayHot: ArrayList<Product> = ArrayList()

    /**
     * Category cells for the four-column grid, always ending with the extra "more" cell added in
     * setClassifgDataView.
     */
    var listLevelClassify: ArrayList<MyLevelList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Two columns sharing the screen width less 30dp; on a 1080px screen at density 3 that is
        // (1080 - 90) / 2 = 495px per item.
        itemWidth = (resources.displayMetrics.widthPixels - DensityUtils.dp2px(30F)) / 2
        // Spacer height is the status bar plus 6dp, applied to viewHeight below so the content
        // starts under the status bar.
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this) + DensityUtils.dp2px(6F)
        setContentView(R.layout.activity_crystal_home)
        val layoutParamsView: ViewGroup.LayoutParams = findViewById<View>(R.id.viewHeight).layoutParams
        layoutParamsView.height = statusBarHeight
        findViewById<View>(R.id.viewHeight).layoutParams = layoutParamsView
        // The init calls attach the adapters that the get calls later notify with !!, so they must
        // come first.
        initClick()
        initListView()
        initVIPView()
        initDayView()
        initClassifyView()

        // Five requests start at once and finish in any order; each writes only its own list, so
        // their order does not matter.
        getData()
        getNewerAreaData()
        getMemberBannerData()
        getMemoryClassifyData()
        getClassifyServiceData()
    }

    private fun initClick() {
        findViewById<LinearLayout>(R.id.llVip).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivVipView).setOnClickListener(this)
        findViewById<TextView>(R.id.tvExchange).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.reDayHot).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
    }

    private fun initClassifyView() {
        // The grid takes four columns; with up to seven categories plus "more", eight cells fill
        // two rows.
        findViewById<RecyclerView>(R.id.recyclerViewClassify).layoutManager = GridLayoutManager(this, 4)
        adapterClassify = LevelOneClassifyAdapter(R.layout.adapter_level_classify, listLevelClassify)
        findViewById<RecyclerView>(R.id.recyclerViewClassify).adapter = adapterClassify
        // With seven categories the list holds eight cells, so tapping position 7 sends 0 while
        // positions 0 to 6 are sent unchanged.
        adapterClassify!!.setOnItemClickListener { _, _, position ->
            intent = Intent(this, GoodClassifyActivity::class.java)
            // the trailing "more" entry opens the first category
            intent.putExtra("position", if (position == listLevelClassify.size - 1) 0 else position)
            startActivity(intent)
        }
    }

    private fun initDayView() {
        // Three cells share the width less 78dp; on a 1080px screen at density 3 that is (1080 -
        // 234) / 3 = 282px.
        val dayHotWidth = (resources.displayMetrics.widthPixels - DensityUtils.dp2px(78F)) / 3
        findViewById<RecyclerView>(R.id.recyclerViewDayGood).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerViewDayGood).addItemDecoration(
            DayHotSapce()
        )
        // The adapter holds listDayHot itself, so getNewerAreaData refills that same list rather
        // than swapping in a new one.
        adapterDayHot = DayHotAdaptger(R.layout.adapter_day_hot, listDayHot, dayHotWidth)
        findViewById<RecyclerView>(R.id.recyclerViewDayGood).adapter = adapterDayHot
        adapterDayHot!!.setOnItemClickListener { _, _, position ->
            GoodDetailActivity.startActivity(this, listDayHot[position].id.toString(), "")
        }
    }

    private fun initVIPView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerViewVIP).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewVIP).addItemDecoration(
            NewerSpace()
        )
        adapterNewer = NewerAreaAdapter(R.layout.adapter_newer_area, listNewer)
        findViewById<RecyclerView>(R.id.recyclerViewVIP).adapter = adapterNewer
        adapterNewer!!.setOnItemClickListener { _, _, position ->
            GoodDetailActivity.startActivity(this, listNewer[position].id.toString(), "")
        }
    }

    private fun initListView() {
        findViewById<RecyclerView>(R.id.reclclerViewMain).addItemDecoration(
            VIPSpace()
        )
        findViewById<RecyclerView>(R.id.reclclerViewMain).layoutManager = GridLayoutManager(this, 2)
        adapter = CrystalHomeAdapter(R.layout.adapter_crystal_home, list, itemWidth)
        findViewById<RecyclerView>(R.id.reclclerViewMain).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.smart).setRefreshFooter(ClassicsFooter(this))
        // The header closes at once instead of waiting for the requests, and each section redraws
        // whenever its own answer arrives.
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            it.finishRefresh()
            // Resetting page before getData makes that request fetch page one and replace the
            // whole list.
            page = 1
            getData()
            getBannerData()
            getNewerAreaData()
            getLevelOneClassifyData()
        }
        findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            // Same as refresh: the footer closes immediately and page is bumped before the
            // request. A failed request rolls page back, so the next load-more fetches that page
            // again.
            it.finishLoadMore()
            page++
            getData()
        }
        // The position indexes list directly, so it must match the adapter's data, which is the
        // same list object.
        adapter!!.setOnItemClickListener { _, _, position ->
            GoodDetailActivity.startActivity(this, list[position].id.toString(), "")
        }

    }

    private fun getData() {
        // The page this request asks for is captured now, because page may change before the
        // answer comes back.
        val requestPage = page
        XHttp.get("/api/front/product/recommend")
            .params("page", requestPage.toString())
            .params("limit", "10")
            .params("pageType", "2")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    val data = GsonUtils.toJson(response)
                    val bean = GsonUtils.fromJson(data, HomeRecommendGoodBean::class.java)
                    val list = bean.list
                    // Drops answers for a page the screen has since left behind; for example, if
                    // page 3 was requested and a refresh then set page to 1, the late page-3
                    // result is ignored instead of being appended.
                    if (requestPage > page) return
                    // Page one replaces the old products, while any later page is added after
                    // them; both branches redraw the whole grid.
                    if (requestPage == 1) {
                        this@CrystalHomeActivity.list.clear()
                        this@CrystalHomeActivity.list.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        this@CrystalHomeActivity.list.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    }
                }

                override fun onError(e: ApiException?) {
                    // Only a load-more moves page past 1, so only it is undone: a failed fetch of
                    // page 3 leaves page at 2. A failed refresh keeps page at 1.
                    if (page > 1) page--
                    ToastUtils.showShort(e?.displayMessage)
                }

            }) {})
    }

    private fun getNewerAreaData() {
        XHttp.get("/api/front/page/recommend")
            .params("position", "2")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    val data = GsonUtils.toJson(response)
                    val bean = GsonUtils.fromJson(data, YuiJianWeiGood::class.java)
                    // One response fills two sections, the newborn-zone strip and the daily grid,
                    // each cleared before refilling so that a refresh does not duplicate items.
                    val newbornZoneProduct = bean.newbornZone.product
                    listNewer.clear()
                    listNewer.addAll(newbornZoneProduct)
                    adapterNewer!!.notifyDataSetChanged()
                    val dailyExplosive = bean.dailyExplosive.product
                    listDayHot.clear()
                    listDayHot.addAll(dailyExplosive)
                    adapterDayHot!!.notifyDataSetChanged()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

            }) {})
    }

    override fun onClick(v: View?) {
        // Both the VIP image and its row open the same newborn-zone list, while reDayHot opens the
        // daily-explosive list on the same screen.
        when (v!!.id) {
            R.id.ivVipView -> startActivity(
                Intent(
                    this,
                    HotGoodListActivity::class.java
                ).putExtra("type", "newbornZone")
            )
            R.id.llVip -> startActivity(
                Intent(
                    this,
                    HotGoodListActivity::class.java
                ).putExtra("type", "newbornZone")
            )
            R.id.reDayHot ->
                startActivity(
                    Intent(
                        this,
                        HotGoodListActivity::class.java
                    ).putExtra("type", "dailyExplosive")
                )
            R.id.tvExchange ->
                startActivity(
                    Intent(
                        this,
                        SecondExchangeActivity::class.java
                    )
                )
            R.id.tvSearch -> SearchHomeUI.startActivity(this)
        }
    }

    private fun getMemberBannerData() {
        // A cached banner is drawn without a network request, so new banner data arrives only
        // through getBannerData on pull-to-refresh.
        val data = MMKV.defaultMMKV().decodeString("crystal_home_banner")
        if (!TextUtils.isEmpty(data)) {
            setBannerDataView(data)
        } else {
            getBannerData()
        }
    }

    /**
     * Called with either cached or fresh JSON; each call parses it and installs a new adapter,
     * then restarts the auto loop.
     */
    fun setBannerDataView(jsonBanner: String?) {
        val bannerBean = GsonUtils.fromJson(jsonBanner, BannerDataBean::class.java)
        // Registering the activity as lifecycle observer lets the banner follow the activity's
        // lifecycle while it loops.
        findViewById<Banner<BannerList, MyBannerAdapter>>(R.id.banner)
            .addBannerLifecycleObserver(this)
            .setIndicatorGravity(1)
            .setIndicator(RectangleIndicator(this))
            .setAdapter(MyBannerAdapter(bannerBean))
            .isAutoLoop(true).start()
    }

    private fun getMemoryClassifyData() {
        val data = MMKV.defaultMMKV().decodeString("crystal_home_classify")
        if (!TextUtils.isEmpty(data)) {
            setClassifgDataView(data)
        } else {
            getLevelOneClassifyData()
        }
    }

    /**
     * Turns category JSON into grid cells; the parsed bean is read like a list, by index and size.
     */
    fun setClassifgDataView(jsonClassify: String?) {
        val bean = GsonUtils.fromJson(jsonClassify, OneLevelBean::class.java)
        listLevelClassify.clear()
        // Each category keeps its extra, id and name, with 0 as its icon, leaving the icon to the
        // trailing "more" cell alone.
        for (i in 0 until bean.size) {
            val classify = MyLevelList(bean[i].extra, bean[i].id, bean[i].name, 0)
            listLevelClassify.add(classify)
        }
        // Appended after every rebuild, so the grid is never empty: with no categories it still
        // shows this one cell.
        listLevelClassify.add(MyLevelList("", 0, "更多", R.mipmap.more_new))
        adapterClassify!!.notifyDataSetChanged()
    }

    /**
     * Fetches the banner, shows it and saves the same JSON under the key that getMemberBannerData
     * reads at the next launch.
     */
    private fun getBannerData() {
        XHttp.get("/api/front/banner/list")
            .params("position", "2")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    val data = GsonUtils.toJson(response)
                    setBannerDataView(data)
                    // The cache is written after the banner is drawn, so the next launch draws the
                    // latest successful response.
                    MMKV.defaultMMKV().encode("crystal_home_banner", data)
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

            }) {})
    }

    /**
     * Fetches up to seven top-level categories, draws them and caches the JSON for
     * getMemoryClassifyData.
     */
    private fun getLevelOneClassifyData() {
        XHttp.get("/api/front/categoryOneLevel")
            .params("limit", "7")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    val data = GsonUtils.toJson(response)
                    setClassifgDataView(data)
                    MMKV.defaultMMKV().encode("crystal_home_classify", data)
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }

            }) {})
    }

    /**
     * Asks for the same categories as getLevelOneClassifyData but only refreshes the cache without
     * redrawing, so a screen drawn from the cache shows the new categories on the next launch or
     * refresh.
     */
    private fun getClassifyServiceData() {
        XHttp.get("/api/front/categoryOneLevel")
            .params("limit", "7")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any?) {
                    val data = GsonUtils.toJson(response)
                    // Writes the key that getMemoryClassifyData reads, overwriting whatever the
                    // cache held.
                    MMKV.defaultMMKV().encode("crystal_home_classify", data)
                }

                // Failures here are ignored with no toast, and the cached categories stay as they
                // were.
                override fun onError(e: ApiException?) {
                }

            }) {})
    }

}
