package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical task and dispatch-order list: 10dp above the first, between cards and below the last.
 */
class TaskSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        linearOffsets(outRect, view, parent, true, 10f, 10f)
    }
}
