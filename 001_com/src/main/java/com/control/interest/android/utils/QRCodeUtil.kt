package com.control.interest.android.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * QR codes, encoded with ZXing.
 */
object QRCodeUtil {

    /**
     * A size x size px black-on-white QR code of content (UTF-8, medium error correction, a
     * one-module margin); null when content is empty or cannot be encoded.
     */
    fun createQRCodeBitmap(content: String?, size: Int): Bitmap? {
        // A zero or negative size cannot make a bitmap, so it returns null before encoding.
        if (content.isNullOrEmpty() || size <= 0) return null
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        val matrix = try {
            // WriterException and IllegalArgumentException both give null, so callers only have to
            // check for null.
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        // Row-major layout: pixel (x, y) is at y * size + x. For example, with size 200, pixel (3,
        // 2) is at index 403.
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
