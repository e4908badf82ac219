/*
 * Builds the shop home screen: a status-bar spacer, a four-column category grid, a horizontal
 * hot-goods strip, a two-column paged recommendation grid, an image banner, a scrolling notice
 * ticker and a city label. initView wires every list and listener first, and only then starts the
 * network loads. Their callbacks copy the parsed results into shared lists and tell the adapters
 * to redraw. The field page is shared by pull-to-refresh, load-more and the recommendation
 * callback to keep pages in order. Most taps check LoginManage.loginStatus() and send a logged-out
 * user to SmsCodeLoginActivity instead of the target screen.
 */
package com.control.interest.android.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.crystal_module.CrystalHomeActivity
import com.control.interest.android.crystal_module.VipGoodAreaActivity
import com.control.interest.android.dialog_mange.ForceVersionUpdateDialog
import com.control.interest.android.dialog_mange.HomeNoticeDialog
import com.control.interest.android.dialog_mange.VersionGradeDialog
import com.control.interest.android.home.adapter.HomeClassifyAdapter
import com.control.interest.android.home.adapter.MoreHotGoodAdapter
import com.control.interest.android.home.adapter.MyBannerAdapter
import com.control.interest.android.home.bean.BannerDataBean
import com.control.interest.android.home.bean.BannerList
import com.control.interest.android.home.bean.HomeListBean
import com.control.interest.android.home.bean.HomeNoticeBean
import com.control.interest.android.home.bean.HomeRecommendGoodBean
import com.control.interest.android.home.bean.NoticeListBean
import com.control.interest.android.home.bean.Product
import com.control.interest.android.home.bean.VersionBean
import com.control.interest.android.home.bean.YuiJianWeiGood
import com.control.interest.android.home.ui.GoodDetailActivity
import com.control.interest.android.home.ui.HotGoodListActivity
import com.control.interest.android.home.ui.NoticeListActivity
import com.control.interest.android.home.ui.PrepaidRechargeUI
import com.control.interest.android.home.ui.SearchHomeUI
import com.control.interest.android.login_register.SmsCodeLoginActivity
import com.control.interest.android.mine.ui.VipGoodListActivity
import com.control.interest.android.recyclerview_space.HotGoodSpace
import com.control.interest.android.recyclerview_space.MainSpace
import com.control.interest.android.utils.LoginManage
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import unnamed.HotGoodAdapter

/**
 * Implements View.OnClickListener itself, so the four header views registered in initOnClick share
 * the single onClick dispatcher, which switches on view id.
 */
class HomeFragment : Fragment(),View.OnClickListener {

    /**
     * Screen width in pixels. It is read in onViewCreated before initView so that setMainView can
     * pass it to MoreHotGoodAdapter.
     */
    var widthPixels:Int = 0
    /**
     * Assigned in setHotGoodView. The getHotGoodData callback calls notifyDataSetChanged on it, so
     * that setup has to run before the request is sent.
     */
    lateinit var mHotAdapter: HotGoodAdapter
    /**
     * One listener instance is kept so it can be registered on whichever LocationClient
     * initLocation creates.
     */
    private val myListener: MyLocationListener = MyLocationListener()
    lateinit var mainAdapter: MoreHotGoodAdapter
    /**
     * Parallel to classifyTitles: the icon at index i belongs with the title at index i. Both
     * lists hold twelve entries, which fill three rows of the four-column grid.
     */
    var classifyIcons = listOf(
        R.mipmap.health_life, R.mipmap.meizhuang, R.mipmap.phone_charges,
        R.mipmap.refuel, R.mipmap.hotel, R.mipmap.travel,
        R.mipmap.bendi_shenghou, R.mipmap.currency_shop, R.mipmap.yimei,
        R.mipmap.mingxing, R.mipmap.ruzhu, R.mipmap.more
    )
    /**
     * These strings are both the labels shown and the keys matched in the click handler of
     * setClassifyView, so changing one here means changing the matching when branch as well.
     */
    var classifyTitles = listOf(
        "VIP专区", "大牌美妆", "话费充值",
        "加油", "酒店出行", "文化旅游",
        "本地生活", "水晶商城", "美丽到家",
        "明星品牌", "商品入驻", "更多"
    )
    /**
     * Backing data for the recommendation grid. The item click handler indexes it by adapter
     * position, so it is only cleared or appended to in place.
     */
    var list: ArrayList<HomeListBean> = ArrayList()
    /**
     * Last recommendation page requested. It starts at 1, is reset to 1 by pull-to-refresh, is
     * raised by load-more and is lowered again when a page request fails.
     */
    var page = 1
    /**
     * Backing data for the horizontal hot strip. Its contents are replaced on each successful
     * getHotGoodData.
     */
    var hotGoodlist: ArrayList<Product> = ArrayList()
    /**
     * Stays null until location permission is granted, which is why the lifecycle callbacks use
     * safe calls on it.
     */
    private var client: LocationClient? = null


