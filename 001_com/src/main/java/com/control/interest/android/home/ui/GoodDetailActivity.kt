/*
 * Shows one product's detail page and a bottom-sheet purchase dialog, then passes the chosen
 * combination to the order screen. onCreate reads goodId and jumpType, sets up the views and
 * fetches the product. A successful response is kept both as a raw JSON string and as a
 * GoodDetailBean, and initGoodView fills the page from the bean. The buy and rule views open
 * buyDialog only once that string exists. The dialog stores its views in fields and calls
 * setWhichRuleDataView, which looks up the selected combination in the raw JSON and copies its
 * price, image, stock and ids into fields that the buy button later forwards; swipe-to-refresh and
 * an EventBus message both refetch the product.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.control.interest.android.MainActivity
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.base.ViewPager2PhotoAdapter
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.home.adapter.GoodBigRuleAdapter
import com.control.interest.android.home.adapter.GoodRuleAdapter
import com.control.interest.android.home.bean.GoodDetailBean
import com.control.interest.android.home.bean.ProductAttr
import com.control.interest.android.item_click.ItemClick
import com.control.interest.android.recyclerview_space.GoodRuleSpace
import com.control.interest.android.utils.NumberUtil
import com.control.interest.android.views.RoundImageView
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.zzhoujay.richtext.RichText

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_good_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class GoodDetailActivity : BaseWhiteTitleActivity() , View.OnClickListener{

    /**
     * Raw JSON of the last successful detail response. It stays null until the first fetch
     * succeeds, which onClick checks before opening the dialog, and setWhichRuleDataView reads its
     * productValue object.
     */
    var responseString : String ?= null

    /**
     * Attribute groups from the response; buyDialog builds its default combination key from the
     * first value of each group.
     */
    var productAttrList = arrayListOf<ProductAttr>()
    var bean : GoodDetailBean ?= null
    var goodId : String ?= null
    /**
     * Copied from productInfo in initGoodView; any value above zero hides the coupon price on the
     * page and in the dialog and bolds the price.
     */
    var vip = 0

    /**
     * Dialog views, assigned in buyDialog's convertView. setWhichRuleDataView dereferences them
     * with !!, so it must run only after the dialog has built its views.
     */
    var ivDialog :RoundImageView ?= null
    var tvPriceDialog : TextView ?= null
    var tvCouponPriceDialog : TextView ?= null
    var tvSaleNumDia : TextView ?= null

    /**
     * Details of the currently selected combination, overwritten by each setWhichRuleDataView call
     * and forwarded by the dialog's buy button.
     */
    var price : String ?= null
    var image : String ?= null
    var stock = 0
    var suk : String ?= null
    var productId = 0
    var attrValueId = 0
    var crystalCouponsPrice : String ?= null
    var crystalPrice : String ?= null
    var fruitPrice : String ?= null
    var storeName : String ?= null
    var jumpType : String ?= null

    override fun getContainerView(): Int { return R.layout.activity_good_detail }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
        setMiddleTitle("商品详情")

        // Both extras are put by the companion startActivity.
        goodId = intent.getStringExtra("goodId")
        jumpType = intent.getStringExtra("jumpType")

        setRefreshView()
        getGoodDetailData()

    }

    private fun getGoodDetailData() {
        // goodId is appended as the last path segment.
        val request = XHttp.get("/api/front/product/detail/"+goodId)

        request.execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>(){

            override fun onError(e: ApiException?) {
                ToastUtils.showShort(e?.displayMessage)
            }

            override fun onSuccess(response: Any?) {
                // The response object is serialised back to JSON so it can be mapped to
                // GoodDetailBean and also searched later with org.json by combination key.
                responseString = GsonUtils.toJson(response)
                bean = GsonUtils.fromJson(responseString,GoodDetailBean::class.java)
                initGoodView()
            }

        }){})
    }

    private fun initGoodView() {

        // bean is set just before this call in onSuccess, so the !! holds on this path.
        val productInfo = bean!!.productInfo

        setPhotoViewPager(productInfo.sliderImages)

        vip = productInfo.vip
        storeName = productInfo.storeName

        tvTitle.text = productInfo.storeName
        tvSaleNum.text = "已售："+productInfo.ficti+"件"

        productAttrList = bean!!.productAttr as ArrayList<ProductAttr>

        tvContentP.movementMethod = LinkMovementMethod.getInstance()
        RichText.fromHtml(productInfo.content).into(tvContentP)

        // Only the first attribute group is shown on the page; an empty list leaves tvRule and the
        // grid unchanged.
        if (productAttrList.size >0) {
            tvRule.text = productAttrList[0].attrName
            setGoodRules(productAttrList[0].attrValues)
        }

        if (vip>0){
            tvCouponPrice.visibility =View.GONE
            moneyLabel.paint.isFakeBoldText =true
            tvPrice.paint.isFakeBoldText =true
        } else {
            tvCouponPrice.visibility =View.VISIBLE
            tvCouponPrice.text = NumberUtil.delete0(productInfo.crystalCouponsPrice)
        }

        tvPrice.text = NumberUtil.delete0(productInfo.price)

    }

    private fun setGoodRules(attrValues: String) {
        // The values arrive as one comma-separated string, so "Red,Blue" gives two grid items;
        // clicking an item does nothing.
        val adapter = GoodRuleAdapter(attrValues.split(","))

        recyclerViewRule.adapter = adapter

        adapter.setOnItemClickListener(object : ItemClick{
            override fun onItemClick(position: Int) {
            }
        })

    }

    private fun setPhotoViewPager(split: List<String>) {

        // The counter is 1-based. Selecting position 2 of 5 images shows "3/5".
        tvPagerNum.text = "1/"+split.size

        val adapter = ViewPager2PhotoAdapter("centerCrop", split) {
            // setIntent replaces this activity's own intent, so the following intent calls fill
            // the new PhotoBrowseActivity Intent. The same pattern is used for every navigation in
            // this class.
            setIntent(Intent(this,PhotoBrowseActivity::class.java))

            intent.putExtra("select",it)
            intent.putStringArrayListExtra("list",split as java.util.ArrayList<String?>?)

            startActivity(intent)
        }

        viewPager2.adapter = adapter

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tvPagerNum.text = "${position + 1}/${split.size}"
            }
        })

    }

    private fun setRefreshView(){

        llBack.setOnClickListener(this)
        tvBuy.setOnClickListener(this)
        reRule.setOnClickListener(this)

        //设置正方形图片
        val width = resources.displayMetrics.widthPixels
        var layoutParams = rePhoto.layoutParams
        layoutParams.height = width
        rePhoto.layoutParams = layoutParams

        // Three columns for the first attribute's values shown on the page.
        recyclerViewRule.layoutManager = GridLayoutManager(applicationContext,3)
        recyclerViewRule.addItemDecoration(GoodRuleSpace())

        swipeRefresh.setOnRefreshListener {
            val handler = Handler()
            // After one second the spinner is hidden and a fresh fetch starts, so the spinner
            // stops before the new data arrives.
            handler.postDelayed(Runnable {
                swipeRefresh.isRefreshing = false
                getGoodDetailData()
            }, 1000)
        }

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.llBack->{

                // Back opens MainActivity and closes this screen instead of returning to the
                // previous one.
                setIntent(Intent(applicationContext, MainActivity::class.java))
                startActivity(intent)
                finish()

            }
            // Both the buy button and the rule row open the same dialog, but only once the detail
            // response has been stored.
            R.id.tvBuy,R.id.reRule->{
                if (TextUtils.isEmpty(responseString)){
                    ToastUtils.showShort("数据暂未获取，请联网刷新再试")
                    return
                }

                buyDialog()
            }
        }
    }

    private fun buyDialog() {

        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_buy_good)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(1F)
            .setViewHandlerListener_2(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                    // The quantity is local to this dialog, so each opening starts again at 1.
                    var buyNum = 1
                    val ivCross = holder.getView<ImageView>(R.id.ivCross)
                    ivDialog = holder.getView<RoundImageView>(R.id.ivDialog)
                    tvPriceDialog = holder.getView<TextView>(R.id.tvPriceDialog)
                    tvCouponPriceDialog = holder.getView<TextView>(R.id.tvCouponPriceDialog)
                    val reclclerViewRule = holder.getView<RecyclerView>(R.id.reclclerViewRule)
                    val tvDialogBuy = holder.getView<TextView>(R.id.tvDialogBuy)
                    val tvReduce= holder.getView<TextView>(R.id.tvDialogReduce)
                    val tvAdd= holder.getView<TextView>(R.id.tvDialogAdd)
                    val tvDialogBuyNum= holder.getView<TextView>(R.id.tvDialogBuyNum)
                    tvDialogBuyNum.text = buyNum.toString()
                    tvSaleNumDia= holder.getView<TextView>(R.id.tvSaleNumDia)

                    reclclerViewRule.layoutManager = LinearLayoutManager(applicationContext)
                    // The adapter hands back a combination key string, and that key replaces the
                    // selected combination fields.
                    reclclerViewRule.adapter = GoodBigRuleAdapter(productAttrList){
                        setWhichRuleDataView(it)
                    }

                    // 默认选中每个规格的第一个值
                    var ruleItem = ""
                    val size = productAttrList.size
                    for (i in 0 until size){
                        ruleItem += "${productAttrList[i].attrValues.split(",")[0]},"
                    }

                    // The key is each attribute's first value joined by commas, e.g. "Red,M,"
                    // becomes "Red,M" here. With an empty productAttrList ruleItem is "" and
                    // no combination is looked up.
                    if (ruleItem.isNotEmpty()) {
                        ruleItem = ruleItem.substring(0, ruleItem.lastIndex)

                        setWhichRuleDataView(ruleItem)
                    }

                    ivCross.setOnClickListener {
                        dialog.dismiss()
                    }

                    tvDialogBuy.setOnClickListener {

                        // Forwards the fields from the last setWhichRuleDataView call together
                        // with the current quantity; vip is read from bean again rather than from
                        // the field.
                        setIntent(Intent(applicationContext, CommitOrderActivity::class.java))

                        intent.putExtra("image", image)
                        intent.putExtra("price", price)
                        intent.putExtra("buyNum", buyNum)
                        intent.putExtra("storeName", storeName)
                        intent.putExtra("suk", suk)
                        intent.putExtra("stock", stock)
                        intent.putExtra("productId", productId)
                        intent.putExtra("attrValueId", attrValueId)
                        intent.putExtra("crystalCouponsPrice", crystalCouponsPrice)
                        intent.putExtra("fruitPrice", fruitPrice)
                        intent.putExtra("jumpType", jumpType)
                        intent.putExtra("vip", bean!!.productInfo.vip)

                        startActivity(intent)

                        dialog.dismiss()

                    }
                    tvReduce.setOnClickListener {
                        // The quantity never drops below 1.
                        if (buyNum ==1) {
                            return@setOnClickListener
                        }

                        buyNum--
                        tvDialogBuyNum.text = buyNum.toString()
                    }

                    tvAdd.setOnClickListener {
                        // The count can only rise to stock. If stock is 0, buyNum starts at 1,
                        // which is already above stock, so it is not raised further.
                        if (buyNum >=stock) {
                            ToastUtils.showShort("已超过最大购买数量")
                            return@setOnClickListener
                        }

                        buyNum++
                        tvDialogBuyNum.text = buyNum.toString()
                    }

                    //查看大图
                    ivDialog!!.setOnClickListener {
                        val list = arrayListOf<String>()
                        // image is set by setWhichRuleDataView. With no attribute groups no
                        // combination was looked up, so image is still null here.
                        list.add(image!!)
                        setIntent(Intent(this@GoodDetailActivity,PhotoBrowseActivity::class.java))

                        intent.putExtra("select",0)
                        intent.putStringArrayListExtra("list",list)

                        startActivity(intent)
                    }
                }
            })
            .show()

    }

    fun setWhichRuleDataView(ruleItem:String){
        // Parsed afresh on every call; the caller must make sure responseString is not null.
        val productValueJson = JSONObject(responseString)

        // The key must match a productValue entry exactly; for example, "Red,M" matches
        // productValue {"Red,M": {...}}. org.json throws JSONException when the key, or any field
        // read below, is absent.
        val jsonObject1 = productValueJson.getJSONObject("productValue").getJSONObject(ruleItem)

        price = jsonObject1.getString("price")
        image = jsonObject1.getString("image")
        stock = jsonObject1.getInt("stock")
        suk = jsonObject1.getString("suk")
        productId = jsonObject1.getInt("productId")
        attrValueId = jsonObject1.getInt("id")
        crystalCouponsPrice = jsonObject1.getString("crystalCouponsPrice")
        crystalPrice = jsonObject1.getString("crystalPrice")
        fruitPrice = jsonObject1.getString("fruitPrice")

        Glide.with(applicationContext).load(image).into(ivDialog!!)

        // Shows the stock of this combination; the add button caps the quantity at this value.
        tvSaleNumDia!!.text = "(库存$stock"+"件)"
        tvPriceDialog!!.text = "¥" +NumberUtil.delete0(price!!)

        // Same vip rule as on the page: the coupon price is hidden and the price is bold when vip
        // is above zero.
        if (vip>0) {
            tvCouponPriceDialog!!.visibility = View.GONE
            tvPriceDialog!!.paint.isFakeBoldText =true
        }else{
            tvCouponPriceDialog!!.visibility = View.VISIBLE
            tvCouponPriceDialog!!.text = NumberUtil.delete0(crystalCouponsPrice!!)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        // Any object posted on the bus arrives here. Only a string equal to "goodDetailRefresh"
        // triggers a refetch; everything else is ignored.
        when (msg) {
            "goodDetailRefresh"->{
                getGoodDetailData()
            }
        }
    }

    companion object{
        /**
         * Entry point that sets the two extras onCreate reads.
         */
        fun startActivity(context: Context, goodId: String, jumpType: String) {
            context.startActivity(Intent(context,GoodDetailActivity::class.java)
                .putExtra("goodId",goodId)
                .putExtra("jumpType",jumpType))
        }
    }

}
