package com.control.interest.android.recyclerview_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Daily-hot grid of 3: 15dp edges and 24dp between, the 78dp its tiles are sized by; 10dp under rows.
 */
class DayHotSapce : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each cell gives up 26dp: columns 15/11, 13/13, 11/15; neighbours add to 24.
        gridOffsets(outRect, view, parent, 3, 15f, 24f, 10f)
    }
}
