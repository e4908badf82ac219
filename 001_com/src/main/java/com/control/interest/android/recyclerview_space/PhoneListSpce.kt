package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Phone-number grid of 2: 15dp edges, 10dp between columns and under rows.
 */
class PhoneListSpce : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each cell gives up 20dp: left column 15/5, right column 5/15.
        gridOffsets(outRect, view, parent, 2, 15f, 10f, 10f)
    }
}
