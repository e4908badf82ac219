/* Stand-in for the landing page capture upload (the ad service is not rebuilt): logs and sends nothing. */
package com.telrono.advlib.__remote__.framework.report.capture;

import android.view.View;

import com.telrono.advlib.__remote__.utils.AdLogger;

import java.util.Map;

public class DelayedCaptureTask implements Runnable {
    private final View view;
    private final String expFeature;
    private final Map<String, String> params;

    public DelayedCaptureTask(View view, String expFeature, Map<String, String> params) {
        this.view = view;
        this.expFeature = expFeature;
        this.params = params;
    }

    @Override
    public void run() {
        AdLogger.log("DelayedCaptureTask", "capture not sent (no ad service): " + params);
    }
}
