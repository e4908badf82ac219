/*
 * Screen for editing either the nickname or the WeChat ID, with the mode picked by the "title"
 * intent extra. onCreate fills the single text field and sets its hint, label, filters and delete
 * icon for that mode, then registers listeners. Tapping the right title trims the input into the
 * content field and sends it in a GET request. The result goes through a callback proxy into a
 * callback that dismisses the loading dialog and, on success, finishes this screen.
 */
package com.control.interest.android.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.dialog_mange.DialogUtil
import com.xuexiang.xhttp2.XHttp
import java.util.regex.Pattern

/**
 * @description: 设置昵称\微信号
 */
class SetContentActivity : BaseWhiteTitleActivity(), View.OnClickListener {

    /**
     * Only an exact match with "设置昵称" selects nickname mode; any other title selects WeChat mode,
     * both here and on submit.
     */
    private var title: String? = null
    /**
     * Starts as the prefill from the intent. On submit it is replaced by the trimmed input, and
     * the request methods read it from here.
     */
    private var content: String? = null
    override fun getContainerView(): Int {
        return R.layout.activity_set_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        // Throws if the intent has no "title" extra, so callers must always pass one.
        setMiddleTitle(title!!)
        setRightTitle("完成")
        if (title == "设置昵称") {
            if (TextUtils.isEmpty(content)) {
                findViewById<EditText>(R.id.etContent).hint = "请输入昵称"
            } else {
                findViewById<EditText>(R.id.etContent).setText(content)
                findViewById<EditText>(R.id.etContent).setSelection(content!!.length)
                findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tvLabelContent).text = "好的名字能让大家记住你"
            findViewById<TextView>(R.id.tvMax).visibility = View.VISIBLE
            // Filters run in order: the character filter first, then the 12-character cap. The
            // WeChat branch sets neither, so there it accepts any characters at any length.
            findViewById<EditText>(R.id.etContent).filters = arrayOf(
                accountFilter,
                InputFilter.LengthFilter(12)
            )
        } else {
            if (TextUtils.isEmpty(content)) {
                findViewById<EditText>(R.id.etContent).hint = "请输入微信号"
            } else {
                findViewById<EditText>(R.id.etContent).setText(content)
                findViewById<EditText>(R.id.etContent).setSelection(content!!.length)
                findViewById<ImageView>(R.id.ivDelete).visibility = ImageView.VISIBLE
            }
            findViewById<TextView>(R.id.tvLabelContent).text = "留下你的微信号码方便好友加你"
            findViewById<TextView>(R.id.tvMax).visibility = View.GONE
        }
        // Listeners are attached after any prefill, so setText above does not fire the watcher;
        // that is why the delete icon is shown by hand there.
        initOnClick()
    }

    private fun initOnClick() {
        findViewById<ImageView>(R.id.ivDelete).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRightTitle).setOnClickListener(this)
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The text is trimmed before the check, so input of spaces only hides the delete icon.
            override fun afterTextChanged(s: Editable?) {
                var content: String? = s?.toString()?.trim()
                if (TextUtils.isEmpty(content)) {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Flips on each tap of the delete icon. A tap while it is false clears the field and hides the
     * icon. A tap while it is true only shows the icon. For example, the first tap clears the
     * field and the second tap clears nothing.
     */
    private var isDelete = false;
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDelete -> {
                if (isDelete) findViewById<ImageView>(R.id.ivDelete).visibility =
                    View.VISIBLE else {
                    findViewById<ImageView>(R.id.ivDelete).visibility = View.INVISIBLE
                    findViewById<EditText>(R.id.etContent).setText("")
                }
                isDelete = !isDelete
            }

            R.id.tvRightTitle -> {
                // This must be assigned before the request methods run, because they send the
                // field and not the view's text.
                content = findViewById<EditText>(R.id.etContent).text.toString().trim()
                if (title == "设置昵称") {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入昵称")
                        return
                    }
                    setNickNameData()
                } else {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入微信号")
                        return
                    }
                    setWeChatData()
                }
            }
        }
    }

    /**
     * 设置微信号
     */
    private fun setWeChatData() {
        // The same dialog goes to the callback, which dismisses it on both success and error.
        var dialog = DialogUtil.createLoadingDialog(this, "加载...")
        XHttp.get("/api/front/user/updateWeChat")
            .params("weChat", content)
            .execute(
                SetWeChatCallBackProxy(SetWeChatCallBack(dialog, this))
            )
    }

    /**
     * 设置昵称
     */
    private fun setNickNameData() {
        var dialog = DialogUtil.createLoadingDialog(this, "加载...")
        XHttp.get("/api/front/user/updateNickName")
            .params("nickName", content)
            .execute(
                SetNickNameCallBackProxy(SetNickNameCallBack(dialog, this))
            )
    }


    /**
     * 只允许输入数字、字母、汉字和 |
     */
    private val accountFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val p = "[0-9a-zA-Z|\u4e00-\u9fa5]+"
        val pattern = Pattern.compile(p)
        val matcher = pattern.matcher(source.toString())
        // The whole inserted chunk is tested at once: returning "" drops it and returning null
        // keeps it. Pasting "ab!" is rejected entirely, while "ab" is accepted.
        if (!matcher.matches()) "" else null
    }
}
