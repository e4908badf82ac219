/*
 * Shows a centered agreement dialog at 90% of the screen width. Its only action, tvAgree, just
 * closes it, and nothing is returned or recorded when the user agrees.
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

class ShiMingXieyiDialog {



    companion object {

       /**
        * Callable without an instance through the companion; every call builds and shows a new
        * dialog on the given FragmentManager.
        */
       fun show(supportFragmentManager: FragmentManager){

            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_shiming_xieyi)
                .setBackgroundDrawableRes(R.drawable.white_5_shape)
                .setWidthScale(0.9f)
                .setGravity(Gravity.CENTER)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                        val tvAgree = holder.getView<TextView>(R.id.tvAgree)

                        tvAgree.setOnClickListener {

                            dialog.dismiss()

                        }

                    }
                })
                .show()

        }
    }

}
