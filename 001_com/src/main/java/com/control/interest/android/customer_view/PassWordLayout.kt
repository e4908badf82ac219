/*
 * Collects a fixed-length numeric code in a StringBuilder and draws it across a row of child
 * BoxViews, each reading that shared buffer by index in onDraw. Key presses and soft-keyboard text
 * reach the buffer through a DigitInput wired to addDigit and deleteDigit. Every change
 * invalidates all boxes and is reported to the pwdChangeListener. The view makes itself a
 * focusable text editor: a tap focuses it and asks for the soft keyboard, and filling the last box
 * hides the keyboard again.
 */
package com.control.interest.android.customer_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.control.interest.android.R

/**
 * Row of pass_leng boxes taking a numeric password from the keyboard: each digit fills the next
 * box (shown as a dot, the digit or a star by pass_inputed_type), delete clears the last one.
 * The listener hears every change, the moment it becomes empty, and the full password once all
 * boxes are filled. Box look: box_draw_type (0 rectangle, 1 underline, 2 circle), box_input_color
 * for filled boxes and box_no_input_color for empty ones, draw_box_line_size, item_width,
 * item_height and interval_width; is_show_input_line marks the next box with an input_line_color
 * cursor line.
 */
class PassWordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * onChange gets each non-empty value after a change. onNull replaces onChange when the last
     * digit is deleted. onFinished follows onChange once the length reaches pass_leng.
     */
    interface pwdChangeListener {
        fun onChange(pwd: String?)
        fun onNull()
        fun onFinished(pwd: String?)
    }

    /**
     * Number of boxes, and the length at which the code counts as complete; 6 by default.
     */
    private val passLength: Int
    private val boxDrawType: Int
    private val inputedType: Int
    private val showInputLine: Boolean
    private val boxInputColor: Int
    private val boxNoInputColor: Int
    private val inputLineColor: Int
    private val textInputColor: Int
    private val lineSize: Float
    private val textSize: Float
    /**
     * Shared with every BoxView; its length decides which boxes are filled and where the cursor
     * line sits.
     */
    private val password = StringBuilder()
    private var listener: pwdChangeListener? = null

    init {
        val dm = resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm)
        val a = context.obtainStyledAttributes(attrs, R.styleable.PassWordLayoutStyle, defStyleAttr, 0)
        passLength = a.getInt(R.styleable.PassWordLayoutStyle_pass_leng, 6)
        boxDrawType = a.getInt(R.styleable.PassWordLayoutStyle_box_draw_type, 0)
        inputedType = a.getInt(R.styleable.PassWordLayoutStyle_pass_inputed_type, 0)
        showInputLine = a.getBoolean(R.styleable.PassWordLayoutStyle_is_show_input_line, false)
        boxInputColor = a.getColor(R.styleable.PassWordLayoutStyle_box_input_color, 0xFF333333.toInt())
        boxNoInputColor = a.getColor(R.styleable.PassWordLayoutStyle_box_no_input_color, 0xFFDCDCDC.toInt())
        // The cursor line's colour falls back to the filled-box colour.
        inputLineColor = a.getColor(R.styleable.PassWordLayoutStyle_input_line_color, boxInputColor)
        textInputColor = a.getColor(R.styleable.PassWordLayoutStyle_text_input_color, 0xFF333333.toInt())
        lineSize = a.getDimension(R.styleable.PassWordLayoutStyle_draw_box_line_size, dp(1f))
        textSize = a.getDimension(R.styleable.PassWordLayoutStyle_draw_txt_size, dp(18f))
        val itemWidth = a.getDimensionPixelSize(R.styleable.PassWordLayoutStyle_item_width, dp(40f).toInt())
        val itemHeight = a.getDimensionPixelSize(R.styleable.PassWordLayoutStyle_item_height, dp(40f).toInt())
        val interval = a.getDimensionPixelSize(R.styleable.PassWordLayoutStyle_interval_width, dp(6f).toInt())
        a.recycle()
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        // Adds one box per character, with interval as the left margin of every box but the first.
        // Example: 6 boxes 40dp wide with 6dp gaps make a row 6*40+5*6=270dp wide.
        for (i in 0 until passLength) {
            val params = LayoutParams(itemWidth, itemHeight)
            if (i > 0) params.leftMargin = interval
            addView(BoxView(context, i), params)
        }
    }

    fun setPwdChangeListener(listener: pwdChangeListener) {
        this.listener = listener
    }

    /** Adds one digit; the last box filled reports the finished password and hides the keyboard. */
    private fun addDigit(digit: Char) {
        // Digits beyond the length are dropped, so the listener never sees a longer value.
        if (password.length >= passLength) return
        password.append(digit)
        invalidateBoxes()
        val pwd = password.toString()
        listener?.onChange(pwd)
        // The completed value goes to onChange first and then to onFinished.
        if (password.length == passLength) {
            listener?.onFinished(pwd)
            hideKeyboard()
        }
    }

    private fun deleteDigit() {
        if (password.isEmpty()) return
        password.deleteCharAt(password.length - 1)
        invalidateBoxes()
        // Emptying the buffer reports onNull instead of onChange, so a delete never sends onChange
        // an empty string.
        if (password.isEmpty()) listener?.onNull() else listener?.onChange(password.toString())
    }

    private fun invalidateBoxes() {
        for (i in 0 until childCount) getChildAt(i).invalidate()
    }

    /**
     * Touches on the boxes also arrive here, because onInterceptTouchEvent takes them all; the
     * keyboard is requested when the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            performClick()
        }
        // Consumes every event so the whole gesture, through ACTION_UP, reaches this view.
        return true
    }

    /**
     * The child boxes never receive touches; the layout handles all of them itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The cursor line shows only while focused.
        invalidateBoxes()
    }

    override fun performClick(): Boolean = super.performClick()

    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Routes both hardware digit keys and the input method's connection into addDigit and
     * deleteDigit.
     */
    private val digitInput = DigitInput(::addDigit, ::deleteDigit)

    /**
     * Keys other than digits and delete fall through to the default handling, such as back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        digitInput.onKey(keyCode) || super.onKeyDown(keyCode, event)

    /**
     * Declaring itself a text editor lets the input method connect to this view and show a
     * keyboard for it.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection = digitInput.connection(this, outAttrs)

    /** One box; it draws the state of the password character at its index. */
    private inner class BoxView(context: Context, private val index: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            // Box i is filled once the buffer holds more than i characters; with 3 digits, boxes 0
            // to 2 are filled and box 3 may carry the cursor line.
            val filled = index < password.length
            val w = width.toFloat()
            val h = height.toFloat()
            // Insetting by half the stroke keeps the stroke inside the box instead of being
            // clipped at its edges.
            val half = lineSize / 2
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = lineSize
            paint.color = if (filled) boxInputColor else boxNoInputColor
            when (boxDrawType) {
                1 -> canvas.drawLine(0f, h - half, w, h - half, paint)
                2 -> canvas.drawCircle(w / 2, h / 2, minOf(w, h) / 2 - half, paint)
                else -> canvas.drawRect(half, half, w - half, h - half, paint)
            }
            if (filled) {
                paint.style = Paint.Style.FILL
                paint.color = textInputColor
                if (inputedType == 0) {
                    // Type 0 draws a dot whose radius is a quarter of the text size.
                    canvas.drawCircle(w / 2, h / 2, textSize / 4, paint)
                } else {
                    val text = if (inputedType == 1) password[index].toString() else "*"
                    paint.textSize = textSize
                    paint.textAlign = Paint.Align.CENTER
                    // Ascent is negative, so subtracting half of ascent plus descent shifts the
                    // baseline so the glyph box is centred on h/2.
                    val baseline = h / 2 - (paint.descent() + paint.ascent()) / 2
                    canvas.drawText(text, w / 2, baseline, paint)
                }
            } else if (showInputLine && index == password.length && this@PassWordLayout.isFocused) {
                paint.style = Paint.Style.STROKE
                paint.color = inputLineColor
                // A vertical cursor through the middle half of the box, from a quarter to three
                // quarters of its height.
                canvas.drawLine(w / 2, h / 4, w / 2, h * 3 / 4, paint)
            }
        }
    }
}
