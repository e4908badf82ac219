package com.control.interest.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Image conversions.
 */
object ImageUtil {

    /**
     * Decodes a Base64 image (the captcha), with or without a "data:image/...;base64," prefix.
     * Null, empty or undecodable text gives null.
     */
    fun stringToBitmap(string: String?): Bitmap? {
        // Empty text would decode to no bytes, so it returns null before decoding.
        if (string.isNullOrEmpty()) return null
        // Text without the prefix is kept whole, so plain Base64 decodes as well.
        val base64 = string.substringAfter("base64,")
        return try {
            // Base64.decode throws IllegalArgumentException on malformed input; decodeByteArray
            // returns null for bytes that are not an image.
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
