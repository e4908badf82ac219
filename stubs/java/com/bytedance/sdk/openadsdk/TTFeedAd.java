/* Stand-in for Pangle/TT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.bytedance.sdk.openadsdk;

/** A loaded feed ad; this stand-in never loads one. */
public interface TTFeedAd extends TTNativeAd {
}
