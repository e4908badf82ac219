/*
 * Shows the dialog_phone_sweet_notice layout centered at 90% width on the white_5_shape background
 * as a plain notice. The caller supplies only the FragmentManager and receives no callback;
 * tapping iKnowView dismisses it.
 */
package com.control.interest.android.dialog_mange

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.control.interest.android.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class PhoneSweetNoticeDialog{
    companion object {
        /**
         * Every call builds and shows a new dialog at once, returning nothing the caller could use
         * to dismiss it.
         */
        fun show(supportFragmentManager: FragmentManager){
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_phone_sweet_notice)
                .setBackgroundDrawableRes(R.drawable.white_5_shape)
                .setWidthScale(0.9f)
                .setGravity(Gravity.CENTER)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    // The click listener closes the same dialog instance the library passes to
                    // convertView.
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        holder.getView<TextView>(R.id.iKnowView)
                            .setOnClickListener {
                                dialog.dismiss()
                            }
                    }
                })
                .show()
        }
    }
}
