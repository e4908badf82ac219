/*
 * Writes a bitmap as a full-quality JPEG into the shared Pictures area, in a folder named after
 * the app's label, and reports the outcome as an int code. From Android 10 on, it inserts a row
 * through the MediaStore content resolver and streams the JPEG into it. On older releases it
 * writes the file directly and then asks the media scanner to index it.
 */
package com.control.interest.android.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Image files.
 */
object ImgFileUtils {

    /**
     * Saves bitmap as a JPEG in the gallery (Pictures/<app name>): through MediaStore from
     * Android 10 on, as a scanned file before. Returns 1 when saved, -1 when there is no bitmap
     * and 0 when writing failed.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap?): Int {
        if (bitmap == null) return -1
        // The folder name is the app's label as text, so an app labelled Foo saves into
        // Pictures/Foo.
        val album = context.applicationInfo.loadLabel(context.packageManager).toString()
        // Names are unique only to the millisecond, so two saves in the same millisecond get the
        // same name.
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$album")
                }
                val resolver = context.contentResolver
                // A null row URI means the resolver refused the insert, and this is reported as 0
                // rather than thrown.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return 0
                // use closes the stream even if compress throws, and a null stream falls back to
                // false and so to 0.
                val saved = resolver.openOutputStream(uri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                } ?: false
                if (saved) 1 else 0
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album)
                // Returns 0 only when the folder is missing and cannot be created; an existing
                // folder is reused.
                if (!dir.exists() && !dir.mkdirs()) return 0
                val file = File(dir, fileName)
                val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                if (!saved) return 0
                // Makes the new file show in the gallery.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
                1
            }
        } catch (e: IOException) {
            // I/O errors and missing storage permission on either branch both become 0 instead of
            // reaching the caller.
            0
        } catch (e: SecurityException) {
            0
        }
    }
}
