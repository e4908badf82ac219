/*
 * Shows a full-width date picker dialog anchored to the bottom and returns the chosen date as a
 * string. showDialog builds an LDialog from the custom_date_select_dialog layout. In convertView,
 * the year, month and day NumberPickers are labeled and bound to one DateTimeController at indexes
 * 0, 1 and 2, and build() runs after all three bindings. Confirming dismisses the dialog and
 * passes the controller's millisecond value through DateUtils.getTimeYearType to contentBack.
 * Cancelling only dismisses.
 */
package com.control.interest.android.dialog_mange

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.control.interest.android.R
import com.control.interest.android.utils.DateUtils
import com.loper7.date_time_picker.controller.DateTimeController
import com.loper7.date_time_picker.number_picker.NumberPicker
import android.widget.TextView
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class CustomDateSelectDialog {
    companion object {

        /**
         * contentBack runs once per confirm click and is never called from the cancel button.
         */
        fun showDialog(
            supportFragmentManager: FragmentManager,
            contentBack: (String) -> Unit,
        ) {
            LDialog.init(supportFragmentManager)
                .setWidthScale(1f)
                .setLayoutRes(R.layout.custom_date_select_dialog)
                .setGravity(Gravity.BOTTOM)
                .setBackgroundDrawableRes(R.drawable.white_top_10_shape)
                .setViewHandlerListener_2(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val npYear = holder.getView<NumberPicker>(R.id.npYear)
                        val npMonth = holder.getView<NumberPicker>(R.id.npMonth)
                        val npDay = holder.getView<NumberPicker>(R.id.npDay)
                        val tvCancel=holder.getView<TextView>(R.id.tvCancel)
                        val tvDetermine=holder.getView<TextView>(R.id.tvDetermine)

                        npYear.setLabel("年")
                        npMonth.setLabel("月")
                        npDay.setLabel("日")

                        // The controller holds the selected date that the confirm handler reads
                        // later, so all three pickers are bound before build().
                        val dateTimeController = DateTimeController()

                        dateTimeController.bindGlobal(1)
                        dateTimeController
                            .bindPicker(
                                0, npYear
                            )
                            .bindPicker(
                                1, npMonth
                            )
                            .bindPicker(
                                2, npDay
                            )
                            .build()

                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                        tvDetermine.setOnClickListener {
                            dialog.dismiss()
                            // The controller is read at click time, so the string reflects the
                            // pickers' positions at that moment; dismissal comes first, then the
                            // callback.
                            contentBack.invoke(DateUtils.getTimeYearType(dateTimeController.millisecond))
                        }
                    }
                })
                .show()
        }
    }

}
