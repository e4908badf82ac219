/*
 * Shows a form for adding or editing a shipping address and sends it to the server. Intent extras
 * prefill the form, and a non-empty province extra switches the screen into edit mode with the
 * delete button visible. Saving checks the inputs in a fixed order before posting to the edit
 * endpoint. Deleting asks for confirmation, then posts to the delete endpoint. Both requests post
 * "addressRefresh" on EventBus and close the screen on success, and the area picker only opens
 * after the handler's message 100 to 200 sequence sets isLoaded.
 */
package com.control.interest.android.home.ui

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.AreaSelectDialog
import com.control.interest.android.dialog_mange.DialogDelete
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.utils.SoftKeyboardUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

//新增收获地址
class AddAddressActivity : BaseWhiteTitleActivity(), View.OnClickListener {

    /**
     * Defaults to 0 when the intent has no "id" extra, and both requests send it as a string.
     */
    var id: Int = 0
    /**
     * province, city and district come either from the intent or from the area dialog callback,
     * and province being empty is what both the prefill and the save checks test.
     */
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null

    /**
     * name, phone and detailAddress are only assigned from the trimmed inputs when save is tapped.
     */
    var name: String? = null
    var phone: String? = null
    var detailAddress: String? = null
    /**
     * Only sets the switch's starting state; the save request reads the switch itself.
     */
    var isDefault: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("新增收货地址")
        id = intent.getIntExtra("id", 0)
        province = intent.getStringExtra("province")
        city = intent.getStringExtra("city")
        district = intent.getStringExtra("district")
        val detail = intent.getStringExtra("detail")
        val realName = intent.getStringExtra("realName")
        // This local shadows the phone property and is used only to prefill the input.
        val phone = intent.getStringExtra("phone")
        isDefault = intent.getBooleanExtra("isDefault", false)

