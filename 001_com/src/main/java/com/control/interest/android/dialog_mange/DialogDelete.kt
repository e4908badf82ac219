/*
 * Shows a confirmation dialog at 80% width with a caller-supplied title and reports only a
 * confirm. showDialog inflates dialog_delete through LDialog and sets tvTitle in convertView. It
 * wires two buttons: cancel just dismisses, and confirm dismisses and then calls contentBack.
 */
package com.control.interest.android.dialog_mange

import androidx.fragment.app.FragmentManager
import android.widget.TextView
import com.control.interest.android.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class DialogDelete {
    companion object {

        fun showDialog(
            supportFragmentManager: FragmentManager,
            title: String,
            contentBack: (Int) -> Unit
        ) {
            LDialog.init(supportFragmentManager)
                .setWidthScale(0.8f)
                .setLayoutRes(R.layout.dialog_delete)
                .setBackgroundDrawableRes(R.drawable.white_5_shape)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                        val tvCancel = holder.getView<TextView>(R.id.tvCancel)

                        val tvDetermine = holder.getView<TextView>(R.id.tvDetermine)
                        tvTitle.text = title
                        // Cancel closes without invoking contentBack, so callers get no signal
                        // when the user backs out.
                        tvCancel.setOnClickListener {
                            dialog.dismiss()

                        }

                        tvDetermine.setOnClickListener {
                            dialog.dismiss()
                            // The argument is always 0, so the call itself is the confirmation and
                            // callers need not inspect the value.
                            contentBack.invoke(0)
                        }
                    }

                })
                .show()
        }
    }

}
