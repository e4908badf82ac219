/*
 * Collects a name, an ID number and an oil card number for a Sinopec card form under a white title
 * bar. Tapping commit checks the three fields in order and shows a loading dialog once they all
 * pass.
 */
package com.control.interest.android.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.dialog_mange.DialogUtil

/***
 * 中石化加油卡上传身份信息
 */
class SinopecOilCardUI : BaseWhiteTitleActivity(), View.OnClickListener {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SinopecOilCardUI::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("中石化加油卡")
        setRightTitle("充值记录")
        // Colors the right-hand title text, which also takes clicks through this activity's
        // onClick.
        findViewById<TextView>(R.id.tvRightTitle).setTextColor(resources.getColor(R.color.color_3CC2A5))
        initOnClick()
    }

    private fun initOnClick() {
        findViewById<TextView>(R.id.tvRightTitle).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCommit).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvRightTitle -> {
            }
            R.id.tvCommit -> {
                // All three inputs are trimmed, so input that is only spaces counts as empty.
                var userName: String = findViewById<EditText>(R.id.etUserName).text.toString().trim()
                var cardNo: String = findViewById<EditText>(R.id.etCardNo).text.toString().trim()
                var oilNo: String = findViewById<EditText>(R.id.etOilNo).text.toString().trim()
                // The checks stop at the first failure and show its toast. The ID number is
                // checked only for exactly 18 characters after trimming, so "12345" gets the
                // length message and any 18 characters pass.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入姓名")
                    return
                } else if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.showShort("请输入身份证号")
                    return
                } else if (cardNo.length != 18) {
                    ToastUtils.showShort("请输入18位身份证号")
                    return
                } else if (TextUtils.isEmpty(oilNo)) {
                    ToastUtils.showShort("请输入您的加油卡号")
                    return
                }
                // Reached only when the name, the ID number and the card number all pass their
                // checks.
                commitOilData()
            }
            else -> {

            }
        }
    }

    private fun commitOilData() {
        DialogUtil.createLoadingDialog(this, "加载...")
    }


    /**
     * Supplies the layout that holds the etUserName, etCardNo, etOilNo and tvCommit views looked
     * up in onClick.
     */
    override fun getContainerView(): Int {
        return R.layout.ui_sinopec_refueling_card
    }
}
