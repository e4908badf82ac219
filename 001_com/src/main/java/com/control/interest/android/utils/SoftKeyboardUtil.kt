package com.control.interest.android.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers; an object so callers can import hideSoftKeyboard itself.
 */
object SoftKeyboardUtil {

    /** Hides the soft keyboard of the activity's window, whichever view has the focus. */
    fun hideSoftKeyboard(activity: Activity) {
        // With nothing focused, the decor view still supplies the window token the keyboard is
        // hidden from.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
