package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Goods grid of 2 (MoreHotGoodAdapter): 15dp at the edges and between, the 45dp its cells are sized by; 10dp under rows.
 */
class MoreGoodSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each cell gives up 22.5dp: left column 15/7.5, right 7.5/15.
        gridOffsets(outRect, view, parent, 2, 15f, 15f, 10f)
    }
}
