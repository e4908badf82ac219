/*
 * Receives one page of recharge records for RechargeRecordUI and writes it into the screen's list,
 * replacing the list for page 1 and appending to it for later pages.
 */
package com.control.interest.android.home.ui

import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.home.bean.PhoneRecordBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.exception.ApiException

import kotlinx.android.synthetic.main.ui_recharge_record.*

class InitDataCallback(private val ui: RechargeRecordUI, private val requestPage: Int) : TipRequestCallBack<Any>() {
    override fun onError(e: ApiException?) {
        // Keeps page at 1 or above, so a failed page-1 refresh leaves page unchanged.
        if (ui.page > 1) ui.page--
        ToastUtils.showShort(e?.displayMessage)
    }

    override fun onSuccess(response: Any?) {
        val result: PhoneRecordBean =
            GsonUtils.fromJson(GsonUtils.toJson(response), PhoneRecordBean::class.java)
        val list=result.list
        // Drops stale replies: if a refresh reset page to 1 while page 3 was loading, 3 > 1 and
        // that page-3 reply is ignored.
        if (requestPage > ui.page) return
        if (requestPage==1){
            if (list.size==0){
                ui.nodata.visibility=View.VISIBLE
            }else{
                ui.nodata.visibility=View.GONE
            }
            ui.list.clear()
            ui.list.addAll(list)
            ui.adapter!!.notifyDataSetChanged()
        }else{
            ui.list.addAll(list)
            ui.adapter!!.notifyDataSetChanged()
        }
    }
}
