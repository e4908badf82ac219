/*
 * Arranges child TextViews in wrapped rows. onMeasure walks the labels once, decides where each
 * line breaks and counts in shownCount how many fit under singleLine and maxLines. onLayout
 * applies the same breaking rule to place them and collapses every label past shownCount to zero
 * size. Both passes share breaksLine, so their line breaks agree. Attributes are read once in init
 * and have no setters; setLabels rebuilds the children from plain strings.
 */
package com.control.interest.android.customer_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.control.interest.android.R

/**
 * Flow layout of text labels (the search history): labels are placed left to right and wrap to a
 * new line when the next one does not fit. Styled by the LabelsViewNew attributes: label text
 * colour/size/bold/gravity/padding/background/size, wordMargin between labels, lineMargin between
 * lines, and maxLines, maxColumns and singleLine to limit how many are shown.
 */
class LabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Tapping a label reports the label view, the data it shows and its index. */
    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any, position: Int)
    }

    /**
     * Black text unless labelTextColor is set.
     */
    private var textColor: ColorStateList = ColorStateList.valueOf(0xFF000000.toInt())
    private var textSize: Float
    private var textBold = false
    private var labelGravity = Gravity.CENTER
    private var labelBackground: Drawable? = null
    private var labelWidth = LayoutParams.WRAP_CONTENT
    private var labelHeight = LayoutParams.WRAP_CONTENT
    private var paddingL: Int
    private var paddingT: Int
    private var paddingR: Int
    private var paddingB: Int
    private var wordMargin: Int
    private var lineMargin: Int
    private var maxLines = 0
    private var maxColumns = 0
    private var singleLine = false

    /** How many labels, from the first, fit within the line limits at the last measure. */
    private var shownCount = 0
    private var onLabelClickListener: OnLabelClickListener? = null

    /**
     * Defaults come first (14sp text, 10dp side padding, 5dp top and bottom padding, 5dp gaps),
     * and each attribute then overrides its default only when present.
     */
    init {
        val dm = resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm)
        paddingL = dp(10f).toInt(); paddingR = paddingL
        paddingT = dp(5f).toInt(); paddingB = paddingT
        wordMargin = dp(5f).toInt()
        lineMargin = dp(5f).toInt()
        val a = context.obtainStyledAttributes(attrs, R.styleable.LabelsViewNew, defStyleAttr, 0)
        a.getColorStateList(R.styleable.LabelsViewNew_labelTextColor)?.let { textColor = it }
        textSize = a.getDimension(R.styleable.LabelsViewNew_labelTextSize, textSize)
        textBold = a.getBoolean(R.styleable.LabelsViewNew_isTextBold, false)
        labelGravity = a.getInt(R.styleable.LabelsViewNew_labelGravity, labelGravity)
        labelBackground = a.getDrawable(R.styleable.LabelsViewNew_labelBackground)
        labelWidth = a.getLayoutDimension(R.styleable.LabelsViewNew_labelTextWidth, labelWidth)
        labelHeight = a.getLayoutDimension(R.styleable.LabelsViewNew_labelTextHeight, labelHeight)
        // A single labelTextPadding sets all four sides; the per-side attributes read next still
        // win over it.
        if (a.hasValue(R.styleable.LabelsViewNew_labelTextPadding)) {
            val p = a.getDimensionPixelSize(R.styleable.LabelsViewNew_labelTextPadding, 0)
            paddingL = p; paddingT = p; paddingR = p; paddingB = p
        }
        paddingL = a.getDimensionPixelSize(R.styleable.LabelsViewNew_labelTextPaddingLeft, paddingL)
        paddingT = a.getDimensionPixelSize(R.styleable.LabelsViewNew_labelTextPaddingTop, paddingT)
        paddingR = a.getDimensionPixelSize(R.styleable.LabelsViewNew_labelTextPaddingRight, paddingR)
        paddingB = a.getDimensionPixelSize(R.styleable.LabelsViewNew_labelTextPaddingBottom, paddingB)
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsViewNew_wordMargin, wordMargin)
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsViewNew_lineMargin, lineMargin)
        // 0 means no limit for both maxLines and maxColumns.
        maxLines = a.getInt(R.styleable.LabelsViewNew_maxLines, 0)
        maxColumns = a.getInt(R.styleable.LabelsViewNew_maxColumns, 0)
        singleLine = a.getBoolean(R.styleable.LabelsViewNew_singleLine, false)
        a.recycle()
    }

    /** Replaces the labels with one per string, in order. */
    fun setLabels(labels: List<String>) {
        removeAllViews()
        // Each label captures its own index and text for the click listener, so positions follow
        // the list order.
        labels.forEachIndexed { position, text -> addView(createLabel(text, position)) }
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?) {
        onLabelClickListener = listener
    }

    private fun createLabel(data: String, position: Int): TextView {
        val label = TextView(context)
        label.text = data
        label.setTextColor(textColor)
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (textBold) label.typeface = Typeface.DEFAULT_BOLD
        label.gravity = labelGravity
        label.setPadding(paddingL, paddingT, paddingR, paddingB)
        label.setSingleLine()
        // Each label needs its own drawable so their states do not mix.
        label.background = labelBackground?.constantState?.newDrawable()?.mutate()
        // labelWidth and labelHeight are layout values: WRAP_CONTENT by default, or a fixed size
        // or MATCH_PARENT from the attributes.
        label.layoutParams = LayoutParams(labelWidth, labelHeight)
        // The listener is read at click time, so one set after setLabels still applies.
        label.setOnClickListener { onLabelClickListener?.onLabelClick(label, data, position) }
        return label
    }

    /** True when the next label must go to a new line. */
    private fun breaksLine(column: Int, lineWidth: Int, childWidth: Int, maxWidth: Int, limited: Boolean) =
        column > 0 && ((limited && lineWidth + wordMargin + childWidth > maxWidth) ||
                (maxColumns in 1..column))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width available to the labels. When the width spec is UNSPECIFIED, limited is false and
        // only maxColumns can break a line.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val limited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var widest = 0
        var totalHeight = 0
        var lines = 1
        var column = 0
        // Recounted on every measure; onLayout relies on it, so a layout must follow a measure of
        // the same children.
        shownCount = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The first label of a line never breaks (column 0), so a label wider than maxWidth
            // still gets a line of its own. Example: with maxWidth 300 and wordMargin 10, a line
            // at 250 plus a label of 60 gives 250+10+60=320>300, so the label wraps. With
            // maxColumns 3 a line breaks before its fourth label.
            if (breaksLine(column, lineWidth, child.measuredWidth, maxWidth, limited)) {
                if (singleLine || (maxLines > 0 && lines >= maxLines)) break
                widest = maxOf(widest, lineWidth)
                // lineMargin is added only between lines, never after the last one.
                totalHeight += lineHeight + lineMargin
                lines++
                lineWidth = 0
                lineHeight = 0
                column = 0
            }
            lineWidth += (if (column > 0) wordMargin else 0) + child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
            column++
            shownCount++
        }
        // Closes the last line, which the loop never finishes itself.
        widest = maxOf(widest, lineWidth)
        totalHeight += lineHeight
        // resolveSize keeps the content size within an AT_MOST or EXACTLY limit.
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the laid-out width rather than the measure spec and always applies the width limit,
        // even when the width was measured UNSPECIFIED.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var column = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i >= shownCount) {
                // Beyond the line limits: not shown.
                child.layout(0, 0, 0, 0)
                continue
            }
            // Same test as onMeasure, with x - paddingLeft as the current line's width, so the
            // breaks match those found while measuring.
            if (breaksLine(column, x - paddingLeft, child.measuredWidth, maxWidth, true)) {
                x = paddingLeft
                y += lineHeight + lineMargin
                lineHeight = 0
                column = 0
            }
            // The gap goes before every label except the first of a line, as onMeasure counted it.
            if (column > 0) x += wordMargin
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
            column++
        }
    }
}
