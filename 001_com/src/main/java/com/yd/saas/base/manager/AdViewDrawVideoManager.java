/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.adapter.AdViewDrawVideoAdapter;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 竖版视频(Draw)广告管理
 */
public class AdViewDrawVideoManager extends AdViewManager {

    /**
     * 每次获取广告数量
     */
    public int adCount = 1;

    /**
     * 是否静音
     */
    private boolean mute = false;

    /**
     * The same forwarding wrapper as the banner manager, registered under "_draw_video". destroy
     * clears it, so a late config failure is not forwarded.
     */
    private AdViewDrawVideoListener wrapperListener;

    /**
     * Returns the mute flag given to the most recent requestAd call; it is false until a request
     * is made.
     */
    public boolean isMute() {
        return mute;
    }

    /**
     * 取消尚未执行的配置请求任务
     */
    private void cancelConfigRequest() {
        // Removes a posted but not yet run config task and drops the handler, so repeated requests
        // leave at most one task queued.
        if (mainScreenRunnable != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }
    }

    /**
     * Rebuilt on every request. Only onAdViewLoaded and onAdFailed set isResultReturn, because
     * they end a load; show and click events arrive later, one per ad position.
     */
    private void bindAdListener(final AdViewDrawVideoListener adListener) {
        wrapperListener = new AdViewDrawVideoListener() {
            @Override
            public void onAdViewLoaded(List<YdNativePojo> ads) {
                isResultReturn = true;
                if (adListener == null) {
                    return;
                }
                adListener.onAdViewLoaded(ads);
            }

            @Override
            public void onAdShow(int position) {
                if (adListener == null) {
                    return;
                }
                adListener.onAdShow(position);
            }

            @Override
            public void onAdClick(int position) {
                if (adListener == null) {
                    return;
                }
                adListener.onAdClick(position);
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
        // Registered under the placement key with the "_draw_video" suffix, matching the suffix
        // later given to requestSdkAd.
        setAdListener(key, "_draw_video", wrapperListener);
    }

    @Override
    protected void loadCacheAd() {
        //竖版视频不缓存
    }

    /**
     * 请求广告
     *
     * @param contextRef        上下文
     * @param key               广告位ID
     * @param adCount           广告数量，不大于0时取1
     * @param maxTimeoutSeconds 拉取配置的最大时长(秒)，不大于0时用默认值
     * @param mute              是否静音
     * @param listener          广告监听
     */
    public void requestAd(WeakReference<Context> contextRef, final String key, int adCount, int maxTimeoutSeconds,
                          boolean mute, AdViewDrawVideoListener listener) {
        this.contextRef = contextRef;
        this.key = key;
        // A count that is not positive falls back to one ad: 0 or -2 become 1, while 3 stays 3.
        this.adCount = adCount > 0 ? adCount : 1;
        this.mute = mute;
        // Seconds become milliseconds, so 5 becomes 5000. A value that is not positive leaves the
        // current timeout unchanged.
        if (maxTimeoutSeconds > 0) {
            this.maxTimeoutMs = maxTimeoutSeconds * 1000;
        }
        isCallback = false;
        bindAdListener(listener);

        // The old pending task must be withdrawn before the new one is posted, or two config
        // requests would run for one call.
        cancelConfigRequest();
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // Sends no size (0 by 0) and reads the count through the outer instance, so the
                // clamped value set above is the one sent.
                ConfigHelper.getInstance().requestConfig(key, 0, 0, AdViewDrawVideoManager.this.adCount, new ApiSaaSListener() {
                    @Override
                    public void onSuccess(AdPlace place) {
                        requestSdkAd(place, "_draw_video", 12);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On a config failure the flag is set and the message is logged, then
                        // wrapped as a YdError for the wrapper. The wrapper forwards it only if
                        // destroy has not cleared it.
                        isResultReturn = true;
                        LogcatUtil.d("YdSDK-DrawVideo", "requestConfig, error: " + msg);
                        if (wrapperListener == null) {
                            return;
                        }
                        wrapperListener.onAdFailed(new YdError(msg));
                    }
                }, "_12");
            }
        };
        // Deferred to the next main-loop turn, which leaves a window in which destroy or a newer
        // request can still cancel it.
        mainHandler.post(mainScreenRunnable);
    }

    /**
     * 广告是否已返回、可以展示
     */
    public boolean isReady() {
        // Only a draw-video adapter is asked. A null adapter or an adapter of another type fails
        // the instanceof test and gives false.
        if (adViewAdapter instanceof AdViewDrawVideoAdapter) {
            return ((AdViewDrawVideoAdapter) adViewAdapter).isReady();
        }
        return false;
    }

    /**
     * 展现广告：广告视图由接入方从 onAdViewLoaded 的数据中取出并放入页面，这里上报展示请求
     */
    public void show() {
        // Nothing is drawn here. The call only reports request_show, and only when an adapter
        // exists and reports ready, so calling show before the load finishes reports nothing.
        if (adViewAdapter != null && isReady()) {
            ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup first, then the pending config task and the wrapper are dropped.
        super.destroy();
        cancelConfigRequest();
        wrapperListener = null;
    }
}
