package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Classify screen's right grid of 3: 10dp at the edges, between columns and under rows.
 */
class ClassifyRightSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each cell gives up (20 + 2×10)/3 ≈ 13.3dp, so the three columns stay equal.
        gridOffsets(outRect, view, parent, 3, 10f, 10f, 10f)
    }
}
