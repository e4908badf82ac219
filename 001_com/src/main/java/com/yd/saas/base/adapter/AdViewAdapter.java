/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * 所有广告适配器的父类。handleAd 按广告源的 typeKey 从注册表创建适配器；适配器加载成功调用
 * onSuccess，失败调用 onFailed，这两个方法替管理器记账(成功/失败数、竞价是否返回、兜底结果)，
 * 并决定何时选取广告展示、何时请求下一层。每个适配器只记一次结果。
 */
public abstract class AdViewAdapter {
    private static final String TAG = "YdSDK-Adapter";

    /**
     * 管理器选中该广告源展示时回调
     */
    public interface AdSelectShowListener {
        void AdViewShow();
    }

    public AdSource adSource;
    public AdSelectShowListener mListener;
    protected String key;
    protected String uuid;
    protected WeakReference<Activity> activityRef;
    protected WeakReference<AdViewManager> adViewManagerReference;
    protected boolean isSelectShowAd;   // 被管理器选中展示
    protected boolean isResultReturn;
    protected boolean isSdkBidAd;
    protected boolean isApiBidAd;
    protected boolean isTimeout;        // 竞价广告源超过 adSource.timeout 仍未返回
    /**
     * Set by whichever of onSuccess or onFailed runs first. After that, every later outcome is
     * ignored, except a failure after being shown.
     */
    private boolean isResultCounted;    // 成功或失败已经记过账

