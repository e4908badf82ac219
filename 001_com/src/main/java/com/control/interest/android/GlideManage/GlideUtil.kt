package com.control.interest.android.GlideManage

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.control.interest.android.R

/**
 * Glide helpers shared by the screens.
 */
object GlideUtil {

    /**
     * Loads url into imageView cropped to a circle (avatars, shop logos). The default head shows
     * while loading and when url is null or fails. A null context falls back to the view's own.
     */
    fun setCircleImageView(url: String?, imageView: ImageView, context: Context?) {
        // The request follows the given context's lifecycle, or the view's own when context is
        // null.
        Glide.with(context ?: imageView.context)
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
            )
            .into(imageView)
    }
}
