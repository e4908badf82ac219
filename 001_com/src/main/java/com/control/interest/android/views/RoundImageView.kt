package com.control.interest.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.control.interest.android.R

/**
 * ImageView whose content is clipped to rounded corners. `radius` sets all four corners; each of
 * leftTopRadius, rightTopRadius, rightBottomRadius and leftBottomRadius, when set, overrides its
 * corner. All are dimensions; none set means square corners.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Corner radii in the order Path.addRoundRect takes them: x,y per corner, clockwise from left top. */
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        val radius = a.getDimension(R.styleable.RoundImageView_radius, 0f)
        // Each corner falls back to radius, so a corner attribute overrides only its own corner.
        val leftTop = a.getDimension(R.styleable.RoundImageView_leftTopRadius, radius)
        val rightTop = a.getDimension(R.styleable.RoundImageView_rightTopRadius, radius)
        val rightBottom = a.getDimension(R.styleable.RoundImageView_rightBottomRadius, radius)
        val leftBottom = a.getDimension(R.styleable.RoundImageView_leftBottomRadius, radius)
        // The TypedArray is recycled once every value has been read.
        a.recycle()
        // Each corner gets equal x and y radii. For example, leftTop 8px sets radii[0] and
        // radii[1] to 8.
        floatArrayOf(leftTop, rightTop, rightBottom, leftBottom).forEachIndexed { i, r ->
            radii[i * 2] = r
            radii[i * 2 + 1] = r
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With every radius 0 there is nothing to round, so the path and the clip are skipped.
        if (radii.all { it == 0f }) {
            super.onDraw(canvas)
            return
        }
        // The path is rebuilt on every draw from the current width and height, so it follows size
        // changes.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // Saving and restoring keeps the clip to this view's own drawing.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
