/* Stand-in for Huawei Scan Kit's scanner screen (camera scanning service, not rebuilt): there is no camera scan, so it closes at once as cancelled, with no scan in its result. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
