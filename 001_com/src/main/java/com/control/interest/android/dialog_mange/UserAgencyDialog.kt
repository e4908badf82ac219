/*
 * Shows a dialog at 80% of the screen width that displays caller-supplied text in tvContent.
 * tvSubmit only closes it, and nothing is returned to the caller.
 */
package com.control.interest.android.dialog_mange

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.control.interest.android.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class UserAgencyDialog {


    companion object {

        /**
         * The content string is shown exactly as given. Each call builds and shows a new dialog on
         * the supplied FragmentManager, so repeated calls stack separate dialogs.
         */
        fun showDialog(supportFragmentManager: FragmentManager, content: String) {

            LDialog.init(supportFragmentManager)
                .setWidthScale(0.8f)
                .setLayoutRes(R.layout.user_agency_dialog)
                .setBackgroundDrawableRes(R.drawable.white_15_shape)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                        val tvContent = holder.getView<TextView>(R.id.tvContent)
                        val tvSubmit = holder.getView<TextView>(R.id.tvSubmit)
                        tvContent.text = content
                        tvSubmit.setOnClickListener {

                            dialog.dismiss()

                        }

                    }
                })
                .show()

        }

    }

}
