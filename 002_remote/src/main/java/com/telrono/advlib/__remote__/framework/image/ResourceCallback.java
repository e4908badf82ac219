/* Written for 002_remote (missing from the tree): callback of ImageLoader.asBitmap. */
package com.telrono.advlib.__remote__.framework.image;

public interface ResourceCallback<T> {
    /**
     * ImageLoader calls this on the main thread with a non-null resource.
     */
    void onResourceReady(T resource);
}
