/* Stand-in for the QTT (telrono advlib) ad SDK core (ad service, not rebuilt): every load answers no fill. */
package com.telrono.advlib.core;

/** Key of SdkLoader's class mapping; the implementation would come from the remote jar, which is not rebuilt. */
public interface IADBrowser {
}
