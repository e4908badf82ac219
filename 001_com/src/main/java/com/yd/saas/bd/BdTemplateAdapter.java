/*
 * Fetches feed ads from the mobads SDK and returns them as ready-made views for a template ad
 * slot. The static load registers the class only when the SDK's native manager class can be found.
 * handle() checks the config and activity, reports the request and initialises the SDK. It then
 * either loads a bid ad through a manager already held on adSource or creates a manager and loads
 * a regular feed ad; both paths share mListener. On load, mListener wraps each response in a
 * FeedNativeView, binds click and exposure callbacks and passes the views to onYdAdSuccess, while
 * failures and empty results go through disposeError to onFailed.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class BdTemplateAdapter extends AdViewTemplateAdapter {
    public static final String TAG = "BDTemplateAdapter";

    /**
     * Start time of the current request, set in handle() and subtracted in onNativeLoad to get
     * adSource.responseTime.
     */
    private long reqTime;

    /**
     * SDK responses from the latest load. A response's position in this list is the index reported
     * for its clicks and exposures.
     */
    private List<NativeResponse> nativeExpressADViewList;

    /**
     * Views built in onNativeLoad, one for each non-null response, in list order.
     */
    private List<View> resultViewList;

    private BaiduNativeManager mAdManager;

    /**
     * Registers under a key built from the prefix and networkType(), for example "百度_10". If the
     * SDK class cannot be found, the ClassNotFoundException is swallowed and nothing is
     * registered.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-BD-Template", "load");

        try {
            Class<?> exist = Class.forName("com.baidu.mobads.sdk.api.BaiduNativeManager");
            if (exist != null) {
                registry.registerClass("百度_" + BdTemplateAdapter.networkType(), BdTemplateAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }

    }

    @Override
    public void handle() {
        if (isConfigDataReady()) {
            Activity activity = getActivity();
            // Only the application context is null-checked here; the SDK and the manager are later
            // built with activityRef.get().
            Context context = activity != null ? activity.getApplicationContext() : null;
            if (context == null) {
                disposeError(new YdError(-1, "BdTemplateAd context is null"));
                return;
            }

            ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
            // Taken right after the request report, so responseTime runs from here to
            // onNativeLoad.
            reqTime = System.currentTimeMillis();

            /**
             * 设置App id
             * Set App id
             */
            new BDAdConfig.Builder().setAppsid(adSource.app_id)
                    .build(activityRef.get())
                    .init();

            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);

            // In bidding mode the manager and the token come ready-made on adSource. If
            // baiduAdManager is null or of another type, no load starts and only the timeout
            // message is pending.
            if (adSource.isSDKBidAd) {
                isSdkBidAd = true;
                if (sdkBidTimeHandler != null) {
                    // Schedules the bid timeout message, delayed by adSource.timeout milliseconds.
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }

                if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof BaiduNativeManager) {
                    mAdManager = (BaiduNativeManager) adSource.baiduAdManager;
                    mAdManager.loadBidAdForFeed(adSource.token, mListener);
                }


            } else {
                final RequestParameters requestParameters = new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(1) // 设置在2G/3G/4G/WIFI网络环境下用户点击下载类广告是否弹出confirm弹窗
                        .build();

                mAdManager = new BaiduNativeManager(activityRef.get(), adSource.tagid);
                // 调用loadFeedAd方法获取广告
                // Call loadFeedAd method to get an advertisement
                mAdManager.loadFeedAd(requestParameters, mListener);
            }
        }
    }

    /**
     * Shared by both load paths in handle(); as a field initialiser it already exists before
     * handle() first runs.
     */
    BaiduNativeManager.FeedAdListener mListener = new BaiduNativeManager.FeedAdListener() {
        @Override
        public void onNativeLoad(List<NativeResponse> list) {
            LogcatUtil.d("YdSDK-BD-Native", "onADLoaded");

            // Timing and the response report come before the empty-list check, so an empty result
            // still counts as a response.
            adSource.responseTime = System.currentTimeMillis() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

            if ((list == null) || (list.size() == 0)) {
                disposeError(new YdError(110, "\u672a\u80fd\u83b7\u53d6\u5230\u5e7f\u544a\u4fe1\u606f"));
                return;
            }
            // On later loads the existing list object is kept and refilled with the new responses;
            // on the first load the SDK's list is stored directly.
            if (nativeExpressADViewList != null) {
                nativeExpressADViewList.clear();
                nativeExpressADViewList.addAll(list);
            } else {
                nativeExpressADViewList = list;
            }

            if (resultViewList != null) {
                resultViewList.clear();
            } else {
                resultViewList = new ArrayList<>();
            }

            // 将原生api的返回的NativeResponse封装成FeedNativeView
            for (final NativeResponse feedAd : nativeExpressADViewList) {
                // Null entries get no view and no interaction binding.
                if (feedAd == null) continue;

                FeedNativeView mBottleView = new FeedNativeView(activityRef.get());
                if (mBottleView.getParent() != null) {
                    ((ViewGroup) mBottleView.getParent()).removeView(mBottleView);
                }

                // The cast requires the SDK to hand back XAdNativeResponse instances, otherwise it
                // throws ClassCastException.
                mBottleView.setAdData((XAdNativeResponse) feedAd);
                //获取广告view
                //Get ads view

                resultViewList.add(mBottleView);

                /**
                 * setAdInteractionListener方法需要在addView之前调用
                 * The setAdInteractionListener method needs to be called before addView
                 */
                List<View> clickViews = new ArrayList<>();
                ArrayList<View> creativeViews = new ArrayList<>();
                clickViews.add(mBottleView);
                // Each response gets its own listener, so the callbacks can look up that
                // response's own index.
                feedAd.registerViewForInteraction(mBottleView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-BD-Template", "onADClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        // The index is looked up at click time, so the second response gives 1,
                        // and a response no longer in the list gives -1.
                        int index = nativeExpressADViewList.indexOf(feedAd);
                        onYdAdClick(index, "");
                    }

                    @Override
                    public void onADExposed() {
                        // The display report is posted to run later on this thread's looper, while
                        // onAdShow below is called at once, so the listener can hear of the show
                        // before the report runs.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                LogcatUtil.d("YdSDK-BD-Template", "onADExposure");
                                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                            }
                        });
                        int index = nativeExpressADViewList.indexOf(feedAd);
                        // Without a listener the exposure is still reported but not forwarded.
                        if (null == listener) {
                            return;
                        }
                        listener.onAdShow(index);
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                    }

                    @Override
                    public void onADStatusChanged() {
                    }

                    @Override
                    public void onAdUnionClick() {
                    }
                });
            }

            // Called once per load, after every view is bound. A list holding only nulls yields an
            // empty view list here rather than an error.
            onYdAdSuccess(resultViewList);
        }

        @Override
        public void onNativeFail(int i, String s) {
            LogcatUtil.d("YdSDK-BD-Native", "onNativeFail");
            // Failure and no-fill (onNoAd below) take the same path, passing on the SDK's own code
            // and message.
            disposeError(new YdError(i, s));
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }

        @Override
        public void onLpClosed() {
        }

        @Override
        public void onNoAd(int i, String s) {
            LogcatUtil.d("YdSDK-BD-Native", "onNoAD");
            disposeError(new YdError(i, s));
        }
    };

    @Override
    protected void disposeError(YdError ydError) {
        // Logs a copy built from the code and message, then copies the error into an ErrorInfo
        // with string fields tagged with the source's adv_id and tagid, so code 110 becomes "110".
        LogcatUtil.d("YdSDK-BD-Template", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo error = new ErrorInfo();
        error.adv_id = "" + adSource.adv_id;
        error.tagid = adSource.tagid;
        error.code = ydError.getCode() + "";
        error.msg = ydError.getMsg();
        onFailed(error);
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Superclass cleanup runs first. Both lists are then cleared and set to null, so the next
        // onNativeLoad starts with fresh ones.
        super.destroy();
        if (null != nativeExpressADViewList) {
            nativeExpressADViewList.clear();
            nativeExpressADViewList = null;
        }
        if (null != resultViewList) {
            resultViewList.clear();
            resultViewList = null;
        }
    }

    private static int networkType() {
        return 10;
    }
}
