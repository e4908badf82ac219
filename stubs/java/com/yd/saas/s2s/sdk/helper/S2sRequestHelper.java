/*
 * Stand-in for the SDK's S2S ad request (the class was not in the tree): S2S ads come from the
 * SDK's own ad server, an ad service whose address is not in the tree and which is not rebuilt.
 * Every request answers "no fill" through the listener's onAdFailed, on the main thread.
 */
package com.yd.saas.s2s.sdk.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.utils.LogcatUtil;

public class S2sRequestHelper {
    public static final int NO_FILL_CODE = 204;
    private static S2sRequestHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 接入方可设置的点击处理，设置后由它处理 s2s 广告的点击
     */
    public CommLayoutHelper commLayoutHelper;

    public interface CommLayoutHelper {
        void doOnClick(View view);
    }

    public static S2sRequestHelper getInstance() {
        if (instance == null) {
            synchronized (S2sRequestHelper.class) {
                if (instance == null) {
                    instance = new S2sRequestHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 请求 s2s 广告：总是无填充
     */
    public void requestAd(AdSource adSource, int adType, int adCount, final OnYqAdListener listener) {
        LogcatUtil.d("YdSDK-S2S", "requestAd type " + adType + ", tagid " + (adSource != null ? adSource.tagid : null) + ": no fill");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(new YdError(NO_FILL_CODE, "no fill"));
                }
            }
        });
    }
}
