/*
 * Shows a notice dialog with a plain-text title and HTML content rendered by RichText. show()
 * inflates dialog_notice, fills the title and content views, then hands llParent to a platform
 * Dialog as its content. Cancelling is turned off, so the two close controls are the way to
 * dismiss it.
 */
package com.control.interest.android.dialog_mange

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.control.interest.android.R
import com.zzhoujay.richtext.RichText

class HomeNoticeDialog {

    companion object{

        fun show(context: Context, title: String, content: String){
            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null)
            //获取中间部分的父控件
            val llParent = contentView.findViewById<LinearLayout>(R.id.llParent)
            val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
            val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
            val tvClose = contentView.findViewById<TextView>(R.id.tvClose)
            val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
            tvTitle.text = title
            // Set before rendering so links in the HTML content respond to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            RichText.fromHtml(content).into(tvContent)

            //创建dialog对象
            val dialog = Dialog(context, R.style.Dialog)
            dialog.setCancelable(false)
            dialog.setContentView(
                llParent,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT ,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            val window = dialog.window
            // The attributes are read, changed and assigned back, so the window spans the full
            // width, wraps its content's height and sits centred; !! throws if the dialog has no
            // window.
            window!!.run {
                val params = attributes
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.CENTER)
                attributes = params
            }
            dialog.show()
            // Both close controls dismiss the same dialog.
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            tvClose.setOnClickListener {
                dialog.dismiss()
            }
        }

    }

}
