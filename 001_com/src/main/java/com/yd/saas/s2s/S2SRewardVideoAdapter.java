/*
 * Adapts the S2S reward video ad to the shared video adapter, registering it under "s2s_5". handle
 * starts an S2SRewardVideoAD with the adapter itself as listener, and the callbacks report load,
 * click, close and completion back to the base class and listener. showRewardVideo opens
 * S2SRewardVideoActivity once the ad has loaded, and API bid ads are failed by a main-looper
 * timeout if no result arrives first.
 */
package com.yd.saas.s2s;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.s2s.sdk.ad.video.reward.OnS2SRewardVideoADListener;
import com.yd.saas.s2s.sdk.ad.video.reward.S2SRewardVideoAD;
import com.yd.saas.s2s.sdk.ad.video.reward.S2SRewardVideoActivity;
import com.yd.saas.s2s.sdk.comm.S2SADError;

public class S2SRewardVideoAdapter extends AdViewVideoAdapter implements OnS2SRewardVideoADListener {

    private S2SRewardVideoAD rewardVideoAD = null;
    private long requestTime;

    /**
     * Appended to "s2s_" to form the registry key "s2s_5".
     */
    private static final int ADTYPE_REWARDVIDEO = 5;
    private int timeoutWhat = 0;
    /**
     * If onLoad or onAdFailed has not removed the message within adSource.timeout milliseconds,
     * the load fails with a timeout error.
     */
    Handler timeoutHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(timeoutWhat == msg.what){
                disposeError(new YdError("api bid ad timeout"));
            }
        }
    };

    private static int getAdTypeCode() {
        return ADTYPE_REWARDVIDEO;
    }

    /**
     * On ClassNotFoundException only the trace is printed and the adapter is not registered.
     */
    public static void load(AdViewAdRegistry registry) {

        try{
            Class.forName("com.yd.saas.s2s.sdk.ad.video.reward.S2SRewardVideoAD");
            registry.registerClass("s2s_" + getAdTypeCode(), S2SRewardVideoAdapter.class);
        }catch(ClassNotFoundException e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if(rewardVideoAD != null){
            rewardVideoAD.destroy();
        }
    }

    @Override
    protected void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-S2S-Video", "disposeError: "+ new YdError(error.getCode(), error.getMsg()));
        ErrorInfo info = new ErrorInfo();
        info.adv_id = "" + adSource.adv_id;
        info.tagid = adSource.tagid;
        info.code = "" + error.getCode();
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void getVideoReady() {

    }

    /**
     * Unlike the native adapter, a missing listener or activity is reported through disposeError,
     * so onFailed is reached.
     */
    @Override
    public void handle() {
        if (listener == null) {
            disposeError(new YdError("回调监听未初始化"));
            return;
        }
        Activity activity = activityRef.get();
        if (null == activity) {
            disposeError(new YdError("未能获取到上下文"));
            return;
        }
        if(adSource.isApiBidAd){
            isApiBidAd = true;
            if(timeoutHandler != null){
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat,adSource.timeout);
            }
        }
        // The ad gets the application context, not the activity, which is kept only for starting
        // the player.
        Context context = activity.getApplicationContext();
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestTime = System.currentTimeMillis();
        rewardVideoAD = new S2SRewardVideoAD(context, key, uuid, this);
        rewardVideoAD.loadAd(adSource);
    }

    /**
     * Cancels the timeout before failing so it cannot report a second failure.
     */
    @Override
    public void onAdFailed(S2SADError s2SADError) {
        if(null != timeoutHandler){
            timeoutHandler.removeMessages(timeoutWhat);
        }
        disposeError(new YdError(s2SADError.getCode(), s2SADError.getMsg()));
    }

    @Override
    public void onClick(String data) {
        LogcatUtil.d("YdSDK-S2S-Video", "onADClick");
        onYdAdClick("");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    @Override
    public void onClose() {
        LogcatUtil.d("YdSDK-S2S-Video", "onADClose");
        if (null == listener){
            return;
        }
        listener.onAdClose();
    }

    /**
     * Display is reported here, at completion. The reward falls back to bidfloor when price is not
     * positive, e.g. price 0 and bidfloor 1.5 give 1.5.
     */
    @Override
    public void onComplete(double v) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (null == listener){
            return;
        }
        double price = adSource.price > 0 ? adSource.price : adSource.bidfloor;
        listener.onVideoReward(price);
        listener.onVideoCompleted();
    }

    /**
     * Playback errors go straight to the listener without building an ErrorInfo.
     */
    @Override
    public void onError(S2SADError s2SADError) {
        if (null == listener){
            return;
        }
        listener.onAdFailed(new YdError(s2SADError.getCode(), s2SADError.getMsg()));
    }

    /**
     * Response time is measured from the stamp taken in handle, e.g. 1000 to 1400 gives 400.
     */
    @Override
    public void onLoad() {
        if(null != timeoutHandler){
            timeoutHandler.removeMessages(timeoutWhat);
        }
        adSource.responseTime = System.currentTimeMillis() - requestTime;
        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
        onYdAdSuccess();
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        if (null == listener){
            return;
        }
        // The show is signalled before the activity is started.
        listener.onAdShow();
        Activity activity = activityRef.get();
        if (null != activity) {
            Intent intent = new Intent(activity, S2SRewardVideoActivity.class);
            activity.startActivity(intent);
            // Cleared after the player starts, so the same load is not reported as ready again.
            isVideoReady = false;
        } else {
            if (null == listener){
                return;
            }
            listener.onAdFailed(new YdError("未能获取到activity"));
        }
    }
}
