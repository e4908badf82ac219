/*
 * Shows the customer-service contact details that the server returns and lets the user call the
 * hotline or copy the WeChat or QQ value. onCreate wires the click targets and then starts one
 * request. Its success callback stores the hotline, QQ and WeChat values in fields and writes them
 * into the three text views. onClick later reads those same fields, so call and copy only work
 * once the request has succeeded. The online entry only shows a toast.
 */
package com.control.interest.android.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.mine.bean.OnlineBean
import com.control.interest.android.utils.CallPhoneUtil
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException

class ContactServiceUI:BaseWhiteTitleActivity(), View.OnClickListener {
    companion object{
        /**
         * Takes no extras, because the screen loads everything it shows from the server.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ContactServiceUI::class.java))
        }
    }

    /**
     * These three fields are written only by the success callback in getUserInfoData and read only
     * by onClick.
     */
    var consumerHotline:String? = null
    var consumerQq:String? = null
    var consumerWeixin:String? = null
    override fun getContainerView(): Int = R.layout.ui_contact_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("联系客服")
        findViewById<TextView>(R.id.tvCall).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCopyWechat).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCopyQQ).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOnline).setOnClickListener {
            ToastUtils.showShort("暂未开放")
        }
        // Runs once per activity creation, so the data is not refetched when the user comes back
        // to the screen.
        getUserInfoData()
    }

    /**
     * Requests the customer-service info from the server; an error shows the exception's display
     * message as a toast and leaves the fields null.
     */
    private fun getUserInfoData(){
        XHttp.get("/api/front/getCustomerServiceInfo")
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(
                object :
                    TipRequestCallBack<Any?>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showShort(e?.displayMessage)
                    }
                    override fun onSuccess(response: Any?) {
                        // The payload arrives untyped, so it is serialized back to JSON and parsed
                        // into OnlineBean to get the named fields.
                        val beanData: OnlineBean = GsonUtils.fromJson(GsonUtils.toJson(response), OnlineBean::class.java)
                        consumerHotline = beanData.consumer_hotline
                        consumerQq = beanData.consumer_qq
                        consumerWeixin = beanData.consumer_weixin

                        findViewById<TextView>(R.id.tvQQ).setText(consumerQq)
                        findViewById<TextView>(R.id.tvWechat).setText(consumerWeixin)
                        // tvCall both shows the hotline number and acts as the call button, so its
                        // text stays whatever the layout gives it until this line runs.
                        findViewById<TextView>(R.id.tvCall).setText(consumerHotline)
                    }

                }) {})
    }

    /**
     * Each of the three fields is null until the info request succeeds; a tap on call or copy
     * before then does nothing.
     */
    override fun onClick(v: View?) {
        // The non-null assertion means a null view would throw rather than being ignored.
        when(v!!.id){
            R.id.tvCall->consumerHotline?.let { CallPhoneUtil.callOnActivity(this,it) }
            R.id.tvCopyWechat->consumerWeixin?.let { copy(it) }
            R.id.tvCopyQQ->consumerQq?.let { copy(it) }
        }
    }

    /**
     * Puts the text on the primary clipboard, replacing what was there before, and then confirms
     * with a toast.
     */
    private fun copy(content:String){
        val systemService = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取剪贴板
        val mClipData = ClipData.newPlainText("Label", content)//建立剪切数据
        systemService.setPrimaryClip(mClipData)//将内容复制到剪切板
        ToastUtils.showShort("已复制")
    }
}
