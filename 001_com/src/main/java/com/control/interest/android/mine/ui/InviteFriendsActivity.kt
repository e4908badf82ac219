/*
 * Shows an invite-friends screen that loads the current user's profile, builds shareable poster
 * views from it and saves the chosen poster as an image. onCreate starts the profile request. Its
 * success callback stores the result in bean and then builds shareView, specialView and the
 * four-page banner, in that order. Swiping the banner updates whichPoition and recolors shareView.
 * The save button checks storage permissions, then view2BitmapUtil renders shareView or
 * specialView, depending on whichPoition, to a bitmap and writes it to the gallery.
 */
package com.control.interest.android.mine.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.mine.adapter.InviteFriendsAdapter
import com.control.interest.android.mine.bean.FriendPosterBean
import com.control.interest.android.mine.bean.UserInfoBean
import com.control.interest.android.utils.ImgFileUtils
import com.control.interest.android.utils.MyBitmapUtil
import com.control.interest.android.utils.QRCodeUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.permissionx.guolindev.PermissionX
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.utils.DensityUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

/**
 * 邀请好友
 */

class InviteFriendsActivity : BaseWhiteTitleActivity(), View.OnClickListener {

    /**
     * Index of the banner page on screen. onPageSelected updates it, and view2BitmapUtil reads it
     * to choose which poster view to render. It starts at 0, matching the first page.
     */
    var whichPoition = 0
    /**
     * Background images for shareView, indexed by banner position 0 to 3. The list must stay as
     * long as the list from getBanner, or photos[position] would go out of range.
     */
    val photos: ArrayList<Int> = arrayListOf(
            R.mipmap.invite_friends_one,
            R.mipmap.invite_friends_two,
            R.mipmap.invite_friends_three,
            R.mipmap.invite_friends_four
    )
    /**
     * Built once, on first use in initShareBanner.
     */
    val banners: List<FriendPosterBean> by lazy {
        getBanner()
    }
    companion object {
        /**
         * Launch helper that passes no extras; the screen fetches everything it needs itself.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, InviteFriendsActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * These views live inside shareView and are assigned in initView. They stay null until the
     * profile request succeeds, so the page-change listener relies on initView having run first.
     */
    var iv_bg: ImageView? = null
    var tv_name: TextView? = null
    var tvLife: TextView? = null
    var tvLabel: TextView? = null
    /**
     * Profile from getUserInfo. Every init method dereferences it with !!, so they may only run
     * after onSuccess sets it.
     */
    var bean: UserInfoBean? = null
    var shareView: View? = null
    var specialView: View? = null
    var invite_code: TextView? = null
    /**
     * Size of each saved poster: the screen width in pixels and a fixed height of 700dp converted
     * to pixels.
     */
    var widthPixels = 0
    var customHeight = 0
    /**
     * One FriendPosterBean per page, types 0 to 3, giving four banner pages that line up with the
     * four entries in photos.
     */
    private fun getBanner(): List<FriendPosterBean> {
        val list = ArrayList<FriendPosterBean>()
        list.add(FriendPosterBean(type = 0))
        list.add(FriendPosterBean(type = 1))
        list.add(FriendPosterBean(type = 2))
        list.add(FriendPosterBean(type = 3))
        return list
    }
    override fun getContainerView(): Int {
        return R.layout.activity_invite_friends
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dm: DisplayMetrics = resources.displayMetrics
        widthPixels = dm.widthPixels
        customHeight = DensityUtils.dp2px(700f)
        setMiddleTitle("邀请好友")

        val save_btn = findViewById<TextView>(R.id.save_btn)
        save_btn.setOnClickListener(this)
        getUserInfoData()
    }

    private fun getUserInfoData() {
        // The response body is taken untyped as Any and converted in onSuccess.
        XHttp.get("/api/front/user/getUserInfo")
                .execute(object :
                        CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.showShort(e?.displayMessage)
                            }

                            override fun onSuccess(response: Any?) {
                                // Serializes the untyped response back to JSON with Gson and
                                // parses it into UserInfoBean, because the callback is declared
                                // with Any.
                                bean =
                                        GsonUtils.fromJson(
                                                GsonUtils.toJson(response),
                                                UserInfoBean::class.java
                                        )
                                // Order matters: initView fills the shareView fields that the
                                // page-change listener created in initShareBanner reads.
                                initView()
                                initViewSpecial()
                                initShareBanner()
                            }
                        }) {})
    }

    fun initViewSpecial() {
        // Off-screen poster saved only when banner position 1 is selected. It is inflated with no
        // parent and gets its size only when MyBitmapUtil renders it.
        specialView = LayoutInflater.from(this).inflate(R.layout.view_share_two, null)
        val head_img = specialView!!.findViewById<ImageView>(R.id.head_img)
        val iv_qrcode = specialView!!.findViewById<ImageView>(R.id.iv_qrcode)
        val tv_name = specialView!!.findViewById<TextView>(R.id.tv_name)
        val invite_code = specialView!!.findViewById<TextView>(R.id.invite_code)
        // QR code for the invitation link at a size of 70dp; the !! on the next line throws if no
        // bitmap is returned.
        val image = QRCodeUtil.createQRCodeBitmap(bean!!.invitationLink, DensityUtils.dp2px(70f))
        iv_qrcode.setImageBitmap(image!!)
        GlideUtil.setCircleImageView(bean!!.headimgUrl,head_img, this)
        tv_name.text = bean!!.nickName
        val res = bean!!.invitationCode
        // Masks the middle of the code by keeping the first three characters and everything from
        // index 7, with four asterisks in between. For example, ABCDEFGHIJK becomes ABC****HIJK. A
        // code shorter than seven characters makes substring throw.
        var result1 = res.substring(0, 3)
        val result2 = res.substring(7, res.length)
        invite_code.text = "邀请码：$result1****$result2"
    }

    fun initView() {
        // Poster saved for banner positions 0, 2 and 3. Its views are kept in fields so the page
        // listener can change their background and colors.
        shareView = LayoutInflater.from(this).inflate(R.layout.view_share, null)
        iv_bg = shareView!!.findViewById<ImageView>(R.id.iv_bg)
        val head_img = shareView!!.findViewById<ImageView>(R.id.head_img)
        val iv_qrcode = shareView!!.findViewById<ImageView>(R.id.iv_qrcode)
        tv_name = shareView!!.findViewById<TextView>(R.id.tv_name)
        invite_code = shareView!!.findViewById<TextView>(R.id.invite_code)
        tvLife = shareView!!.findViewById<TextView>(R.id.tvLife)
        tvLabel = shareView!!.findViewById<TextView>(R.id.tvLabel)
        val image = QRCodeUtil.createQRCodeBitmap(bean!!.invitationLink, DensityUtils.dp2px(70f))
        iv_qrcode.setImageBitmap(image!!)
        GlideUtil.setCircleImageView(bean!!.headimgUrl,head_img, this)
        tv_name!!.text = bean!!.nickName
        val res = bean!!.invitationCode
        // Same masking as in initViewSpecial: characters 0 to 2, four asterisks, then the
        // characters from index 7.
        var result1 = res.substring(0, 3)
        val result2 = res.substring(7, res.length)
        invite_code!!.text = "邀请码：$result1****$result2"
        // Starts with the page 0 background, matching the initial whichPoition.
        iv_bg!!.setImageResource(photos[0])
    }

    fun initShareBanner() {

        // The adapter gets the profile as well as the page list, so each page can show user data.
        val inviteFriendsAdapter = InviteFriendsAdapter(banners, bean!!)
        val inviteFriendsBanner = findViewById<Banner<FriendPosterBean, InviteFriendsAdapter>>(R.id.invite_banner)
        inviteFriendsBanner.addBannerLifecycleObserver(this)
        // Manual paging only, with a gallery layout that takes 10dp and 5dp converted to pixels
        // and a 0.9 scale.
        inviteFriendsBanner
                .setAdapter(inviteFriendsAdapter)
                .isAutoLoop(false)
                .setBannerGalleryEffect(
                        DensityUtils.dp2px(10f),
                        DensityUtils.dp2px(5f),
                        0.9f
                )
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    // Keeps shareView in step with the visible page by swapping its background and
                    // picking text colors for it. Position 1 only swaps the background and leaves
                    // the colors from the previous page. Saving at position 1 renders specialView
                    // instead.
                    override fun onPageSelected(position: Int) {
                        whichPoition = position
                        iv_bg!!.setImageResource(photos[whichPoition])
                        if (whichPoition == 0) {
                            tv_name!!.setTextColor(resources.getColor(R.color.white))
                            tvLife!!.setTextColor(resources.getColor(R.color.white))
                            invite_code!!.setTextColor(resources.getColor(R.color.white))
                            tvLabel!!.setTextColor(resources.getColor(R.color.white))
                        } else if (whichPoition == 2) {
                            tv_name!!.setTextColor(resources.getColor(R.color.color_333))
                            tvLife!!.setTextColor(resources.getColor(R.color.color_333))
                            invite_code!!.setTextColor(resources.getColor(R.color.color_7b))
                            tvLabel!!.setTextColor(resources.getColor(R.color.color_7b))
                        } else if (whichPoition == 3) {
                            tv_name!!.setTextColor(resources.getColor(R.color.color_333))
                            tvLife!!.setTextColor(resources.getColor(R.color.color_333))
                            invite_code!!.setTextColor(resources.getColor(R.color.color_666))
                            tvLabel!!.setTextColor(resources.getColor(R.color.color_90))
                        }
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.save_btn -> {
                // Asks for storage read and write access, and saving goes ahead only when both are
                // granted.
                PermissionX.init( this)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                            if (allGranted) {
                                // On Android 11 and later, all-files access is also required. If
                                // it is missing, the code opens the system settings page for this
                                // package and returns without saving, so the user must tap save
                                // again.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (!Environment.isExternalStorageManager()) {
                                        val intent = Intent(
                                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                        )
                                        intent.data = Uri.fromParts("package", this.packageName, null)
                                        startActivity(intent)
                                    } else {
                                        view2BitmapUtil()
                                    }
                                } else {
                                    view2BitmapUtil()
                                }
                            } else {
                                ToastUtils.showShort("保存图片需要您手机的读写权限")
                            }
                        }


            }
        }
    }

    /**
     * Most recently rendered poster, replaced on every save.
     */
    var bitmap: Bitmap? = null

    /**
     * Renders the selected poster view to a bitmap of widthPixels by customHeight and writes it to
     * the gallery synchronously on the main thread.
     */
    private fun view2BitmapUtil() {
        val dialog = DialogUtil.createLoadingDialog(this, "保存中...")
        // Position 1 uses specialView, and every other position uses shareView.
        if (whichPoition == 1) {
            bitmap = MyBitmapUtil.createBitmapOfNew(this, specialView, widthPixels, customHeight)
        } else {
            bitmap = MyBitmapUtil.createBitmapOfNew(this, shareView, widthPixels, customHeight)
        }
        // A result of 1 counts as success below; any other value shows no message.
        val result = ImgFileUtils.saveImageToGallery(this, bitmap)
        // The save has already finished at this point. The one-second delay only keeps the loading
        // dialog visible before it is dismissed and the toast is shown.
        Handler().postDelayed({
            dialog!!.dismiss()
            if (result == 1) {
                ToastUtils.showShort("图片已保存到手机相册")
            }
        }, 1000L)
    }
}
