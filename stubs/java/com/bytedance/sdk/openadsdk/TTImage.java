/* Stand-in for Pangle/TT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.bytedance.sdk.openadsdk;

/** An image of a loaded ad; this stand-in never loads one. */
public interface TTImage {
    String getImageUrl();
}
