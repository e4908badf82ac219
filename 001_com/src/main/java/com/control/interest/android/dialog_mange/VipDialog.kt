/*
 * Shows a fixed-layout dialog at 80% of screen width whose confirm and close controls both just
 * dismiss it. The caller passes only the FragmentManager and gets nothing back.
 */
package com.control.interest.android.dialog_mange

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.control.interest.android.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class VipDialog {

    companion object {
        fun show(supportFragmentManager: FragmentManager) {
            LDialog.init(supportFragmentManager)
                .setWidthScale(0.8f)
                .setLayoutRes(R.layout.vip_dialog)
                .setBackgroundDrawableRes(0)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val tvSure = holder.getView<TextView>(R.id.tvSure)
                        // The view with this id is fetched as an ImageView, so the layout must
                        // declare it as an image view or the cast fails.
                        val tvCancel = holder.getView<ImageView>(R.id.tvCancel)

                        tvCancel.setOnClickListener {
                            dialog.dismiss()
                        }

                        // Confirming has the same effect as the close icon: the dialog is
                        // dismissed and nothing else happens.
                        tvSure.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        }
    }
}
