/*
 * Lets the user pick a delivery region from a three-level area list in a right-side drawer, browse
 * the phone numbers offered for that region, and place an order for one of them. onCreate loads
 * level-0 areas; that response auto-selects the first province and loads its cities, and the city
 * response loads the first city's areas. Tapping an area closes the drawer, stores the network
 * codes and fetches numbers. Tapping a number opens an order sheet and loads the province's
 * protocol text. Submitting reserves the number, creates the order only if the reservation
 * succeeds, then opens the order list. Every step shares state through the activity's mutable
 * fields, so each request sends whatever the latest selection left there.
 */
package com.control.interest.android.mine.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.dialog_mange.PersonalDataXieyiDialog
import com.control.interest.android.dialog_mange.PhoneLiuLiangDetailDialog
import com.control.interest.android.dialog_mange.PhoneLookDetailDialog
import com.control.interest.android.dialog_mange.PhoneSweetNoticeDialog
import com.control.interest.android.dialog_mange.ShiMingXieyiDialog
import com.control.interest.android.dialog_mange.YiDongXieYiDialog
import com.control.interest.android.mine.adapter.PhoneAreaAdapter
import com.control.interest.android.mine.adapter.PhoneCityAdapter
import com.control.interest.android.mine.adapter.PhoneListAdapter
import com.control.interest.android.mine.adapter.PhoneProvinceAdapter
import com.control.interest.android.mine.bean.PhoneDataBean
import com.control.interest.android.mine.bean.PhoneDataList
import com.control.interest.android.mine.bean.PhoneProvinceBean
import com.control.interest.android.mine.bean.PhoneProvinceList
import com.control.interest.android.mine.bean.PhoneXieYiUrlBean
import com.control.interest.android.recyclerview_space.PhoneListSpce
import com.control.interest.android.utils.NavigationBarUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

import kotlinx.android.synthetic.main.activity_telephone_choose.*

