/* Stand-in for the QTT (telrono advlib) ad SDK core (ad service, not rebuilt): every load answers no fill. */
package com.telrono.advlib.core;

public interface IMultiAdRequest {
    void invokeADV(AdRequestParam param);
}
