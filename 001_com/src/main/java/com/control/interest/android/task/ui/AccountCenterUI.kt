/*
 * Shows the user's crystal and fruit asset figures and links to their detail screens and the
 * jackpot screen. onCreate sizes a spacer view to the status bar height, wires the click targets,
 * and then requests /api/front/assets/getAssets. The reply is converted into UserCurrencyBean and
 * copied into the TextViews. Each tap in onClick either finishes the screen or starts another
 * activity. setContentView has to run before any findViewById call, because every view lookup here
 * reads the inflated layout.
 */
package com.control.interest.android.task.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.task.bean.UserCurrencyBean
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class AccountCenterUI : BaseTransparencyActivity(), View.OnClickListener {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountCenterUI::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The height is read before the layout is set and is then applied to the viewHeight
        // spacer, so content sits below the status bar.
        val statusBarHeight: Int = NavigationBarUtil.getStatusBarHeight(this)
        setContentView(R.layout.ui_account_center)
        val layoutParams = findViewById<View>(R.id.viewHeight).layoutParams
        layoutParams.height=statusBarHeight
        // Assigning layoutParams back makes the view request a new layout; without it, the changed
        // height could go unapplied.
        findViewById<View>(R.id.viewHeight).layoutParams = layoutParams
        initOnClick()
        getUserCurrencyData()
    }
    private fun initOnClick() {
        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_crystal_asset_details) .setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_details_of_fruit_assets) .setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llJackpot).setOnClickListener(this)

    }
    /**
     * 获取用户货币
     */
    private fun getUserCurrencyData() {
        // The assets request runs once per onCreate; the figures are not reloaded when the screen
        // is resumed.
        XHttp.get("/api/front/assets/getAssets")
            .execute(object :CallBackProxy<CustomApiResult<Any>,Any>(object:TipRequestCallBack<Any>(){
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }
                override fun onSuccess(response: Any?) {
                    // The untyped response is round-tripped through JSON so it can be read as
                    // UserCurrencyBean.
                    val gsonString = GsonUtils.toJson(response)
                    val userCurrencyBean =
                        GsonUtils.fromJson(gsonString, UserCurrencyBean::class.java)
                    // Each asset field goes into its matching TextView as it stands, with no
                    // formatting or null handling here.
                    findViewById<TextView>(R.id.tvCrystalAssets).text = userCurrencyBean.crystalAssets
                    findViewById<TextView>(R.id.tvToDayCrystalAssets).setText(userCurrencyBean.toDayCrystalAssets)
                    findViewById<TextView>(R.id.tvReleasedCrystalAssets).setText(userCurrencyBean.releasedCrystalAssets)
                    findViewById<TextView>(R.id.tvRewardCrystalAssets).setText(userCurrencyBean.rewardCrystalAssets)
                    findViewById<TextView>(R.id.tvFruitAssets).setText(userCurrencyBean.fruitAssets)
                    findViewById<TextView>(R.id.tvToDayFruitAssets).setText(userCurrencyBean.toDayFruitAssets)
                    // If personalActivity were an Int, setText would treat it as a string resource
                    // id, so it goes through toString first.
                    findViewById<TextView>(R.id.tvActive).setText(userCurrencyBean.personalActivity.toString())
                    findViewById<TextView>(R.id.tvJackpot).setText(userCurrencyBean.jackpot)
                    findViewById<TextView>(R.id.tvBonus).setText(userCurrencyBean.bonus)
                }
            }){})
    }
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivLeftBack -> {
                finish()
            }
            R.id.ll_crystal_asset_details -> {
                // Both detail rows open the same AssetDetialsUI screen; only the second argument
                // differs, "1" for this row and "2" for the other.
                AssetDetialsUI.startActivity(this,"1")

            }
            R.id.ll_details_of_fruit_assets -> {
                AssetDetialsUI.startActivity(this,"2")

            }
            R.id.llJackpot->{
                JackPotUI.startActivity(this)
            }
        }
    }
}
