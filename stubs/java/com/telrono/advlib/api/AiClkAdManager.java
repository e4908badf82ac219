/* Stand-in for the QTT (telrono advlib) ad SDK core (ad service, not rebuilt): every load answers no fill. */
package com.telrono.advlib.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telrono.advlib.core.AdRequestParam;
import com.telrono.advlib.core.IMultiAdRequest;

public class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();

    private String versionName;

    private AiClkAdManager() {
    }

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    /** Init succeeds; it only records the app version. */
    public void init(Context context, String versionName) {
        this.versionName = versionName;
    }

    public IMultiAdRequest createAdRequest() {
        return AiClkAdManager::answerNoFill;
    }

    private static void answerNoFill(AdRequestParam param) {
        AdRequestParam.ADLoadListener listener = param == null ? null : param.getAdLoadListener();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed("no fill");
        });
    }
}
