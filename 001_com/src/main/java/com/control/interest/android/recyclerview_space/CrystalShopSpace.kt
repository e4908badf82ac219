package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Crystal shop grid of 2: 10dp edges and 8dp between, the 28dp its cells are sized by; 8dp under rows.
 */
class CrystalShopSpace : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each cell gives up 14dp: left column 10/4, right column 4/10.
        gridOffsets(outRect, view, parent, 2, 10f, 8f, 8f)
    }
}
