/* Stand-in for Baidu's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.baidu.mobads.sdk.api;

/** The concrete kind of NativeResponse that FeedNativeView renders. */
public interface XAdNativeResponse extends NativeResponse {
}
