package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spec-value grid of 3 on the goods page: flush edges, 10dp between columns and under rows.
 */
class GoodRuleSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each cell gives up ≈6.7dp: columns 0/6.7, 3.3/3.3, 6.7/0.
        gridOffsets(outRect, view, parent, 3, 0f, 10f, 10f)
    }
}
