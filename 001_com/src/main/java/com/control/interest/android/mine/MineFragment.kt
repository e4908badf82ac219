/*
 * Shows the signed-in user's profile screen: it fetches user info from the server, copies the
 * fields onto the fragment, then paints the avatar, nickname, star level, verification prompt, VIP
 * badge and achievement icons from those cached values. Two grids of function entries, built from
 * paired title and icon arrays, send taps to other screens or show a toast, and several entries
 * read the cached phone and vip values. EventBus messages either trigger a reload or record a
 * pending logout that onResume acts on. The fragment registers on the bus in onCreate and
 * unregisters in onDestroy, so events and network replies can arrive while no view exists; the
 * success handler checks for that before touching views.
 */
package com.control.interest.android.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.MainActivity
import com.control.interest.android.R
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.crystal_module.VipGoodAreaActivity
import com.control.interest.android.dialog_mange.UserAgencyDialog
import com.control.interest.android.home.ui.GoodOrderListActivity
import com.control.interest.android.home.ui.NoticeListActivity
import com.control.interest.android.home.ui.SecondExchangeActivity
import com.control.interest.android.mine.adapter.BasicFunctionAdapter
import com.control.interest.android.mine.adapter.MineBusinessAdapter
import com.control.interest.android.mine.bean.UserInfoBean
import com.control.interest.android.mine.ui.AboutUsActivity
import com.control.interest.android.mine.ui.ContactServiceUI
import com.control.interest.android.mine.ui.InviteFriendsActivity
import com.control.interest.android.mine.ui.MyGroupUI
import com.control.interest.android.mine.ui.MyTaskActivity
import com.control.interest.android.mine.ui.RuleOfStarUI
import com.control.interest.android.mine.ui.SafeSetActivity
import com.control.interest.android.mine.ui.SetActivity
import com.control.interest.android.utils.DateUtils
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : Fragment(), View.OnClickListener {

    /**
     * Profile values cached from the most recent successful user-info response; they keep their
     * defaults (null, 0, false) until the first reply arrives, and onClick and both grids read
     * them.
     */
    var headimgUrl: String? = null
    var nickName: String? = null
    var wechatNumber: String? = null
    var stars = 0
    var auth = false
    var phone: String? = null
    var isGameTalent = false //游戏达人
    var cityAgent = false  //城市代理
    var shoppingTalent = false//商城达人
    var vip = false

    //业务功能
    private var businessTitles = arrayOf(
        "任务大厅", "我的团队", "商学院", "邀请好友"
    )
    /**
     * Kept index-aligned with businessTitles; the business grid's callback switches on position,
     * so reordering either array changes which action each tile runs.
     */
    private var businessIcons = arrayOf(
        R.mipmap.task_lobby, R.mipmap.mine_team,
        R.mipmap.business_college, R.mipmap.invited_friend
    )

    //基础功能
    private var basicTitles = arrayOf(
        "商城订单", "系统公告", "城市代理",
        "联系客服", "商家中心", "闪兑", "安全设置", "关于我们"
    )
    /**
     * Kept index-aligned with basicTitles; the basic grid's callback matches on the title text, so
     * renaming a title without updating setBasicView leaves that tile doing nothing.
     */
    private var basicIcons = arrayOf(
        R.mipmap.order, R.mipmap.system_notice,
        R.mipmap.city_daili, R.mipmap.online_call,
        R.mipmap.shop_centry, R.mipmap.shan_dui,
        R.mipmap.safe_set, R.mipmap.about_us
    )

    /**
     * Set to "mineFinish" by onEvent; any non-empty value marks a pending switch to MainActivity,
     * deferred until the fragment next resumes.
     */
    var loginOut = ""
    override fun onResume() {
        super.onResume()
        // Clearing the flag after starting the activity makes the switch happen once per
        // "mineFinish" event rather than on every later resume.
        if (!TextUtils.isEmpty(loginOut)) {
            startActivity(Intent(context, MainActivity::class.java))
            loginOut = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime (until onDestroy), not just while the view
        // exists, so onEvent can start a reload when no view is present.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it and getUserInfoData's handler both use requireView,
        // which only succeeds once the view has been created.
        initView()
        getUserInfoData()
    }

    fun initView() {
        // The placeholder viewHeight is sized to the status bar height so the header below it
        // starts under the system status bar.
        val statusBarHeight =
            NavigationBarUtil.getStatusBarHeight(context)
        val layoutParams =
            requireView().findViewById<View>(R.id.viewHeight).layoutParams
        layoutParams.height = statusBarHeight
        requireView().findViewById<View>(R.id.viewHeight).layoutParams = layoutParams
        setBusinessView()
        setBasicView()
        setListener()
    }

    //获取用户的信息
    private fun getUserInfoData() {
        // The CallBackProxy with CustomApiResult unwraps the server's result envelope, so
        // onSuccess receives only the data payload as an untyped object.
        XHttp.get("/api/front/user/getUserInfo")
            .execute(object :
                CallBackProxy<CustomApiResult<Any?>, Any?>(object : TipRequestCallBack<Any?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }

                    override fun onSuccess(response: Any?) {
                        // The payload is serialized back to JSON and parsed again with Gson to
                        // turn the untyped object into a UserInfoBean.
                        val bean =
                            GsonUtils.fromJson(GsonUtils.toJson(response), UserInfoBean::class.java)
                        // Fields are assigned before the view check, so the cached values used by
                        // the click handlers are refreshed even when the reply arrives after the
                        // view is gone.
                        headimgUrl = bean.headimgUrl
                        nickName = bean.nickName
                        wechatNumber = bean.wechatNumber
                        stars = bean.stars
                        auth = bean.isAuth
                        phone = bean.phone
                        isGameTalent = bean.isGameTalent
                        cityAgent = bean.isCityAgent
                        shoppingTalent = bean.isShoppingTalent
                        vip = bean.isVip
                        // The reply can arrive after the view has been destroyed; without this
                        // return every requireView call below would throw.
                        if (this@MineFragment.view == null) return

                        // A null or empty avatar URL falls back to the bundled default head image.
                        if (TextUtils.isEmpty(headimgUrl)) {
                            requireView().findViewById<ImageView>(R.id.ivHead)
                                .setImageResource(R.mipmap.default_head)
                        } else {
                            GlideUtil.setCircleImageView(
                                headimgUrl,
                                requireView().findViewById(R.id.ivHead),
                                context
                            )
                        }
                        requireView().findViewById<TextView>(R.id.tvUserNickName).text = nickName
                        // Must follow the field assignments above, since setUserStarView reads
                        // stars, vip, cityAgent and isGameTalent.
                        setUserStarView()
                        // The prompt is shown only to users who are not yet verified; tapping it
                        // opens SetActivity through onClick.
                        if (auth) {
                            requireView().findViewById<TextView>(R.id.tvConfirmData).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.tvConfirmData).visibility =
                                View.VISIBLE
                        }

                        if (vip) {
                            requireView().findViewById<ImageView>(R.id.ivVipStatus)
                                .setImageResource(R.mipmap.vip_pay_fee)
                            requireView().findViewById<TextView>(R.id.vipTime).visibility =
                                View.VISIBLE
                            // vipExpirationTime goes through DateUtils twice, parsed and then
                            // formatted, before being shown after the expiry label.
                            val dateTime = DateUtils.getDateTime(bean.vipExpirationTime)
                            val timeToString =
                                DateUtils.getTimeToString(dateTime)
                            requireView().findViewById<TextView>(R.id.vipTime).text =
                                "到期日期：$timeToString"
                        } else {
                            requireView().findViewById<ImageView>(R.id.ivVipStatus)
                                .setImageResource(R.mipmap.vip_open)
                            requireView().findViewById<TextView>(R.id.vipTime).visibility =
                                View.GONE
                        }
                    }
                }) {})
    }

    private fun setListener() {
        // Pull-to-refresh waits one second, then starts a new request and stops the spinner; the
        // spinner stops after that fixed delay, not when the response arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener {
                // 延迟一秒后重新获取数据并结束刷新动画
                Handler().postDelayed({
                    getUserInfoData()
                    // The view is looked up again after the delay; nothing is updated if the
                    // view has been destroyed within that second.
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing =
                        false
                }, 1000)
            }
        // All seven views share this fragment's onClick, which dispatches on the view id.
        requireView().findViewById<ImageView>(R.id.ivSet).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivVipStatus).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvConfirmData).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivBuy).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivGame).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivCity).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivStarIcon).setOnClickListener(this)
    }

    private fun setBasicView() {
        // Four columns: the eight basic entries fill two rows, the four business entries one.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBasicFunction).layoutManager =
            GridLayoutManager(context, 4)
        val adapter1 =
            BasicFunctionAdapter(basicIcons, basicTitles) {
                // The callback receives the tapped title string; titles with no branch below are
                // ignored.
                when (it) {
                    "商城订单" -> {
                        val intent = Intent(context, GoodOrderListActivity::class.java)
                        startActivity(intent)
                    }
                    "系统公告" -> {
                        val intent = Intent(context, NoticeListActivity::class.java)
                        startActivity(intent)
                    }

                    "安全设置" -> {
                        // An empty phone means user info has not loaded yet, so the security
                        // screen, which needs the phone as an extra, is not opened.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("数据暂未获取，请联网刷新再试")
                        } else {
                            val intent = Intent(context, SafeSetActivity::class.java)
                            intent.putExtra("phone", phone)
                            startActivity(intent)
                        }
                    }

                    "联系客服" -> {
                        // context is null once the fragment is detached; the let skips the launch
                        // in that case.
                        context?.let { ContactServiceUI.startActivity(it) }
                    }

                    "闪兑" -> {
                        startActivity(Intent(context, SecondExchangeActivity::class.java))
                    }
                    "关于我们" -> {
                        val intent = Intent(context, AboutUsActivity::class.java)
                        startActivity(intent)
                    }
                    "城市代理" -> {
                        ToastUtils.showShort("暂未开放")
                    }
                    "商家中心" -> {
                        ToastUtils.showShort("暂未开放")
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBasicFunction).adapter = adapter1
    }

    private fun setBusinessView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBuinessFunction).layoutManager =
            GridLayoutManager(context, 4)
        val adapter1 =
            MineBusinessAdapter(
                businessIcons,
                businessTitles
            ) { position ->
                when (position) {
                    0 -> {
                        // Uses the same loaded-data check as the security entry; the cached vip
                        // flag is forwarded to the task screen.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("数据暂未获取，请联网刷新再试")
                        } else {
                            val intent = Intent(context, MyTaskActivity::class.java)
                            intent.putExtra("vip", vip)
                            startActivity(intent)
                        }
                    }

                    1 -> {
                        context?.let { MyGroupUI.startActivity(it) }
                    }

                    3 -> {
                        context?.let { InviteFriendsActivity.startActivity(it) }
                    }
                    2 -> {
                        ToastUtils.showShort("暂未开放")
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBuinessFunction).adapter = adapter1
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the settings icon and the verification prompt open the edit screen with the
            // cached profile values, which are still null or false if no reply has arrived yet.
            R.id.ivSet, R.id.tvConfirmData -> {
                //编辑资料
                SetActivity.startActivity(
                    context,
                    headimgUrl,
                    nickName,
                    wechatNumber,
                    auth
                )
            }

            R.id.ivVipStatus -> { //开通会员
                val intent = Intent(context, VipGoodAreaActivity::class.java)
                startActivity(intent)
            }
            R.id.ivBuy -> {
                ///购买商品
                UserAgencyDialog.showDialog(childFragmentManager, "购买VIP商品后点亮")
            }
            R.id.ivGame -> {
                //成为游戏达人
                UserAgencyDialog.showDialog(
                    childFragmentManager,
                    "在农场里拥有50个果实，点亮图标"
                )
            }
            R.id.ivCity -> {
                //城市加盟
                UserAgencyDialog.showDialog(
                    childFragmentManager,
                    "在商城里累计消费500元，包括VIP费用。点亮图标"
                )
            }
            R.id.ivStarIcon -> {
                //点击星级,说明星级信息
                context?.let { RuleOfStarUI.startActivity(it) }
            }
        }
    }

    fun setUserStarView() {
        //设置星级图标
        when (stars) {
            0 -> requireView().findViewById<ImageView>(R.id.ivStarIcon)
                .setImageResource(R.mipmap.star_level_zero)

            1 -> requireView().findViewById<ImageView>(R.id.ivStarIcon)
                .setImageResource(R.mipmap.star_level_one)

            2 -> requireView().findViewById<ImageView>(R.id.ivStarIcon)
                .setImageResource(R.mipmap.star_level_two)

            3 -> requireView().findViewById<ImageView>(R.id.ivStarIcon)
                .setImageResource(R.mipmap.star_level_three)

            4 -> requireView().findViewById<ImageView>(R.id.ivStarIcon)
                .setImageResource(R.mipmap.star_level_four)

            5 -> requireView().findViewById<ImageView>(R.id.ivStarIcon)
                .setImageResource(R.mipmap.star_level_five)
        }
        //购买VIP产品
        if (vip) {
            requireView().findViewById<ImageView>(R.id.ivBuy)
                .setImageResource(R.mipmap.buy_light)
        } else {
            requireView().findViewById<ImageView>(R.id.ivBuy)
                .setImageResource(R.mipmap.buy_gloomy)
        }

        if (cityAgent) {
            requireView().findViewById<ImageView>(R.id.ivCity).setImageResource(R.mipmap.buy_light)
        } else {
            requireView().findViewById<ImageView>(R.id.ivCity)
                .setImageResource(R.mipmap.buy_gloomy)
        }



        if (isGameTalent) {
            requireView().findViewById<ImageView>(R.id.ivGame).setImageResource(R.mipmap.game_light)
        } else {
            requireView().findViewById<ImageView>(R.id.ivGame)
                .setImageResource(R.mipmap.game_gloomy)
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, matching the thread the request
     * callbacks touch views on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Any) {
        // Events are compared with equals against string constants; events of other types never
        // match and are ignored.
        if (msg == "userEditSuccess") {
            getUserInfoData()
        } else if (msg == "mineFinish") {
            // Only records the logout; the navigation itself waits for onResume, which keeps it
            // off the event callback.
            loginOut = msg.toString()
        } else if (msg == "login_success") {
            getUserInfoData()
        } else if (msg == "taskRefresh") {
            getUserInfoData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends the bus registration made in onCreate, so the bus no longer
        // delivers events to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
