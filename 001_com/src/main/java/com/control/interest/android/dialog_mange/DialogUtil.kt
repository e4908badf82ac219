package com.control.interest.android.dialog_mange

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.control.interest.android.R

/**
 * Dialog helpers; an object so callers can import createLoadingDialog itself.
 */
object DialogUtil {

    /**
     * Shows and returns a loading dialog (layout dialog_loading) with msg under the spinner. Back
     * closes it, a touch outside does not; callers dismiss it when their request ends.
     */
    fun createLoadingDialog(context: Context, msg: String): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        view.findViewById<TextView>(R.id.tv_loading_text).text = msg
        val loadingDialog = Dialog(context, R.style.MyDialogStyle)
        // Back closes the dialog even while the request is still running. The caller's later
        // dismiss() on a closed dialog does nothing.
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(false)
        // The content fills the dialog window; how much of the screen that covers is set by
        // MyDialogStyle.
        loadingDialog.setContentView(
            view,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        loadingDialog.show()
        return loadingDialog
    }
}