import org.json.JSONObject

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class TelephoneChooseActivity : BaseTransparencyActivity(), View.OnClickListener {

    /**
     * The adapters are built in initListView and initPhoneListView and dereferenced with !! in the
     * request callbacks, so those init calls must come first.
     */
    var adapterProvince: PhoneProvinceAdapter? = null
    var adapterCity: PhoneCityAdapter? = null
    var adapterArea: PhoneAreaAdapter? = null
    var adapterPhone: PhoneListAdapter? = null

    var taskId: String? = null

    /**
     * Each list is handed to its adapter once and later cleared and refilled in place, never
     * reassigned, so the adapter keeps showing the same instance.
     */
    var listProvince:ArrayList<PhoneProvinceList> = ArrayList()
    var listCity:ArrayList<PhoneProvinceList> = ArrayList()
    var listArea:ArrayList<PhoneProvinceList> = ArrayList()
    var listPhone:ArrayList<PhoneDataList> = ArrayList()

    /**
     * Display names of the current selection, shown in tvAddress and the order sheet and sent as
     * name fields to selectNum and createOrder.
     */
    var province: String = ""
    var city: String = ""
    var area: String = ""

    /**
     * Codes of the chosen province and city rows, sent to selectNum, queryProtocol (province only)
     * and the order's postInfo.
     */
    var webProvince: String = ""
    var webCity: String = ""

    /**
     * Set only from the tapped area row's num_province_code and num_city_code, and emptied again
     * whenever a province or city is tapped.
     */
    var essProvince: String = ""
    var essCity: String = ""

    /**
     * Copied from the tapped number row and sent to both possessNumber and createOrder.
     */
    var number: String = ""

    var numberCheckCode: String = ""
    var `public`: String = ""

    /**
     * Filled from the order sheet's inputs, trimmed, each time submit is pressed, before
     * validation runs.
     */
    var name_s: String = ""
    var phone_S: String = ""
    var card_s: String = ""
    var address_s: String = ""

    /**
     * Code of the tapped area row, sent as webCounty in postInfo.
     */
    var areaCode: String = ""

    /**
     * Protocol content from urlData. It stays empty until that response arrives, and an empty
     * response list leaves the previous value in place.
     */
    var ruwangXieyi: String = ""

    /**
     * Spans both order requests. It is dismissed in either failure callback or after createOrder
     * succeeds, but not after possessNumber succeeds.
     */
    var loadingDialog:Dialog?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContentView. The spacer below is then sized to status bar height plus 10
        // pixels; for example, 63 gives 73.
        var statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        setContentView(R.layout.activity_telephone_choose)

        var layoutParams = viewHeight.layoutParams
        layoutParams.height = statusBarHeight + 10
        viewHeight.layoutParams = layoutParams

        // May be null. In that case org.json's put drops the taskId key from the order body.
        taskId = intent.getStringExtra("taskId")

        // initListView must run before getProvinceData, because its success callback notifies
        // adapterProvince and loads cities through adapterCity.
        initListener()
        initListView()
        getProvinceData()

        initPhoneListView()

        initDrawerLayout()
    }


    private fun initDrawerLayout() {
        // Locked closed so swipe gestures cannot open it. reAddressChoose still opens it
        // programmatically through openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun initPhoneListView() {
        // Two-column grid of numbers, with spacing supplied by PhoneListSpce.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(PhoneListSpce())
        adapterPhone = PhoneListAdapter(R.layout.adapter_phone_list, listPhone)
        recyclerView.adapter = adapterPhone
        // Stores the row's number, check code and public value, opens the sheet, then requests
        // protocol text. That request is asynchronous, so the entry protocol link may show the
        // older or empty ruwangXieyi until the response lands.
        adapterPhone!!.setOnItemClickListener { adapter, view, position ->
            number = listPhone[position].number
            numberCheckCode = listPhone[position].numberCheckCode
            `public` = listPhone[position].`public`
            phoneDialog()
            urlData()
        }


    }

    private fun initListView() {
        recyclerViewProvince.layoutManager = LinearLayoutManager(this)
        adapterProvince = PhoneProvinceAdapter(R.layout.adapter_province, listProvince)
        recyclerViewProvince.adapter = adapterProvince
        // Choosing a province clears the area and network-point codes. The city name and code keep
        // the old province's values until getCityData's response overwrites them with the first
        // city. Neither tvAddress nor the number list is reset here.
        adapterProvince!!.setOnItemClickListener { adapter, view, position ->

            webProvince = listProvince[position].code
            province = listProvince[position].name
            area = ""
            areaCode = ""
            essProvince = ""
            essCity = ""

            adapterProvince!!.setSelectPosition(position)
            // Moves the city highlight to row 0 to match the first city that getCityData
            // auto-selects.
            adapterCity!!.setSelectPosition(0)

            getCityData(listProvince[position].code)


        }


        recyclerViewCity.layoutManager = LinearLayoutManager(this)
        adapterCity = PhoneCityAdapter(R.layout.adapter_province, listCity)
        recyclerViewCity.adapter = adapterCity
        // Choosing a city reloads only the area list; area and areaCode stay empty until an area
        // row is tapped.
        adapterCity!!.setOnItemClickListener { adapter, view, position ->

            webCity = listCity[position].code
            // Clearing area here makes tvChange refuse to query until a new area row is tapped.
            // That way selectNum is not sent with the emptied network-point codes through that
            // button.
            city = listCity[position].name
            area = ""
            areaCode = ""
            essProvince = ""
            essCity = ""

            adapterCity!!.setSelectPosition(position)

            getAreaData(listCity[position].code)

        }


        recyclerViewArea.layoutManager = LinearLayoutManager(this)
        adapterArea = PhoneAreaAdapter(R.layout.adapter_province, listArea)
        recyclerViewArea.adapter = adapterArea
        // An area tap is the only place that sets area, areaCode and the network-point codes and
        // that updates tvAddress. For example, provinces A, B and C read "A-B-C".
        adapterArea!!.setOnItemClickListener { adapter, view, position ->

            //1、关闭侧滑
            area = listArea[position].name
            areaCode = listArea[position].code
            drawerLayout.closeDrawer(Gravity.RIGHT)

            tvAddress.text = "${province}-${city}-${area}"

            //网点数据
            essProvince = listArea[position].num_province_code
            essCity = listArea[position].num_city_code

            //2、查询靓机号
            getPhoneData()


        }


    }

    /*获取1级内容*/
    private fun getProvinceData() {
        // All three levels post to the same getArea endpoint. Level "0" sends no pcode; levels 1
        // and 2 pass the parent row's code.
        var jsonObject = JSONObject()
        jsonObject.put("level", "0")
        var request = XHttp.post("/api/front/dispatchTask/getArea").upJson(jsonObject.toString())
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                // The untyped response is serialized back to JSON and parsed as PhoneProvinceBean,
                // a collection of PhoneProvinceList rows, to get typed entries.
                var json = GsonUtils.toJson(response)
                val provinces =
                    GsonUtils.fromJson<PhoneProvinceBean>(json, PhoneProvinceBean::class.java)
                listProvince.clear()
                listProvince.addAll(provinces)
                adapterProvince!!.notifyDataSetChanged()

                //默认把第一个数据获取,调用2级
                province = listProvince[0].name
                webProvince = listProvince[0].code
                getCityData(listProvince[0].code)

            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})
    }

    /*获取2级内容*/
    private fun getCityData(code: String?) {
        var jsonObject = JSONObject()
        jsonObject.put("level", "1")
        jsonObject.put("pcode", code)
        var request = XHttp.post("/api/front/dispatchTask/getArea").upJson(jsonObject.toString())
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                var json = GsonUtils.toJson(response)
                val cities =
                    GsonUtils.fromJson<PhoneProvinceBean>(json, PhoneProvinceBean::class.java)
                listCity.clear()
                listCity.addAll(cities)
                adapterCity!!.notifyDataSetChanged()

                //默认把第一个数据获取,调用3级
                getAreaData(listCity[0].code)
                city = listCity[0].name
                webCity = listCity[0].code
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})
    }

    /*获取3级内容*/
    fun getAreaData(code: String?) {
        var jsonObject = JSONObject()
        // pcode is the city code from the auto-selected or tapped city row.
        jsonObject.put("level", "2")
        jsonObject.put("pcode", code)
        var request = XHttp.post("/api/front/dispatchTask/getArea").upJson(jsonObject.toString())
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                var json = GsonUtils.toJson(response)
                val areas =
                    GsonUtils.fromJson<PhoneProvinceBean>(json, PhoneProvinceBean::class.java)
                // Only the list is replaced. area and areaCode are cleared in the province and
                // city tap handlers, not here.
                listArea.clear()
                listArea.addAll(areas)
                adapterArea!!.notifyDataSetChanged()



            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})
    }

    /**
     * Called from an area tap and from tvChange. It sends both the network-point codes from the
     * area row and the province and city codes and names.
     */
    private fun getPhoneData() {
        var jsonObject = JSONObject()
        jsonObject.put("essProvince", essProvince)
        jsonObject.put("essCity", essCity)

        jsonObject.put("province_name", province)
        jsonObject.put("city_name", city)

        //网点省市区
        jsonObject.put("webProvince", webProvince)
        jsonObject.put("webCity", webCity)

        var request = XHttp.post("/api/front/dispatchTask/selectNum").upJson(jsonObject.toString())
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                var json = GsonUtils.toJson(response)
                val numbers =
                    GsonUtils.fromJson<PhoneDataBean>(json, PhoneDataBean::class.java)

                // Hidden on every successful response, even when the returned list is empty.
                tvNoPhone.visibility = View.GONE
                listPhone.clear()
                listPhone.addAll(numbers)
                adapterPhone!!.notifyDataSetChanged()

            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})


    }

    private fun urlData(){
        // Fetches protocols for the current province code with configType "0". Only the first
        // entry's content is kept.
        var request = XHttp.get("/api/front/dispatchTask/queryProtocol")
            .params("provinceCode", webProvince)
            .params("configType", "0")
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                var json = GsonUtils.toJson(response)
                val protocols =
                    GsonUtils.fromJson<PhoneXieYiUrlBean>(json, PhoneXieYiUrlBean::class.java)

                if (protocols.size>0){
                    ruwangXieyi=protocols[0].content
                }


            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})

    }

    private fun initListener() {
        reAddressChoose.setOnClickListener(this)
        tvChange.setOnClickListener(this)
        tvLookDetail.setOnClickListener(this)
        tvSweetNotice.setOnClickListener(this)
        tvLiuLiangDetail.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Views that match no branch are ignored.
        when (v!!.id) {
            R.id.reAddressChoose -> drawerLayout.openDrawer(Gravity.RIGHT)

            R.id.tvLiuLiangDetail -> PhoneLiuLiangDetailDialog.show(supportFragmentManager)

            R.id.tvSweetNotice -> PhoneSweetNoticeDialog.show(supportFragmentManager)

            R.id.tvLookDetail -> PhoneLookDetailDialog.show(supportFragmentManager)

            R.id.tvChange -> {

                // area is non-empty only after an area row has been tapped since the last province
                // or city change.
                if (TextUtils.isEmpty(area)) {
                    ToastUtils.showShort("请先选择邮寄地址")
                } else {
                    //1、查询靓机号
                    getPhoneData()
                }

            }

        }
    }


    /**
     * Builds a full-width bottom sheet. flag is local to each convertView call, so the agreement
     * box starts unchecked every time the sheet is opened.
     */
    private fun phoneDialog() {

        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_phone)
            //Dialog 距离屏幕左右两边的距离
            .setWidthScale(1.0f)
            .setGravity(Gravity.BOTTOM)

            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                var flag = false
                val ivPhoneClose = holder.getView<ImageView>(R.id.ivPhoneClose)
                val tvNumber = holder.getView<TextView>(R.id.tvNumber)
                val tvCityOne = holder.getView<TextView>(R.id.tvCityOne)
                val tvCityTwo = holder.getView<TextView>(R.id.tvCityTwo)
                val etUserName = holder.getView<EditText>(R.id.etUserName)
                val etUserPhone = holder.getView<EditText>(R.id.etUserPhone)
                val etCardNo = holder.getView<EditText>(R.id.etCardNo)
                val etUserAddresDesc = holder.getView<EditText>(R.id.etUserAddresDesc)
                val tvSubmit = holder.getView<TextView>(R.id.tvSubmit)
                val tvXieYiOne = holder.getView<TextView>(R.id.tvXieYiOne)
                val tvXieyiTwo = holder.getView<TextView>(R.id.tvXieyiTwo)
                val tvXieyiThree = holder.getView<TextView>(R.id.tvXieyiThree)
                val xieyiClick = holder.getView<ImageView>(R.id.xieyiClick)

                // Shows the number and region from the activity fields as they are when the sheet
                // is built. Later changes to the selection do not refresh it.
                tvNumber.text = number
                tvCityOne.text = " ${province} ${city}"
                tvCityTwo.text = "${province}-${city}-${area}"





                //勾选协议
                xieyiClick.setOnClickListener { v ->
                    if (flag) {
                        xieyiClick.setImageResource(R.mipmap.gray_unselect)
                    } else {
                        xieyiClick.setImageResource(R.mipmap.red_select)
                    }
                    flag = !flag
                }
                //关闭
                ivPhoneClose.setOnClickListener { v -> dialog.dismiss() }

                //入网协议
                tvXieYiOne.setOnClickListener { v ->
                    YiDongXieYiDialog.show(supportFragmentManager, ruwangXieyi)
                }
                //个人信息协议
                tvXieyiTwo.setOnClickListener { v ->
                    PersonalDataXieyiDialog.show(supportFragmentManager)
                }
                //实名协议
                tvXieyiThree.setOnClickListener { v ->
                    ShiMingXieyiDialog.show(
                        supportFragmentManager
                    )
                }

                //提交
                tvSubmit.setOnClickListener { v ->
                    name_s = etUserName.text.toString().trim()
                    // The fields are written even when a later check fails, so they always hold
                    // the last submitted input.
                    phone_S = etUserPhone.text.toString().trim()
                    card_s = etCardNo.text.toString().trim()
                    address_s = etUserAddresDesc.text.toString().trim()


                    // The checks run in order: agreement, name, phone, ID number, address. The
                    // first failure shows a toast and stops. Only emptiness is checked, not
                    // format.
                    if (!flag) {
                        ToastUtils.showShort("请先勾选并阅读协议")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(name_s)) {
                        ToastUtils.showShort("请输入身份证件姓名")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(phone_S)) {
                        ToastUtils.showShort("请输入联系电话")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(card_s)) {
                        ToastUtils.showShort("请输入身份证号")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(address_s)) {
                        ToastUtils.showShort("请填写详细地址")
                        return@setOnClickListener
                    }


                    // The sheet is not dismissed here. It stays open while the reserve and order
                    // requests run.
                    getReadyPhoneData()

                }

                }
            })
            .show()


    }

    //2、预占
    private fun getReadyPhoneData() {

        // Created before the reserve request so it covers both requests. The dismiss calls below
        // dereference it with !!.
        loadingDialog = DialogUtil.createLoadingDialog(this, "加载...")


        var jsonObject = JSONObject()
        // The reservation uses the values copied from the tapped number row.
        jsonObject.put("phone", number)
        jsonObject.put("pubilcData", `public`)
        jsonObject.put("numberCheckCode", numberCheckCode)

        var request = XHttp.post("/api/front/dispatchTask/possessNumber").upJson(jsonObject.toString())
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                // The order is created only after the reservation succeeds. The loading dialog is
                // left for commitOrderData to dismiss.
                commitOrderData()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

                // On a reservation failure the loading dialog closes and no order is sent.
                loadingDialog!!.dismiss()
            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})

    }


    //3、开户
    fun commitOrderData() {
        // certInfo holds the certificate data, postInfo the postal address, and numInfo the
        // chosen number; all are nested under body with taskId.
        val certInfo = JSONObject()
        certInfo.put("certName", name_s)
        certInfo.put("certId", card_s)
        certInfo.put("contractPhone", phone_S)

        val postInfo = JSONObject()
        postInfo.put("webProvince", webProvince)
        postInfo.put("webCity", webCity)
        // webCounty takes areaCode, and the f_* names come from the drawer selection.
        postInfo.put("webCounty", areaCode)
        postInfo.put("f_province_name", province)
        postInfo.put("f_city_name", city)
        postInfo.put("f_district_name", area)
        postInfo.put("address", address_s)


        val numInfo = JSONObject()
        numInfo.put("public", `public`)
        numInfo.put("number", number)
        numInfo.put("numberCheckCode", numberCheckCode)
        // Network-point codes from the tapped area row, paired with the display names.
        numInfo.put("essProvince", essProvince)
        numInfo.put("essCity", essCity)
        numInfo.put("province_name", province)
        numInfo.put("city_name", city)


        val body = JSONObject()
        body.put("postInfo", postInfo)
        body.put("certInfo", certInfo)
        body.put("numInfo", numInfo)
        // A null taskId removes this key from the body rather than sending a null value.
        body.put("taskId", taskId)
        var request =
            XHttp.post("/api/front/dispatchTask/createOrder").upJson(body.toString())
        val callBack: TipRequestCallBack<*> = object : TipRequestCallBack<Any>() {
            public override fun onSuccess(response: Any?) {
                loadingDialog!!.dismiss()

                // Overwrites the activity's intent property with the order list intent, starts
                // that activity, then finishes so Back does not return to this screen.
                intent = Intent(applicationContext, DispatchOrderListActivity::class.java)
                startActivity(intent)
                finish()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)

                // Closes the loading dialog after a failed order. The reserve step is not
                // repeated, so pressing submit again runs possessNumber first.
                loadingDialog!!.dismiss()

            }
        }
        request.execute(object : CallBackProxy<CustomApiResult<*>?, Any?>(callBack) {})


    }
}
