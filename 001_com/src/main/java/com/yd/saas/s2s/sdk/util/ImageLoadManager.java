/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.LogcatUtil;

/**
 * 广告图片加载：下载、解码后显示在 ImageView 上，解码结果按地址做内存缓存。
 * ImageView 在下载期间被用于其它地址时，旧的结果不再显示。
 */
public class ImageLoadManager {
    private static ImageLoadManager instance;
    /**
     * sizeOf returns bytes, so the 8 MiB limit caps memory rather than the entry count: a 1080x600
     * ARGB_8888 bitmap takes 2,592,000 bytes, so about three fit before the least recently used
     * ones are evicted.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ImageLoadManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoadManager.class) {
                if (instance == null) {
                    instance = new ImageLoadManager();
                }
            }
        }
        return instance;
    }

    public void loadImage(final String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        Bitmap cached = cache.get(url);
        // The tag is set before the cache check and before the download, so a later call for
        // another URL on the same view overwrites it and the older download's result is dropped.
        imageView.setTag(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        AdHttpUtils.getInstance().doGet(url, new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] bytes) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // Bytes that do not decode to an image are neither cached nor shown; the view
                // keeps whatever it showed before.
                if (bitmap == null) {
                    return;
                }
                // The bitmap is cached even when the view has moved on, so the next request for
                // this URL is served from memory.
                cache.put(url, bitmap);
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onError(Exception e) {
                // Download failures are only logged; nothing is retried and no placeholder is set.
                LogcatUtil.d("YdSDK-Image", "loadImage error: " + e.getMessage());
            }
        });
    }
}
