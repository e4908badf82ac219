/*
 * Draws a strip of password cells and takes digits from the keyboard itself, without an EditText.
 * A tap focuses the view and asks the input method to show. Keys then arrive either as key events
 * through onKeyDown or through the InputConnection from onCreateInputConnection. DigitInput routes
 * both into addDigit and deleteDigit, which edit the buffer, redraw, and report the string to the
 * callback when the last cell fills. onDraw reads only how many digits there are, so the digits
 * themselves are never drawn.
 */
package com.control.interest.android.task

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import com.control.interest.android.R
import com.control.interest.android.customer_view.DigitInput

/**
 * Payment password field: one bordered strip split into `count` cells (border_color), a dot_color
 * dot per digit typed. Digits come from the numeric keyboard, delete removes the last one, and
 * the InputCallBack receives the password when all cells are filled.
 */
class PayPwdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface InputCallBack {
        /** All cells are filled; result is the password typed. */
        fun onInputFinish(result: String?)

        /** The host's cancel control was used. */
        fun onCancelClick()
    }

    /**
     * The number of cells, taken from the count attribute or 6 by default; it is also the password
     * length that triggers onInputFinish.
     */
    private val count: Int
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val password = StringBuilder()
    private var inputCallBack: InputCallBack? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PayPwdView, defStyleAttr, 0)
        count = a.getInt(R.styleable.PayPwdView_count, 6)
        borderPaint.color = a.getColor(R.styleable.PayPwdView_border_color, 0xFFDCDCDC.toInt())
        dotPaint.color = a.getColor(R.styleable.PayPwdView_dot_color, 0xFF333333.toInt())
        a.recycle()
        borderPaint.style = Paint.Style.STROKE
        // A 1dp stroke converted to pixels, for example 3px at density 3; onDraw insets the frame
        // by half of it so the whole line stays inside the view.
        borderPaint.strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        dotPaint.style = Paint.Style.FILL
        // Focusable in touch mode so that the requestFocus call in onTouchEvent succeeds and key
        // events are delivered to this view.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setInputCallBack(inputCallBack: InputCallBack?) {
        this.inputCallBack = inputCallBack
    }

    private fun addDigit(digit: Char) {
        // Digits past count are dropped, so once the field is full further input does nothing
        // until a delete frees a cell.
        if (password.length >= count) return
        password.append(digit)
        invalidate()
        // This fires only on the digit that makes the length equal count, and the buffer keeps its
        // digits after it fires.
        if (password.length == count) inputCallBack?.onInputFinish(password.toString())
    }

    private fun deleteDigit() {
        if (password.isEmpty()) return
        password.deleteCharAt(password.length - 1)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = borderPaint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawRect(rect, borderPaint)
        // For example, a width of 600px with count 6 gives 100px cells and dividers at 100 to 500;
        // with a 90px height the dots have radius min(100, 90)/8 = 11.25px and are centred at 50,
        // 150 and so on.
        val cell = width.toFloat() / count
        for (i in 1 until count) canvas.drawLine(cell * i, 0f, cell * i, height.toFloat(), borderPaint)
        val radius = minOf(cell, height.toFloat()) / 8
        for (i in password.indices) canvas.drawCircle(cell * i + cell / 2, height / 2f, radius, dotPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The view acts only on ACTION_UP but returns true for every event, so it keeps the whole
        // gesture and the keyboard is requested once per tap.
        if (event.action == MotionEvent.ACTION_UP) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Both input paths share this object: key events go through onKey, and soft-keyboard text goes
     * through the connection it builds.
     */
    private val digitInput = DigitInput(::addDigit, ::deleteDigit)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        digitInput.onKey(keyCode) || super.onKeyDown(keyCode, event)

    /**
     * Reporting itself as a text editor lets the input method attach to this view through
     * onCreateInputConnection.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection = digitInput.connection(this, outAttrs)
}
