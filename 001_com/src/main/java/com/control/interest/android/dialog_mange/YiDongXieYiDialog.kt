/*
 * Displays caller-supplied HTML agreement text in a centered dialog at 90% of screen width on a
 * white rounded background. RichText renders the markup into a text view, and the close control
 * dismisses the dialog. Nothing is returned to the caller.
 */
package com.control.interest.android.dialog_mange

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.control.interest.android.R
import com.zzhoujay.richtext.RichText
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class YiDongXieYiDialog {

    companion object {
        fun show(supportFragmentManager: FragmentManager, ruwangXieyi: String) {
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_yidong_xieyi)
                .setBackgroundDrawableRes(R.drawable.white_5_shape)
                .setWidthScale(0.9f)//屏幕宽度的比例，范围0~1
                .setGravity(Gravity.CENTER)//设置显示对齐方向
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        // Despite its name, this view is fetched as a TextView, so the layout must
                        // declare it as one.
                        val ivClose = holder.getView<TextView>(R.id.ivClose)
                        val tv_des = holder.getView<TextView>(R.id.tvDes)
                        // LinkMovementMethod makes links in the rendered HTML respond to taps. It
                        // is set before RichText fills the view.
                        tv_des.movementMethod = LinkMovementMethod.getInstance()
                        RichText.fromHtml(ruwangXieyi).into(tv_des)
                        ivClose.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        }
    }
}
