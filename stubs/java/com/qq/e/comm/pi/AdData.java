/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.comm.pi;

/** The data bound to a NativeExpressADView. */
public interface AdData {
    int getAdPatternType();
}
