/* Written for 002_remote (missing from the tree): a Glide transformation that scales a bitmap to a fixed size. */
package com.telrono.advlib.__remote__.framework.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Scales to exactly width x height, ignoring the aspect ratio; a non-positive side keeps the
 * source's side.
 */
public class ImageResizeTransform extends BitmapTransformation {
    /**
     * This fixed identity string feeds both hashCode and the disk cache key. That keeps results
     * cached for this transformation apart from those of other transformations.
     */
    private static final String ID = "com.telrono.advlib.__remote__.framework.image.ImageResizeTransform";
    private final int width;
    private final int height;

    public ImageResizeTransform(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The outWidth and outHeight that Glide passes in are not used. For example, new
        // ImageResizeTransform(200, 0) on a 400x300 bitmap gives w 200 and h 300, stretching only
        // horizontally.
        int w = width > 0 ? width : toTransform.getWidth();
        int h = height > 0 ? height : toTransform.getHeight();
        if (w == toTransform.getWidth() && h == toTransform.getHeight()) {
            // The input comes back unchanged when the size already matches, so no scaled copy is
            // made.
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, w, h, true);
    }

    @Override
    public boolean equals(Object o) {
        // Equality by width and height lets Glide's caches treat two transforms of the same size
        // as one. It must stay in step with hashCode and updateDiskCacheKey.
        return o instanceof ImageResizeTransform
                && ((ImageResizeTransform) o).width == width
                && ((ImageResizeTransform) o).height == height;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + width * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Writes eight bytes, width then height as ints, so 200x0 and 0x200 give different cache
        // keys.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
    }
}
