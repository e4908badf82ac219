/* Stand-in for GDT's SDK (ad service, not rebuilt): every load answers no fill. */
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
