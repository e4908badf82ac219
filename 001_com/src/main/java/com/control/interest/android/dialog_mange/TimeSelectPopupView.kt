/*
 * A part-shadow popup for choosing a date range. Tapping the start or end field does not pick a
 * date itself: it calls startClick with 0 or entClick with 1, and the chosen date is written back
 * through setStartTime or setEndTime. Submit checks that neither field still shows its placeholder
 * text, rejects an end date earlier than the start date, then dismisses and reports the joined
 * range through startTimeClick. Reset restores both placeholders and reports an empty string. The
 * text of the two fields is the popup's only state.
 */
package com.control.interest.android.dialog_mange

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.R
import com.control.interest.android.utils.DateUtils
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * startTimeClick carries both outcomes: an empty string after reset, and the joined range after a
 * valid submit.
 */
class TimeSelectPopupView(
    context: Context,
    val startClick: (result: Int)->Unit,
    val entClick: (result: Int) -> Unit,
    val startTimeClick: (result: String) -> Unit
):PartShadowPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_select
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_start_time).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_end_time).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
    }

    override fun onClick(view: View?) {

       when(view?.id){

           R.id.tv_start_time -> {
               startClick.invoke(0)
           }
           R.id.tv_end_time -> {
               entClick.invoke(1)
           }
           R.id.tv_reset -> {
               findViewById<TextView>(R.id.tv_start_time).text = "开始日期"
               findViewById<TextView>(R.id.tv_end_time).text = "截止日期"
               findViewById<TextView>(R.id.tv_start_time).setTextColor(resources.getColor(R.color.color_666))
               findViewById<TextView>(R.id.tv_end_time).setTextColor(resources.getColor(R.color.color_333))
               startTimeClick.invoke("")
           }
           R.id.tv_submit -> {

               val startTime = findViewById<TextView>(R.id.tv_start_time).text.toString().trim()
               val endTime = findViewById<TextView>(R.id.tv_end_time).text.toString().trim()
               // A field that still holds its placeholder text counts as unset. The test is an
               // exact text match, so the placeholders here must equal the ones written on reset.
               if (startTime == "开始日期") {

                   ToastUtils.showShort("请选择开始日期")
                   return

               }
               if (endTime == "截止日期") {

                   ToastUtils.showShort("请选择截止日期")
                   return

               }
              // Both texts are parsed with DateUtils.getDateTime2 and compared. Equal dates pass;
              // only an end strictly before the start is rejected.
              val startDate = DateUtils.getDateTime2(startTime)
              val endDate = DateUtils.getDateTime2(endTime)


               if (endDate < startDate) {

                   ToastUtils.showShort("截止日期不能小于开始日期，请重新选择")

                   return

               }
               // The popup is dismissed before the callback runs.
               dismiss()
               // With a start text S and an end text E, the caller receives "SaE" and has to split
               // it on "a" to recover the two dates.
               startTimeClick.invoke(startTime + "a" + endTime)

           }

       }

    }

    /**
     * Besides setting the text, this switches the color to color_333 so a chosen date looks
     * different from the placeholder.
     */
    fun setStartTime(it: String) {

        findViewById<TextView>(R.id.tv_start_time).text = it
        findViewById<TextView>(R.id.tv_start_time).setTextColor(resources.getColor(R.color.color_333))
    }

    fun setEndTime(it: String) {

        findViewById<TextView>(R.id.tv_end_time).text = it
        findViewById<TextView>(R.id.tv_end_time).setTextColor(resources.getColor(R.color.color_333))

    }
}
