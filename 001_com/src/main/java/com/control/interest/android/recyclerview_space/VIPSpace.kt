package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * VIP goods grid of 2: 10dp at the edges and between, the 30dp its cells are sized by; 10dp under rows.
 */
class VIPSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, 2, 10f, 10f, 10f)
    }
}