        findViewById<TextView>(R.id.tvDelete).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAreaSelect).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDelete).setOnClickListener(this)
        // Starts the loading sequence; isLoaded stays false until message 200 has been handled.
        mHandler?.sendEmptyMessage(100)
        if (!TextUtils.isEmpty(province)) {
            findViewById<EditText>(R.id.etUserName).setText(realName)
            findViewById<EditText>(R.id.etUserPhone).setText(phone)
            // The three parts are joined with no separator, and a null part shows as "null"
            // through the string template.
            findViewById<TextView>(R.id.tvAreaSelect).text = "$province$city$district"
            findViewById<TextView>(R.id.tvAreaSelect)
                .setTextColor(resources.getColor(R.color.color_333))
            findViewById<EditText>(R.id.etUserAddresDesc).setText(detail)
            findViewById<SwitchButton>(R.id.switchBtn).isChecked = isDefault
            findViewById<TextView>(R.id.tvDelete).visibility = View.VISIBLE
        }

    }

    override fun getContainerView(): Int {
        return R.layout.activity_add_address
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //删除地址
            R.id.tvDelete -> {
                // The delete request runs only from the dialog's confirm callback.
                DialogDelete.showDialog(supportFragmentManager, "确定删除该地址？") {
                    deleteAddressData()
                }

            }
            //保存地址
            R.id.tvSave -> {
                name = findViewById<EditText>(R.id.etUserName).text.toString().trim()
                phone = findViewById<EditText>(R.id.etUserPhone).text.toString().trim()
                detailAddress = findViewById<EditText>(R.id.etUserAddresDesc).text.toString().trim()

                //姓名是否为空
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入姓名")
                    return
                }
                //手机号为空
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号")
                    return
                }
                //手机号开头为1
                if (!TextUtils.isEmpty(phone) && !phone!!.startsWith("1")) {
                    ToastUtils.showShort("请输入以1开头的手机号")
                    return
                }
                //手机号必须为11位
                if (!TextUtils.isEmpty(phone) && phone!!.length != 11) {
                    ToastUtils.showShort("请输入11位数的手机号")
                    return
                }
                //所在地区为空
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.showShort("所在地区不能为空")
                    return
                }
                //是否在支持发货的范围(不支持：西藏、新疆、内蒙
                if (!TextUtils.isEmpty(province) && province!!.startsWith("新疆")
                    || province!!.startsWith("西藏")
                    || province!!.startsWith("内蒙")
                ) {
                    // Reached when province starts with 新疆, 西藏 or 内蒙; the empty check above has
                    // already returned for a null or empty province, so the !! calls see a value.
                    ToastUtils.showShort("暂不支持该地区发货，请重新选择")
                    return
                }
                //详情地址为空
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.showShort("详情地址不能为空")
                    return
                }

                // Reached only after every check above has passed.
                addOrEditAddressData()
            }
            //选择地址
            R.id.tvAreaSelect -> {
                // Taps are ignored until the handler has processed message 200.
                if (isLoaded) {
                    SoftKeyboardUtil.hideSoftKeyboard(this)
                    areaSelectDialog()
                }

            }
        }
    }

    /**
     * 删除地址
     */
    private fun deleteAddressData() {
        val jsonObject = JSONObject()
        jsonObject.put("id", "$id")
        XHttp.post("/api/front/address/del")
            .upJson(jsonObject.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any) {
                    // Listeners of the "addressRefresh" string event can reload their address data
                    // before this screen closes.
                    EventBus.getDefault().post("addressRefresh")
                    finish()
                }

                // Delete shows no loading dialog, so on error only the toast appears.
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                }
            }) {})
    }

    /**
     * 添加或者编辑地址  有ID 为编辑  没有为添加
     */
    private fun addOrEditAddressData() {
        // Dismissed in both the success and the error callback, so it never outlives the request.
        val dialog = DialogUtil.createLoadingDialog(this, "加载...")
        val jsonObject = JSONObject()
        if (!TextUtils.isEmpty("$id"))
            jsonObject.put("id", "$id")
        jsonObject.put("realName", name)
        jsonObject.put("phone", phone)
        jsonObject.put("province", province)
        jsonObject.put("city", city)
        jsonObject.put("district", district)
        jsonObject.put("detail", detailAddress)
        // Sent as the string "true" or "false" taken from the switch's current state, not from the
        // isDefault field.
        jsonObject.put("isDefault", findViewById<SwitchButton>(R.id.switchBtn).isChecked.toString())
        XHttp.post("/api/front/address/edit")
            .upJson(jsonObject.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object :
                TipRequestCallBack<Any>() {
                override fun onSuccess(response: Any) {
                    dialog.dismiss()
                    EventBus.getDefault().post("addressRefresh")
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                    dialog.dismiss()
                }
            }) {})
    }

    private fun areaSelectDialog() {
        val areaSelectDialog = AreaSelectDialog(this)
        areaSelectDialog.set()
        // The picked names overwrite province, city and district, so a save after this sends the
        // new area.
        areaSelectDialog.setOnClickListener(object : AreaSelectDialog.OnThreeClick {
            override fun onClickListener(one: String?, two: String?, three: String?) {
                province = one
                city = two
                district = three
                findViewById<TextView>(R.id.tvAreaSelect).text = "$one$two$three"
                findViewById<TextView>(R.id.tvAreaSelect)
                    .setTextColor(resources.getColor(R.color.color_333))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages so handleMessage does not run after the activity is gone.
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Gates the area picker, and message 200 is the only thing that sets it to true.
     */
    var isLoaded = false
    /**
     * Held so that a repeated message 100 does not start a second thread.
     */
    var thread: Thread? = null
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    if (thread == null) {
                        thread = Thread {
                            // The background thread only sends 200 back to this handler, so
                            // isLoaded is set on the handler's own looper thread.
                            sendEmptyMessage(200)
                        }
                        thread!!.start()
                    }
                }
                200 -> {//加载完毕
                    isLoaded = true

                }
                else -> {
                    // Any message code other than 100 or 200 puts the picker back into its
                    // not-loaded state.
                    isLoaded = false

                }
            }
        }
    }
}
