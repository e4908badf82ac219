package com.control.interest.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * Renders views to bitmaps.
 */
object MyBitmapUtil {

    /**
     * Lays view out at exactly width x height px (it need not be attached, e.g. a poster inflated
     * off screen) and draws it on a white bitmap of that size. Null view or size gives null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createBitmapOfNew(context: Context, view: View?, width: Int, height: Int): Bitmap? {
        // A zero or negative size would make createBitmap throw, so it returns null first.
        if (view == null || width <= 0 || height <= 0) return null
        // EXACTLY specs force the given size whatever the view's layout params say; measure must
        // come before layout.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Areas the view leaves undrawn come out white instead of transparent.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
