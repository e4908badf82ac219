/* Written for 002_remote (missing from the tree): the library's image loader, on Glide. */
package com.telrono.advlib.__remote__.framework.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrono.advlib.__remote__.core.proto.util.AppContext;

/**
 * Usage: getInstance().url(u).into(imageView), or url(u).transform(t).asBitmap(callback).
 * Loads are bound to the application context, so they outlive the activity that started them.
 */
public final class ImageLoader {
    /**
     * The one shared loader is created when the class loads and holds no state. Each call to url
     * starts an independent Request, so requests made from different threads do not share anything
     * here.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns a fresh Request, so a transform set on one load never carries over to the
     * next. The url goes to Glide as given.
     */
    public Request url(String url) {
        return new Request(url);
    }

    public static final class Request {
        private final String url;
        /**
         * Stays null unless transform is called. In that case Glide applies no extra
         * transformation to this request.
         */
        private ImageResizeTransform transform;

        private Request(String url) {
            this.url = url;
        }

        public Request transform(ImageResizeTransform transform) {
            this.transform = transform;
            return this;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            // In Glide, setting a transformation on the builder stops into(ImageView) from adding
            // its own scale-type based transformation. Without one, the view's scale type decides
            // the scaling, such as the CENTER_CROP that JsonViewInflater sets.
            RequestBuilder<Drawable> builder = Glide.with(appContext(view.getContext())).load(url);
            if (transform != null) {
                builder = builder.transform(transform);
            }
            builder.into(view);
        }

        /**
         * The callback runs on the main thread once the bitmap is ready; it never runs when the
         * load fails.
         */
        public void asBitmap(final ResourceCallback<Bitmap> callback) {
            // This path has no view to take a context from, so it depends on AppContext having
            // been set. When that returns null, or the callback is null, nothing is requested and
            // the callback is never called.
            Context context = AppContext.getAppContext();
            if (context == null || callback == null) {
                return;
            }
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);
            if (transform != null) {
                builder = builder.transform(transform);
            }
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    callback.onResourceReady(resource);
                }

                // Left empty because the bitmap is only handed on to the callback and not kept by
                // the target. So there is nothing here to drop when Glide clears it.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        /**
         * Falls back to the given context when getApplicationContext returns null.
         */
        private static Context appContext(Context context) {
            Context app = context.getApplicationContext();
            return app != null ? app : context;
        }
    }
}