    /**
     * Stopping here as well as in onStop covers teardown. When permission was denied there is no
     * client, and the safe call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        client?.stop()
    }

    /**
     * Location updates stop whenever the fragment leaves the screen. The client is only started in
     * initLocation, so it is not started again when the fragment returns.
     */
    override fun onStop() {
        super.onStop()
        client?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Width is read here, before initView, because setMainView needs it when it constructs the
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dm = requireActivity().resources.displayMetrics
        widthPixels = dm.widthPixels
        initView()
    }

    /**
     * Setup order matters: views, adapters and listeners are all created before any request is
     * sent, since the request callbacks touch the lateinit adapters and the shared lists.
     */
    private fun initView() {
        // The spacer height is the status bar height plus 20, so the header content sits below the
        // status bar.
        val ViewHeight = NavigationBarUtil.getStatusBarHeight(context) + 20
        val layoutParams = requireView().findViewById<View>(R.id.viewHeight).layoutParams
        layoutParams.height = ViewHeight
        requireView().findViewById<View>(R.id.viewHeight).setLayoutParams(layoutParams)
        setClassifyView()
        setHotGoodView()
        setMainView()
        setRefreshView()
        initOnClick()
        getRecommendGoodData()
        getHotGoodData()
        getHomeNoticeData()
        initLocation()
        getNoticeList()
        getBannerData()
        initVersionDialog()
    }

