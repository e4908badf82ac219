/*
 * Shows a dialog built with the LDialog library from the dialog_game_strategy layout, with its
 * width set by a 0.8 scale. show() is the only entry point and returns nothing to the caller.
 * LDialog calls the listener's convertView with the dialog's views, and convertView wires the
 * close controls.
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

class GameIdeaDialog {

    companion object{

        fun show(supportFragmentManager: FragmentManager){
            LDialog.init(supportFragmentManager)
                .setWidthScale(0.8f)
                .setBackgroundDrawableRes(0)
                .setLayoutRes(R.layout.dialog_game_strategy)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(
                        holder: ViewHolder,
                        dialog: BaseLDialog<*>
                    ) {
                        // Both the text close control and the image close control call dismiss on
                        // the same dialog passed into convertView, so either one closes it.
                        val tvClose = holder.getView<TextView>(R.id.tvClose)
                        tvClose.setOnClickListener {
                            dialog.dismiss()
                        }
                        val ivClose = holder.getView<ImageView>(R.id.ivClose)
                        ivClose.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }).show()
        }

    }

}
