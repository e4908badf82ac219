/*
 * Shows a centered dialog at 80% of the width where the user types a transaction password into a
 * PassWordLayout and confirms it. A local string captured by every listener carries the password:
 * the layout's callbacks set or clear it, and the confirm button reads it. The caller's sureClick
 * receives the password only after a successful confirm. Cancelling just dismisses, without
 * calling back.
 */
package com.control.interest.android.dialog_mange

import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.customer_view.PassWordLayout
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class NumPwdInputDialog {
    companion object {

        fun dialogShow(supportFragmentManager: FragmentManager, sureClick: (String) -> Unit) {
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_num_pwd_input)
                .setBackgroundDrawableRes(R.drawable.white_5_shape)
                .setWidthScale(0.8f)
                .setGravity(Gravity.CENTER)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        // Starts empty each time the view is bound, so pressing confirm before
                        // entry is finished shows the toast instead of calling back.
                        var transactionPassword = ""
                        val ivCancel: ImageView = holder.getView(R.id.ivCancel)
                        val passwordLayout: PassWordLayout = holder.getView(R.id.edPassword)
                        val sureView: TextView = holder.getView(R.id.sureView)

                        ivCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        sureView.setOnClickListener {
                            // Empty also covers partly typed input, since onChange clears the
                            // value; the toast asks for the transaction password and the dialog
                            // stays open.
                            if (TextUtils.isEmpty(transactionPassword)) {
                                ToastUtils.showShort("请输入交易密码")
                                return@setOnClickListener
                            }
                            // The dialog is dismissed before sureClick runs, so the callback runs
                            // while the dialog is already closing.
                            dialog.dismiss()
                            sureClick(transactionPassword)
                        }
                        passwordLayout.setPwdChangeListener(object : PassWordLayout.pwdChangeListener {
                            // Only this callback stores the password; onChange and onNull clear
                            // it until the entry is finished again.
                            override fun onFinished(pwd: String?) {
                                // The !! throws if the layout ever reports a null finished
                                // password.
                                transactionPassword = pwd!!
                            }

                            override fun onNull() {
                                transactionPassword = ""
                            }

                            override fun onChange(pwd: String?) {
                                transactionPassword = ""
                            }
                        })
                    }
                }).show()
        }
    }
}