    /**
     * Asks the server for update info, passing the fixed current version 201. It shows a forced or
     * optional update dialog when the version the server reports is newer.
     */
    private fun initVersionDialog() {
        // Each request in this class wraps a TipRequestCallBack in a CallBackProxy typed with
        // CustomApiResult. The trailing empty body makes an anonymous subclass, so the proxy can
        // read those generic types at runtime. Every onError here only shows the server's message
        // as a toast.
        XHttp.get("/api/front/app/versionUpdate")
            .params("currentVersion", "201")
            .params("source", "2")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        // The proxy delivers the payload as an untyped object, so it is serialised
                        // back to JSON and parsed into VersionBean. Every request in this class
                        // uses the same round trip.
                        val data: VersionBean =
                            GsonUtils.fromJson(
                                GsonUtils.toJson(response),
                                VersionBean::class.java
                            )
                        // Dots are removed so versions can be compared as integers. For example,
                        // "2.0.3" becomes 203, which is greater than 201 and shows a dialog, while
                        // "2.0.1" gives 201 and shows nothing. newVersion must hold only digits
                        // and dots, since toInt throws on anything else.
                        val newNoEmpty: String = data.newVersion.replace(".", "").trim()
                        if (newNoEmpty.toInt() > 201) {
                            // forceUpdate chooses ForceVersionUpdateDialog over
                            // VersionGradeDialog. Both get the same description and package
                            // address, and both are hosted by childFragmentManager.
                            if (data.forceUpdate) {
                                // context is null once the fragment is detached, and in that case
                                // no dialog appears.
                                context?.let {
                                    ForceVersionUpdateDialog.show(
                                        it,
                                        childFragmentManager,
                                        data.updateDescription,
                                        data.packageAddress
                                    )
                                }
                            } else {
                                context?.let {
                                    VersionGradeDialog.show(
                                        it,
                                        childFragmentManager,
                                        data.updateDescription,
                                        data.packageAddress
                                    )
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }


                }) {})
    }

    /**
     * Loads the banner list for position 1 and sets up the Banner view with a centred circle
     * indicator and auto looping. It runs again on every pull-to-refresh, which replaces the
     * adapter each time.
     */
    private fun getBannerData() {
        XHttp.get("/api/front/banner/list")
            .params("position", "1")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    // Nothing is drawn if the response comes back after onDestroyView.
                    override fun onSuccess(response: Any?) {
                        // addBannerLifecycleObserver ties the banner's looping to this fragment's
                        // lifecycle, so it pauses and resumes along with the fragment.
                        val data: BannerDataBean = GsonUtils.fromJson(
                            GsonUtils.toJson(response),
                            BannerDataBean::class.java
                        )
                        (view ?: return).findViewById<Banner<BannerList, MyBannerAdapter>>(R.id.banner)
                            .addBannerLifecycleObserver(this@HomeFragment)
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                            .setIndicator(CircleIndicator(context))
                            .setAdapter(MyBannerAdapter(data))
                            .isAutoLoop(true)
                            .start()
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }
                }) {

            })
    }

    /**
     * Requests fine and coarse location through PermissionX. Only when both are granted is a
     * LocationClient created, with address lookup turned on, because MyLocationListener reads the
     * city from each result.
     */
    private fun initLocation() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    client = LocationClient(context)
                    val option = LocationClientOption()
                    option.setIsNeedAddress(true)
                    // The listener and the option are set before start, so the first result
                    // already carries address data.
                    client?.registerLocationListener(myListener)
                    client?.locOption = option
                    client?.start() //开始定位
                } else {
                    // If any location permission is refused, the city label is hidden and no
                    // client is ever created.
                    requireView().findViewById<TextView>(R.id.tvLocation).visibility = View.GONE
                }
            }
    }

    /**
     * Fetches the home popup. The dialog is shown only when isShow equals 1; any other value
     * leaves the screen unchanged.
     */
    private fun getHomeNoticeData() {
        XHttp.get("/api/front/home/popup")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        val data: HomeNoticeBean = GsonUtils.fromJson(
                            GsonUtils.toJson(response),
                            HomeNoticeBean::class.java
                        )
                        if (data.isShow == 1) {
                            // The popup is skipped if the fragment is detached by the time the
                            // response arrives.
                            HomeNoticeDialog.show(activity ?: return, data.title, data.content)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                }) {

            })
    }

    /**
     * Loads the recommended hot-sale products for position 1 into the horizontal strip.
     */
    private fun getHotGoodData() {
        XHttp.get("/api/front/page/recommend")
            .params("position", "1")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        val data = GsonUtils.fromJson<YuiJianWeiGood>(
                            GsonUtils.toJson(response),
                            YuiJianWeiGood::class.java
                        )
                        // The list is cleared and refilled in place rather than reassigned,
                        // because the strip's click handler reads hotGoodlist by position and must
                        // see the same items the adapter shows.
                        hotGoodlist.clear()
                        hotGoodlist.addAll(data.hotSale.product)
                        mHotAdapter.notifyDataSetChanged()

                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }
                }) {

            })
    }

    /**
     * Loads one page of ten recommended goods for the main grid. Page 1 replaces the list, and
     * later pages are appended to it.
     */
    private fun getRecommendGoodData() {
        // The page number is captured now because page can change before the response arrives.
        val requestPage = page
        XHttp.get("/api/front/product/recommend")
            .params("page", requestPage.toString())
            .params("limit", "10")
            .params("pageType", "1")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        val data:HomeRecommendGoodBean = GsonUtils.fromJson(
                            GsonUtils.toJson(response),
                            HomeRecommendGoodBean::class.java
                        )
                        // A response for a page above the current one is dropped. For example, if
                        // load-more asked for page 3 and the user then refreshed, page is back to
                        // 1, and the late page 3 result must not be appended to the fresh list.
                        if (requestPage > page) return
                        // requestPage 1 means a first load or a refresh, so the old items are
                        // cleared before the new ones are added.
                        if (requestPage == 1) {
                            list.clear()
                            list.addAll(data.list)
                            mainAdapter.notifyDataSetChanged()
                        } else {
                            list.addAll(data.list)
                            mainAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        // Rolls back the increment made by load-more; page never drops below 1.
                        if (page > 1) page -= 1
                       ToastUtils.showShort(e?.displayMessage)
                    }

                }) {

            })
    }


    /**
     * All four header views route to onClick, which tells them apart by id.
     */
    private fun initOnClick() {
        requireView().findViewById<LinearLayout>(R.id.llHotMore).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.reNotice).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_search_home).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivScan).setOnClickListener(this)
    }

    /**
     * Installs the classic header and footer, plus the refresh and load-more handlers, on the
     * SmartRefreshLayout.
     */
    private fun setRefreshView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart)
            .setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.smart)
            .setRefreshFooter(ClassicsFooter(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshListener {
            // Page is reset before reloading, so getRecommendGoodData treats the request as page 1
            // and clears the old list. Notices, the popup, location and the version check are not
            // reloaded here.
            page = 1
            getHotGoodData()
            getRecommendGoodData()
            getBannerData()
            // The refresh indicator closes right after the requests are sent, not when they
            // complete.
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnLoadMoreListener {
            // Page is incremented before the request runs. A failed load-more is rolled back, so
            // the next scroll asks for the page that failed again.
            page += 1
            getRecommendGoodData()
            // The footer likewise closes as soon as the page request is sent.
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        }
    }

    /**
     * Two-column grid for the recommendation list, spaced by MainSpace. A tap opens
     * GoodDetailActivity with that item's id and an empty second argument, or the login screen
     * when the user is logged out.
     */
    private fun setMainView() {
        requireView().findViewById<RecyclerView>(R.id.reclclerViewMain).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.reclclerViewMain).addItemDecoration(
            MainSpace()
        )
        mainAdapter =
            MoreHotGoodAdapter(R.layout.adapter_more_hot_good, list, widthPixels)
        mainAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginManage.loginStatus()) {
                context?.let {
                    GoodDetailActivity.startActivity(
                        it,
                        list[position].id.toString(), ""
                    )
                }
            } else {
                val intent = Intent(context, SmsCodeLoginActivity::class.java)
                startActivity(intent)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.reclclerViewMain).adapter = mainAdapter

    }

    /**
     * Horizontal strip for hot goods, spaced by HotGoodSpace. Its tap handling matches the main
     * grid but reads from hotGoodlist.
     */
    private fun setHotGoodView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.recyclerViewHot).layoutManager =
            manager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewHot).addItemDecoration(
            HotGoodSpace()
        )
        mHotAdapter =
            HotGoodAdapter(R.layout.adapter_hot_good, hotGoodlist)
        mHotAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginManage.loginStatus()) {
                context?.let {
                    GoodDetailActivity.startActivity(
                        it,
                        hotGoodlist[position].id.toString(), ""
                    )
                }
            } else {
                val intent = Intent(context, SmsCodeLoginActivity::class.java)
                startActivity(intent)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewHot).adapter =
            mHotAdapter
    }

    /**
     * Four-column category grid. HomeClassifyAdapter receives the icon and title lists and calls
     * back with the title that was tapped.
     */
    private fun setClassifyView() {
        val manager = GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewClassify).layoutManager =
            manager
        // The click lambda dispatches on the title string, and a title with no branch does
        // nothing. Three titles open VipGoodListActivity with a fixed numeric id and the same
        // title as extras, three open their own screens, and the remaining six only show a toast.
        // Every entry that navigates checks login first.
        val adapter = HomeClassifyAdapter(classifyIcons, classifyTitles, click = {
            when (it) {
                "VIP专区" -> {
                    if (LoginManage.loginStatus()) {
                        val intent = Intent(context, VipGoodAreaActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(context, SmsCodeLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "大牌美妆" -> {
                    if (LoginManage.loginStatus()) {
                        startActivity(
                            Intent(context, VipGoodListActivity::class.java)
                                .putExtra("id", 822)
                                .putExtra("title", "大牌美妆")
                        )
                    } else {
                        val intent = Intent(context, SmsCodeLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "话费充值" -> {
                    if (LoginManage.loginStatus()) {
                        context?.let { it -> PrepaidRechargeUI.startActivity(it) }
                    } else {
                        val intent = Intent(context, SmsCodeLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "加油" -> {
                    ToastUtils.showShort("暂未开放")
                }
                "酒店出行" -> {
                    ToastUtils.showShort("暂未开放")
                }
                "文化旅游" -> {
                    ToastUtils.showShort("暂未开放")
                }
                "本地生活" -> {
                    ToastUtils.showShort("暂未开放")
                }
                "水晶商城" -> {
                    if (LoginManage.loginStatus()) {
                        context?.let { CrystalHomeActivity.startActivity(it) }
                    } else {
                        val intent = Intent(context, SmsCodeLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "美丽到家" -> {
                    if (LoginManage.loginStatus()) {
                        startActivity(
                            Intent(context, VipGoodListActivity::class.java)
                                .putExtra("id", 898)
                                .putExtra("title", "美丽到家")
                        )
                    } else {
                        val intent = Intent(context, SmsCodeLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "明星品牌" -> {
                    if (LoginManage.loginStatus()) {
                        startActivity(
                            Intent(context, VipGoodListActivity::class.java)
                                .putExtra("id", 824)
                                .putExtra("title", "明星品牌")
                        )
                    } else {
                        val intent = Intent(context, SmsCodeLoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                "商品入驻" -> {
                    ToastUtils.showShort("暂未开放")
                }
                "更多" -> {
                    ToastUtils.showShort("暂未开放")
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewClassify).adapter =
            adapter
    }

    /**
     * Loads the first ten notices and adds one inflated view_flipper row per title to the
     * ViewFlipper, then starts it cycling.
     */
    private fun getNoticeList() {
        XHttp.get("/api/front/notice/list")
            .params("page", "1")
            .params("limit", "10")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object : TipRequestCallBack<Any>() {
                    override fun onSuccess(response: Any?) {
                        val data =
                            GsonUtils.fromJson<NoticeListBean>(
                                GsonUtils.toJson(response),
                                NoticeListBean::class.java
                            )
                        // Returns early if the view is gone by the time the response arrives,
                        // since the rows are added to the fragment's view.
                        val root = this@HomeFragment.view ?: return
                        // Rows are appended without clearing the flipper. This request is made
                        // only from initView, so each title is added once per view. An empty list
                        // adds nothing, but flipping is still started.
                        for (i in 0 until data.list.size) {
                            val view: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.view_flipper, null)
                            view.findViewById<TextView>(R.id.tvTitle).text = data.list[i].title
                            root.findViewById<ViewFlipper>(R.id.viewFlipper)
                                .addView(view)
                        }
                        root.findViewById<ViewFlipper>(R.id.viewFlipper)
                            .startFlipping()

                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }


                }) {

            })
    }

    /**
     * Each header action opens its screen for a logged-in user and the login screen otherwise. The
     * scan icon goes through a permission request instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llHotMore -> {
                if (LoginManage.loginStatus()) {
                    val intent = Intent(context, HotGoodListActivity::class.java)
                    intent.putExtra("type", "hotSale")
                    startActivity(intent)
                } else {
                    val intent = Intent(context, SmsCodeLoginActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.reNotice -> {
                if (LoginManage.loginStatus()) {
                    val intent = Intent(context, NoticeListActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, SmsCodeLoginActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.ll_search_home -> {
                if (LoginManage.loginStatus()) {
                    context?.let { it -> SearchHomeUI.startActivity(it) }
                } else {
                    val intent = Intent(context, SmsCodeLoginActivity::class.java)
                    startActivity(intent)
                }
            }
            // Scanning needs camera access plus read and write storage. If any of them is denied,
            // only a toast is shown.
            R.id.ivScan -> {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // On Android 11 and above, all-files access must also be on. If it is
                            // off, the user is sent to that settings page for this package, and
                            // scanning does not start from this path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    val uri =
                                        Uri.fromParts("package", requireActivity().packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                } else {
                                    //已有权限，直接跳转
                                    scan()
                                }
                            } else {
                                //已有权限，直接跳转
                                scan()
                            }
                        } else {
                            ToastUtils.showShort("扫一扫功能需要您手机的摄像头和读写权限")
                        }
                    }
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the fragment's view when a location result
     * arrives.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // When the city is empty or null the label is left as it was.
            val city = location.city
            if (!TextUtils.isEmpty(city)) {
                // This callback can arrive after the view is gone; nothing is shown then.
                val root = view ?: return
                root.findViewById<TextView>(R.id.tvLocation).visibility =
                    View.VISIBLE
                root.findViewById<TextView>(R.id.tvLocation).text = city
            }
        }
    }

    /**
     * Stops the notice flipper's automatic cycling when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (requireView().findViewById<ViewFlipper>(R.id.viewFlipper) != null) {
            requireView().findViewById<ViewFlipper>(R.id.viewFlipper).stopFlipping()
        }
    }

    /**
     * Opens the scanner limited to QR codes. It is started from the host activity with request
     * code 100, so the result goes to that activity's result handling rather than to this
     * fragment.
     */
    private fun scan() {
        ScanUtil.startScan(
            requireActivity(),
            100,
            HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                .create()
        )
    }
}
