/* Stand-in for Alipay's PayTask (billing service, not rebuilt): answers unpaid (6001, user cancelled) unless a test sets it paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus every later payV2 call answers, e.g. STATUS_PAID;
     * null goes back to the default, unpaid.
     */
    public static void setTestResult(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** There is no cashier here: the order is never paid unless a test said otherwise. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo and returns at once; Alipay's blocks during its cashier.
        String status = testResultStatus != null ? testResultStatus : STATUS_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户中途取消" : "");
        return result;
    }
}
