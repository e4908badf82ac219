/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 横幅广告管理
 */
public class AdViewBannerManager extends AdViewManager {

    /**
     * 广告宽度
     */
    public int width;

    /**
     * 广告高度
     */
    public int height;

    /**
     * Wrapper that the base manager receives through setAdListener. It forwards each event to the
     * caller's listener and allows that listener to be null. destroy clears it, so a config
     * failure that arrives afterwards is dropped instead of forwarded.
     */
    private AdViewBannerListener wrapperListener;

    /**
     * 取消尚未执行的配置请求任务
     */
    private void cancelConfigRequest() {
        // Acts only when a config task was posted. It removes that task from the main queue, so a
        // second requestAd or a destroy before the task runs leaves at most one pending config
        // request.
        if (mainScreenRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * 绑定广告回调监听
     *
     * @param adListener 外部广告监听
     */
    private void bindAdListener(final AdViewBannerListener adListener) {
        // Rebuilt on every requestAd call, so the caller listener captured here is always the one
        // passed to the latest request.
        wrapperListener = new AdViewBannerListener() {
            @Override
            public void onReceived(View view) {
                // Received and failed are the two final outcomes of a load, so only they set the
                // shared isResultReturn flag. Exposure, click and close leave it unchanged.
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onReceived(view);
            }

            @Override
            public void onAdExposure() {
                // Before notifying the caller, exposure reports a request_show event for the
                // current adapter's source. Without an adapter, only the caller is notified.
                if (adViewAdapter != null) {
                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                }
                if (adListener == null) {
                    return;
                }
                adListener.onAdExposure();
            }

            @Override
            public void onAdClick(String url) {
                if (adListener == null) {
                    return;
                }
                adListener.onAdClick(url);
            }

            @Override
            public void onClosed() {
                if (adListener == null) {
                    return;
                }
                adListener.onClosed();
            }

            @Override
            public void onAdFailed(YdError error) {
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onAdFailed(error);
            }
        };
        // Registered under the placement key with the "_banner" suffix, the same suffix later
        // passed to requestSdkAd.
        setAdListener(key, "_banner", wrapperListener);
    }

    @Override
    protected void loadCacheAd() {
        //横幅不缓存
    }

    /**
     * 请求广告
     *
     * @param contextRef        上下文
     * @param key               广告位ID
     * @param width             广告宽度(px)，不大于0时由渠道决定
     * @param height            广告高度(px)，不大于0时由渠道决定
     * @param maxTimeoutSeconds 拉取配置的最大时长(秒)，不大于0时用默认值
     * @param bannerListener    广告监听
     */
    public void requestAd(WeakReference<Context> contextRef, final String key, float width, float height,
                          int maxTimeoutSeconds, AdViewBannerListener bannerListener) {
        this.contextRef = contextRef;
        this.key = key;
        // The int cast truncates fractional sizes; for example, 320.7f becomes 320.
        this.width = (int) width;
        this.height = (int) height;
        // The timeout arrives in seconds and is stored in milliseconds, so 3 becomes 3000. Zero or
        // a negative value keeps whatever the field already holds.
        if (maxTimeoutSeconds > 0) {
            this.maxTimeoutMs = maxTimeoutSeconds * 1000;
        }
        isCallback = false;
        bindAdListener(bannerListener);

        // The earlier pending task is cancelled before the new handler and task are created.
        // Otherwise both tasks would run and the config would be requested twice.
        cancelConfigRequest();
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // Uses the banner's integer size and asks for one ad. On success, the returned
                // place goes to requestSdkAd with the "_banner" suffix used when the listener was
                // bound.
                ConfigHelper.getInstance().requestConfig(key, AdViewBannerManager.this.width, AdViewBannerManager.this.height, 1, new ApiSaaSListener() {
                    @Override
                    public void onSuccess(AdPlace place) {
                        requestSdkAd(place, "_banner", 1);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A config failure ends the request the same way an ad failure does: the
                        // flag is set, the message is logged, and it is wrapped in a YdError for
                        // the wrapper. The wrapper forwards it unless destroy has already cleared
                        // it.
                        isResultReturn = true;
                        LogcatUtil.d("YdSDK-Banner", "requestConfig, error: " + msg);
                        if (wrapperListener == null) {
                            return;
                        }
                        wrapperListener.onAdFailed(new YdError(msg));
                    }
                }, "_1");
            }
        };
        // Posting instead of calling directly moves the config request to a later main-loop turn.
        // Until it runs, cancelConfigRequest can still withdraw it.
        mainHandler.post(mainScreenRunnable);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first. Then the pending config task is withdrawn and the wrapper is
        // dropped.
        super.destroy();
        cancelConfigRequest();
        wrapperListener = null;
    }
}