    /**
     * 竞价广告源的超时：适配器发出请求时 sendEmptyMessageDelayed(0, adSource.timeout)。
     */
    protected Handler sdkBidTimeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A result counted before the delay elapsed wins, and the timeout then changes
            // nothing.
            if (isResultCounted) {
                return;
            }
            // isTimeout is set before requestTimeout, so a success that arrives later is dropped
            // by onSuccess.
            isTimeout = true;
            requestTimeout();
        }
    };

    /**
     * 按广告源的 typeKey 取出注册的适配器类并初始化；未注册或初始化失败时该广告源记为失败，返回 null。
     */
    public static AdViewAdapter handleAd(Context context, AdViewManager adViewManager, AdSource adSource) {
        if (adViewManager == null || adSource == null) {
            return null;
        }
        // typeKey must equal the key the adapter class was registered under.
        Class<? extends AdViewAdapter> clazz = AdViewAdRegistry.getInstance().getClassByKey(adSource.typeKey);
        if (clazz == null) {
            LogcatUtil.d(TAG, "未注册的广告类型: " + adSource.typeKey);
            // Counting the failure here keeps the layer's finish+fail tally complete, even though
            // no adapter exists to report it.
            countFailed(adViewManager, adSource, errorInfo(adSource, "", "adapter not registered: " + adSource.typeKey));
            return null;
        }
        try {
            // newInstance needs a public no-argument constructor. Any throwable, including one
            // from a subclass's initAdapter, counts the source as failed.
            AdViewAdapter adapter = clazz.newInstance();
            adapter.initAdapter(context, adViewManager, adSource);
            return adapter;
        } catch (Throwable e) {
            LogcatUtil.d(TAG, "创建适配器失败: " + adSource.typeKey + ", " + e);
            countFailed(adViewManager, adSource, errorInfo(adSource, "", "adapter init error: " + e.getMessage()));
            return null;
        }
    }

    /**
     * 子类覆写时先调用 super，再从管理器取各自类型的参数和监听。
     */
    protected void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        this.adSource = adSource;
        // Held weakly: once the manager is collected, onSuccess and onFailed still mark the result
        // counted but update no tallies.
        this.adViewManagerReference = new WeakReference<>(adViewManager);
        this.key = adViewManager.key;
        this.uuid = adViewManager.uuid;
        // A non-Activity context leaves activityRef null, so getActivity returns null.
        if (context instanceof Activity) {
            this.activityRef = new WeakReference<>((Activity) context);
        }
    }

    /**
     * 发起渠道请求
     */
    public abstract void handle();

    public void resume() {
    }

    public void destroy() {
        if (sdkBidTimeHandler != null) {
            // Message 0 is the bid timeout; removing it stops a destroyed adapter from later
            // counting a failure.
            sdkBidTimeHandler.removeMessages(0);
        }
    }

    /**
     * 竞价广告源超时：记为失败。子类覆写时先调用 super，再按自己的方式处理渠道请求。
     */
    public void requestTimeout() {
        LogcatUtil.d(TAG, "requestTimeout: " + (adSource != null ? adSource.typeKey : null));
        if (adSource != null) {
            // Goes through the normal failure path, so a bid source is marked returned just as for
            // a real failure.
            onFailed(errorInfo(adSource, "7423", "request time out"));
        }
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 渠道加载成功
     */
    protected void onSuccess() {
        // The pending timeout is cancelled first, whether or not this success is counted.
        if (sdkBidTimeHandler != null) {
            sdkBidTimeHandler.removeMessages(0);
        }
        // A success after the timeout is ignored, because requestTimeout already counted a failure
        // for this source.
        if (isResultCounted || isTimeout) {
            return;
        }
        isResultCounted = true;
        AdViewManager manager = adViewManagerReference != null ? adViewManagerReference.get() : null;
        if (manager == null || adSource == null) {
            return;
        }
        LogcatUtil.d(TAG, "onSuccess: " + adSource.typeKey);
        // Fallback sources have their own tallies and skip the layer and bid logic.
        if (adSource.isBottomAd) {
            manager.bottomFinishNum++;
            manager.setBottomSuccessAds(adSource, this);
            manager.retrunBottomResult();
            return;
        }
        if (manager.isCallback || manager.isFailedCallBack) {
            // 本次请求已经有了结果
            return;
        }
        // Stored as a candidate before the bid and layer checks, so a stale layer's ad can still
        // be chosen later.
        manager.setSuccessAds(adSource, this);
        if (adSource.isApiBidAd || adSource.isSDKBidAd) {
            onBidReturn(manager, adSource);
            return;
        }
        if (manager.adSaasPlace == null || adSource.adHierarchy != manager.nowNum) {
            // 已过期的层的广告只留作候选，不计入当前层
            return;
        }
        manager.finishNum++;
        // Example with sumNum 3: after two successes and one failure, finishNum+failNum is 3, so
        // isStopSelect is cleared and selection runs even if it was paused. With only 2 returned,
        // selection runs only when not paused.
        if (manager.finishNum + manager.failNum >= adSource.sumNum) {
            // 本层全部返回，与单层超时一样开始选取
            manager.isStopSelect = false;
            manager.selectAdShow();
        } else if (!manager.isStopSelect) {
            manager.selectAdShow();
        }
    }

    /**
     * 渠道加载失败
     */
    protected void onFailed(ErrorInfo errorInfo) {
        if (sdkBidTimeHandler != null) {
            sdkBidTimeHandler.removeMessages(0);
        }
        AdViewManager manager = adViewManagerReference != null ? adViewManagerReference.get() : null;
        if (isResultCounted) {
            // 已经成功的广告在选中展示后失败：告知接入方
            if (isSelectShowAd && manager != null && manager.adViewAdInterface != null && errorInfo != null) {
                // A code that does not parse as an integer is reported as 0.
                int code = 0;
                try {
                    code = Integer.parseInt(errorInfo.code);
                } catch (Exception ignored) {
                }
                manager.adViewAdInterface.onAdFailed(new YdError(code, errorInfo.msg));
            }
            return;
        }
        // Marked before the manager check, so a collected manager still stops later callbacks from
        // counting.
        isResultCounted = true;
        if (manager == null || adSource == null) {
            return;
        }
        LogcatUtil.d(TAG, "onFailed: " + adSource.typeKey + ", " + errorInfo);
        countFailed(manager, adSource, errorInfo);
    }

    /**
     * Shared by adapter failures and by handleAd's failures before any adapter exists, so it reads
     * only the manager and source.
     */
    private static void countFailed(AdViewManager manager, AdSource adSource, ErrorInfo errorInfo) {
        if (errorInfo != null) {
            manager.setErrInfo(errorInfo);
        }
        if (adSource.isBottomAd) {
            manager.bottomFailNum++;
            manager.retrunBottomResult();
            return;
        }
        if (adSource.isApiBidAd || adSource.isSDKBidAd) {
            onBidReturn(manager, adSource);
            return;
        }
        if (manager.adSaasPlace == null || adSource.adHierarchy != manager.nowNum
                || manager.isCallback || manager.isFailedCallBack) {
            return;
        }
        manager.failNum++;
        if (manager.finishNum + manager.failNum >= adSource.sumNum) {
            // Layer exhausted. Example with sumNum 2: one success then one failure selects an ad,
            // while two failures request the next layer. Candidates stored from stale layers also
            // count as successes here.
            if (manager.successAds.size() > 0) {
                manager.isStopSelect = false;
                manager.selectAdShow();
            } else {
                manager.nextRequestSdkAd();
            }
        }
    }

    /**
     * 竞价广告源返回(成功或失败)：标记返回，瀑布流已结束或没有瀑布流时选取广告。
     */
    private static void onBidReturn(AdViewManager manager, AdSource adSource) {
        // Without a place, the bid return cannot be recorded, so nothing happens.
        AdPlace place = manager.adSaasPlace;
        if (place == null) {
            return;
        }
        if (adSource.isApiBidAd) {
            place.apiBidRetrun = true;
        } else {
            place.sdkBidRetrun = true;
        }
        if (manager.isCallback || manager.isFailedCallBack) {
            return;
        }
        // Selection runs at once when there is no waterfall or it is not paused; otherwise only
        // the return flag is recorded.
        if (manager.isNotWaterfall || !manager.isStopSelect) {
            manager.selectAdShow();
        }
    }

    private static ErrorInfo errorInfo(AdSource adSource, String code, String msg) {
        ErrorInfo info = new ErrorInfo();
        // Concatenation turns adv_id into a string whatever its type.
        info.adv_id = "" + adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = code;
        info.msg = msg;
        return info;
    }
}
