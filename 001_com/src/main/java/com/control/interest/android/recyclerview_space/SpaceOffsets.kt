package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/*
 * Offsets shared by the space decorations of this package. Sizes are in dp.
 */

private fun View.dp(value: Float): Float = value * resources.displayMetrics.density

/**
 * Grid spacing: edge at the left of the first column and the right of the last, gap between
 * columns, row below every item. Every cell gives up the same width, so the columns stay equal.
 */
internal fun gridOffsets(
    outRect: Rect, view: View, parent: RecyclerView,
    columns: Int, edge: Float, gap: Float, row: Float
) {
    val position = parent.getChildAdapterPosition(view)
    // A view being removed or not yet bound has no adapter position, and outRect is then left
    // unchanged.
    if (position == RecyclerView.NO_POSITION) return
    // spanIndex from GridLayoutManager accounts for items spanning several columns. Other layout
    // managers fall back to position % columns.
    val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % columns)
    val edgePx = parent.dp(edge)
    val gapPx = parent.dp(gap)
    // Example with 3 columns, edge 15 and gap 24: perCell = (30 + 48)/3 = 26dp.
    val perCell = (2 * edgePx + (columns - 1) * gapPx) / columns
    // Continuing: column 1 gets left 15 + (24 − 26) = 13 and right 13. Column 0's right of 11 plus
    // 13 gives the 24dp gap.
    val left = edgePx + column * (gapPx - perCell)
    outRect.left = left.roundToInt()
    // left + right equals perCell in every column, so each cell loses the same width. Rounding
    // each side separately can leave a 1px difference.
    outRect.right = (perCell - left).roundToInt()
    outRect.bottom = parent.dp(row).roundToInt()
}

/**
 * List spacing: edge before the first item and after the last, gap between items; along the
 * list's direction (vertical or horizontal).
 */
internal fun linearOffsets(
    outRect: Rect, view: View, parent: RecyclerView,
    vertical: Boolean, edge: Float, gap: Float
) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    // Without an adapter last is −1, so no item gets the trailing edge. A single item gets both
    // edges.
    val last = (parent.adapter?.itemCount ?: 0) - 1
    val before = parent.dp(if (position == 0) edge else gap).roundToInt()
    // Items other than the last get no offset after them; the gap is always put before the next
    // item.
    val after = if (position == last) parent.dp(edge).roundToInt() else 0
    if (vertical) {
        outRect.top = before
        outRect.bottom = after
    } else {
        outRect.left = before
        outRect.right = after
    }
}
