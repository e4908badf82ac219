/*
 * Runs real-name face verification. The user enters a name and an 18-character ID number. These
 * are sent with the SDK's device meta info to initFaceVerify, which returns a certifyId.
 * ZIMFacade.verify then runs the face check with that id, and its callback opens
 * ConfirmResultActivity with an "authResult" extra of "success" or "failure". ZIMFacade.install
 * runs in onCreate before the meta info is read and before any verify call.
 */
package com.control.interest.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMResponse
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.bean.CustomApiResult
import com.control.interest.android.dialog_mange.DialogUtil
import com.control.interest.android.mine.bean.FaceDataBean
import com.control.interest.android.xhttp_net.TipRequestCallBack
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import org.json.JSONObject

class IdentityConfirmActivity : BaseWhiteTitleActivity(),View.OnClickListener{
    /**
     * metaInfos is set in onCreate; name and num are set on each confirm click and then read by
     * getData.
     */
    var metaInfos : String?= null
    var name : String?= null
    var num : String?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("身份认证")
        initOnClick()
        // The SDK is installed before getMetaInfos is called, and the meta info is captured once
        // for every later request.
        ZIMFacade.install(this@IdentityConfirmActivity)
        metaInfos = ZIMFacade.getMetaInfos(this@IdentityConfirmActivity)
    }

    private fun initOnClick(){
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this@IdentityConfirmActivity)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvConfirm -> {
                // Both inputs are trimmed, so whitespace-only input counts as empty.
                name = findViewById<EditText>(R.id.etUserName).text.toString().trim()
                num = findViewById<EditText>(R.id.etNum).text.toString().trim()
                if (TextUtils.isEmpty(name)){
                    ToastUtils.showShort("请输入真实姓名")
                    return
                }
                if (TextUtils.isEmpty(num)){
                    ToastUtils.showShort("请输入身份证号")
                    return
                }
                // Only the length is checked here. The non-empty test above has already shown num
                // is not null at this point.
                if (num!!.length != 18){
                    ToastUtils.showShort("请输入18位身份证号")
                    return
                }else{
                    getData()
                }
            }
        }
    }

    private fun getData(){
        // The loading dialog is dismissed in both onError and onSuccess.
        var dialog = DialogUtil.createLoadingDialog(this@IdentityConfirmActivity, "加载...")
        // JSON body with the keys fullName, idNumber and metaInfo, sent through upJson.
        var json = JSONObject()
        json.put("fullName",name)
        json.put("idNumber",num)
        json.put("metaInfo",metaInfos)
        XHttp.post("/api/front/initFaceVerify")
            .upJson(json.toString())
            .execute(object : CallBackProxy<CustomApiResult<Any>, Any>(object : TipRequestCallBack<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.displayMessage)
                    dialog?.dismiss()
                }

                override fun onSuccess(response: Any?) {
                    dialog?.dismiss()
                    val faceDataBean = GsonUtils.fromJson(
                        GsonUtils.toJson(response),
                        FaceDataBean::class.java
                    )
                    // Called when the verification page closes. Code 1000 counts as success and
                    // finishes this activity. Any other code, or a null response, opens the result
                    // page with "failure" but keeps this activity on the stack, so going back
                    // returns to the form.
                    val zimCallback: ZIMCallback = object : ZIMCallback {
                        override fun response(zimResponse: ZIMResponse?): Boolean {
                            //认证页面关闭后的回调处理建议
                            intent =
                                Intent(applicationContext, ConfirmResultActivity::class.java)
                            if (zimResponse != null && zimResponse.code == 1000) {
                                intent.putExtra("authResult", "success")
                                startActivity(intent)
                                finish()
                            } else {
                                intent.putExtra("authResult", "failure")
                                startActivity(intent)
                            }
                            return true
                        }
                    }
                    // A facade is created for each verification and runs with the certifyId
                    // returned by initFaceVerify.
                    val zimFacade = ZIMFacadeBuilder.create(this@IdentityConfirmActivity)
                    zimFacade.verify(faceDataBean.certifyId, true, zimCallback)
                }
            }) {})
    }

    override fun getContainerView(): Int {
        return R.layout.activity_indetity_confirm
    }


}
