/* Stand-in for Huawei Scan Kit's HmsScan (camera scanning service, not rebuilt): the barcode type constants. */
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
