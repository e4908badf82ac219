/*
 * Loads a single notice by the integer "id" extra and shows its title in the bar, its update time,
 * and its HTML body in tvDetail. A loading dialog is created before the request starts, and both
 * the success and error callbacks dismiss it.
 */
package com.control.interest.android.home.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.home.bean.NoticeDetailBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBack
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_notice_detail.*

class NoticeDetailActivity : BaseWhiteTitleActivity() {
    override fun getContainerView(): Int {
        return R.layout.activity_notice_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives id 0, which is still requested.
        val id = intent.getIntExtra("id", 0)
        getDetailData(id)
    }

    private fun getDetailData(id: Int) {
        var dialog = DialogUtil.createLoadingDialog(this, "加载...")
        val request = XHttp.get("/api/front/notice/details/${id}")
        request.execute(object : CallBackProxy<CustomApiResult<Any?>?, Any?>(object :
            TipRequestCallBack<Any?>() {
            override fun onSuccess(data: Any?) {
                val result = GsonUtils.toJson(data)
                var bean = GsonUtils.fromJson(result, NoticeDetailBean::class.java)
                var title = bean.title
                // Titles longer than 15 characters are cut to their first 15 followed by "...".
                // For example, a 20-character title shows 15 characters and the ellipsis, while a
                // title of 15 or fewer is shown whole.
                if (title.length > 15) {
                    setMiddleTitle("${title.substring(0, 15)}...")
                } else {
                    setMiddleTitle(title)
                }
                tvTime.text = bean.updateTime
                // LinkMovementMethod makes the links in the rendered HTML respond to taps.
                tvDetail.movementMethod = LinkMovementMethod.getInstance()
                RichText.fromHtml(bean.content)
                    .into(tvDetail)

                // The dialog is closed only after the title, time and body have been set, so it
                // stays up while the screen is filled in.
                dialog!!.dismiss()
            }

            override fun onError(e: ApiException?) {
                dialog!!.dismiss()
                ToastUtils.showShort(e?.displayMessage)
            }
        } as CallBack<Any>) {})
    }
}
