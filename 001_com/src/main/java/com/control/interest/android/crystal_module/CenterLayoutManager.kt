package com.control.interest.android.crystal_module

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * LinearLayoutManager that smooth-scrolls a chosen item to the middle of the list (the classify
 * screen's left column). The farther the jump from lastPosition, the faster each pixel scrolls,
 * so long jumps do not take long.
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /** state is unused; the signature mirrors LinearLayoutManager's own smoothScrollToPosition. */
    @Suppress("UNUSED_PARAMETER")
    fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        lastPosition: Int,
        position: Int
    ) {
        // Nothing to scroll to before the data arrives.
        if (position < 0 || position >= itemCount) return
        // distance is how many items the jump spans, e.g. 7 for a jump from 2 to 9.
        val scroller = CenterSmoothScroller(recyclerView.context, abs(lastPosition - position))
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context, private val distance: Int) :
        LinearSmoothScroller(context) {

        /** Offset that puts the item's centre on the box's centre. */
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

        /**
         * At 440 dpi this is about 0.23 ms per pixel for distance 1 and 0.023 ms for 10 or more.
         * coerceIn turns a distance of 0 into 1, which avoids dividing by zero.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 100 ms per inch for neighbours, down to a tenth of that for a jump of 10 or more.
            return 100f / displayMetrics.densityDpi / distance.coerceIn(1, 10)
        }
    }
}
