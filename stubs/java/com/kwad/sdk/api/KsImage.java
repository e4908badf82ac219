/* Stand-in for Kuaishou's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.kwad.sdk.api;

/** An image of a loaded ad; this stand-in never loads one. */
public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();

    boolean isValid();
}
