/* Stand-in for Huawei Scan Kit's ScanUtil (camera scanning service, not rebuilt): startScan opens the stand-in scanner screen for the caller's request code; it scans nothing, so the result that comes back carries no scan. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    private ScanUtil() {
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // options is ignored here, unlike Scan Kit, which limits the scan to the types it names.
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
    }
}
