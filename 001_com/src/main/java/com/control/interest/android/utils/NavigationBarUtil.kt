package com.control.interest.android.utils

import android.content.Context
import android.content.res.Resources

/**
 * System bar sizes.
 */
object NavigationBarUtil {

    /**
     * Height of the status bar in px, from the system's status_bar_height dimension; 0 when the
     * system has none. A null context reads the system resources.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // The dimension is looked up by name; getIdentifier returns 0 when the system does not
        // define it.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
