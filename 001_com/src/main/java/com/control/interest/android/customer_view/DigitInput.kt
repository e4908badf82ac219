package com.control.interest.android.customer_view

import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * The numeric input of the password views (PassWordLayout, task.PayPwdView): digit and delete keys, and the
 * soft keyboard's committed text, handed to the view's add and delete.
 */
internal class DigitInput(private val add: (Char) -> Unit, private val delete: () -> Unit) {

    /** True when the key was a digit or delete. */
    fun onKey(keyCode: Int): Boolean = when (keyCode) {
        in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> { add('0' + (keyCode - KeyEvent.KEYCODE_0)); true }
        // Delete is always consumed, even when there is nothing to remove.
        KeyEvent.KEYCODE_DEL -> { delete(); true }
        else -> false
    }

    /** Numeric keyboard; digits typed as text arrive through commitText. */
    fun connection(view: View, outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return object : BaseInputConnection(view, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                // Committed text keeps only its digits, added in order; e.g. "1a2" adds 1, then 2.
                text.filter { it in '0'..'9' }.forEach(add)
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // A request for zero characters still deletes one; larger requests delete that
                // many.
                repeat(maxOf(beforeLength, 1)) { delete() }
                return true
            }
        }
    }
}
