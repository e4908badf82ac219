package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal hot-goods row: 15dp before the first and after the last item, 10dp between.
 */
class HotGoodSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets 15dp before it and the others 10dp. Only the last gets 15dp after.
        linearOffsets(outRect, view, parent, false, 15f, 10f)
    }
}
