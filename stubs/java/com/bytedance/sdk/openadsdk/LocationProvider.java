/* Stand-in for Pangle/TT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.bytedance.sdk.openadsdk;

/** A location the app may hand to the SDK (TTCustomController.getTTLocation). */
public interface LocationProvider {
}
