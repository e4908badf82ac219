/* Stand-in for Huawei Scan Kit's ScanUtil (camera scanning service, not rebuilt): startScan opens no scanner, so no scan result ever comes back. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    private ScanUtil() {
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
    }
}
