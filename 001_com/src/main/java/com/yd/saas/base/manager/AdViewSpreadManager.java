/*
 * Runs a splash ad request: request stores the caller's settings, arms a config timeout, wraps the
 * caller's listeners and posts a config request whose result goes to requestSdkAd. loadSplashAd
 * then attaches the built container to the caller's view. When a displayed source's skip value is
 * "A", a skip button is added and a once-per-second countdown closes the ad at its end; the
 * countdown is a Timer posting to a main-thread Handler. The destroyed flag gates every callback
 * to the caller, and isResultReturn drops a load result that comes after any display, failure or
 * earlier load. cancelCountdownAndConfigRequest is shared by failure, destroy and each new
 * request.
 */
package com.yd.saas.base.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.saas.base.interfaces.AdViewSpreadInnerListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.rest.ConfigHelper;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.SplashContainer;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AdViewSpreadManager extends AdViewManager {
    public int countdownSeconds;//倒计时，默认5s
    /**
     * 开屏内部广告监听
     */
    private AdViewSpreadInnerListener innerListener;
    /**
     * The skip button built by createSkipView; updateSkipText writes to it only when it is a
     * TextView.
     */
    public View skipView;
    /**
     * RelativeLayout filling parentADViewGroup, created again on each request by createContainer.
     */
    public ViewGroup viewGroup;
    private ViewGroup adContainer;
    /**
     * Root view handed to the caller's container by loadSplashAd; the skip button is added to it
     * directly, after viewGroup.
     */
    public ViewGroup parentADViewGroup;
    private SpreadLoadListener loadListener = null;
    /**
     * Only values above 0.75 and up to 1 are taken from request; any other value leaves the
     * previous one, 1 at first.
     */
    public float screenPercentage = 1f;
    /**
     * When false, no skip button is built and no countdown runs.
     */
    private boolean showSkip = true;
    /**
     * Set by either config callback; the scheduleTimeout runnable fails the request only while
     * this is still false.
     */
    private boolean configReturned;
    /**
     * Source last reported as displayed; its skip value decides whether this manager builds the
     * skip button and drops the adapter's own close.
     */
    private AdSource displaySource;
    private CountDownTimer countdownTimer;

    private int acceptedWidth;
    private int acceptedHeight;
    /**
     * Lower bound of the countdown: a tick shows the number while it is at or above this and
     * closes once it drops below. request's parameter of the same name sets the timeout, not this
     * field.
     */
    private int closeSeconds = 0;
    /**
     * Main-thread handler that receives each tick; cancelTickTimer sets it to null, so a Timer run
     * that comes later finds it null and sends nothing.
     */
    private Handler tickHandler;
    /**
     * Fires every 1000 ms starting at once; it only posts messages, so all view work happens on
     * the main thread.
     */
    private Timer tickTimer;

     /**
      * Set first in destroy; every caller callback and updateSkipText check it, so nothing reaches
      * the caller or the skip view after destroy.
      */
     boolean destroyed = false;
    /**
     * Application context taken from the caller's context, used to build the container and the
     * skip button.
     */
    private Context appContext;


    /**
     * 启动每秒一次的倒计时，倒计时结束时回调关闭
     */
    private void startCountdown() {
        if (!showSkip) {
            return;
        }
        // Built on the main looper because handleMessage updates the skip TextView, while the
        // Timer runs on its own thread.
        tickHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (countdownSeconds >= closeSeconds) { //显示倒计时
                    updateSkipText(countdownSeconds);//更新跳过文字显示
                }
                // The check reads the value before the decrement. Example with 5 seconds and
                // closeSeconds 0: the ticks show 5, 4, 3, 2, 1, 0; on the seventh tick the value
                // is -1, so onClose fires and the timer stops, about six seconds after the first
                // tick at time 0.
                if (countdownSeconds-- < closeSeconds) {
                    if (innerListener != null) {
                        innerListener.onClose();
                    }
                    cancelTickTimer();
                }
            }
        };
        tickTimer = new Timer();
        tickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (tickHandler != null) {
                    tickHandler.sendEmptyMessage(0);
                }
            }
        }, 0, 1000);

    }

    /**
     * Writes, for example, "3s | 跳过" when the system language is zh-CN and "3s | Skip" otherwise.
     */
    private void updateSkipText(int countdownSeconds) {
        if (destroyed) {
            return;
        }
        if (!showSkip) {
            return;
        }
        if (null != skipView && skipView instanceof TextView) {
            String skipShowText = "s | 跳过";
            String shipText;
            boolean sysLanguage = "zh-CN".equals(DeviceUtil.getSysLanguage());
            if (sysLanguage) {
                shipText = countdownSeconds + skipShowText;
            } else {
                shipText = countdownSeconds + skipShowText.replace("跳过", "Skip");
            }
            Spannable spanText = new SpannableString(shipText);
            //设置跳过控件前面时间的字体颜色
            int pos = shipText.indexOf(" |");
            // pos is the index of " |", so for "3s | Skip" it is 2 and only "3s" turns red.
            spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, pos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView) skipView).setText(spanText);

        }
    }

    /**
     * Rebuilt on each request, so an earlier container is replaced; the new one is not attached to
     * the caller's view until loadSplashAd.
     */
    private void createContainer(Context activity) {
        parentADViewGroup = new SplashContainer(activity);
        parentADViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        viewGroup = new RelativeLayout(activity);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parentADViewGroup.addView(viewGroup);
    }

    /**
     * Wraps the caller's listener in innerListener and registers it under key with the "_spread"
     * suffix, so adapter events pass through the destroyed and skip checks below.
     */
    private void bindAdListener(final AdViewSpreadListener listener) {
        innerListener = new AdViewSpreadInnerListener() {
            @Override
            public void onAdDisplay(AdSource adSource) {
                // Marks the request answered, so a later onADLoaded is no longer forwarded.
                isResultReturn = true;
                if (adSource != null) {
                    // A null source keeps the one stored earlier.
                    displaySource = adSource;
                }
                if (null != displaySource) {
                    // createSkipView also starts the countdown, so the timer runs only for sources
                    // with this skip value.
                    if (displaySource.skip.equals("A")) {
                        if (!destroyed) {
                            createSkipView(appContext);//创建跳过控件
                        }
                    }
                }

                if (listener != null && !destroyed) {
                    listener.onAdDisplay();
                }
            }

            @Override
            public void onClose() {
                // Reached at the end of the countdown and from a skip click, and passed on to the
                // caller as onAdClose.
                if (listener != null && !destroyed) {
                    listener.onAdClose();
                } else {
                    LogcatUtil.d("YdSDK-Spread", "adViewAdInterface is null");
                }
            }

            @Override
            public void onAdClick(String adName) {
                LogcatUtil.d("YdSDK-Spread", "adViewAdInterface onAdClick");
                if (listener != null && !destroyed) {
                    listener.onAdClick(adName);
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null && !destroyed) {
                    // With this skip value, the caller's close comes from onClose, so the
                    // adapter's own close is dropped here.
                    if (displaySource != null && displaySource.skip.equals("A")) {
                        return;
                    }
                    LogcatUtil.d("YdSDK-Spread", "adViewAdInterface onAdClose");
                    listener.onAdClose();
                } else {
                    LogcatUtil.d("YdSDK-Spread", "adViewAdInterface is null");
                }
            }

            @Override
            public void onAdFailed(YdError error) {
                isResultReturn = true;
                if (listener != null && !destroyed) {
                    listener.onAdFailed(error);
                    // Stops the countdown and any config request still queued; this happens only
                    // when a caller listener exists and the manager is not destroyed.
                    cancelCountdownAndConfigRequest();
                }
            }
        };
        setAdListener(key, "_spread", innerListener);
    }

    /**
     * 包装loadListener
     */
    private void wrapLoadListener(final SpreadLoadListener listener) {
        // With a null listener the field is left as it was. Otherwise the wrapper forwards only
        // the first load, and only if no display or failure came before it.
        if (listener != null) {
            loadListener = new SpreadLoadListener() {
                @Override
                public void onADLoaded(final SpreadAd ad) {
                    LogcatUtil.d("YdSDK-Spread", "onADLoaded:" + (listener == null || isResultReturn || destroyed));
                    if (listener != null && !isResultReturn && !destroyed) {
                        isResultReturn = true;
                        // The caller gets a wrapper: getEcpm gives 0 for a null ad, and show
                        // reports a show for the current adapter's source before showing.
                        listener.onADLoaded(new SpreadAd() {
                            @Override
                            public int getEcpm() {
                                return ad != null ? ad.getEcpm() : 0;
                            }

                            @Override
                            public void show(ViewGroup adContainer) {
                                if (adViewAdapter != null) {
                                    ReportHelper.getInstance().reportRequestShow(adViewAdapter.adSource);
                                }
                                if (ad != null) {
                                    ad.show(adContainer);
                                }
                            }
                        });
                    }
                }
            };
        }
    }


    private void cancelCountdownAndConfigRequest() {
        cancelTickTimer();
        // Removing the runnable stops a config request that has not run yet; one already sent is
        // not recalled here.
        if (mainScreenRunnable != null) {//取消掉定时任务，不再拉取新的其他渠道的广告
            if (mainHandler != null) {
                mainHandler.removeCallbacks(mainScreenRunnable);
                mainHandler = null;
            }
            mainScreenRunnable = null;
        }

    }

    /**
     * 超时处理
     */
    private void scheduleTimeout(final int seconds) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Fires maxTimeoutMs after scheduling, and request sets that value before calling this
        // method. For example, closeSeconds 0 becomes 5, which gives 5000 ms; seconds is used only
        // in the log.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!configReturned) {
                    if (innerListener != null) {
                        innerListener.onAdFailed(new YdError(7423, "拉取开屏广告配置超时"));
                        // After this, any later use of the field does nothing: a config failure, a
                        // skip click or the end of the countdown.
                        innerListener = null;
                    }
                    LogcatUtil.d("YdSDK-Spread", "已经超时：" + seconds + "s");
                }
            }
        }, maxTimeoutMs);
    }

    private void createSkipView(Context appContext) {
        if (!showSkip) {
            return;
        }
        TextView tvDjs = new TextView(appContext);
        // A 75 by 30 box in the top-right corner. The margins scale the dip2px(10) value by 1.8 on
        // the right and 2.5 on top, for example 54 and 75 when it returns 30.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(75), DeviceUtil.dip2px(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        double rightDis = DeviceUtil.dip2px(10);
        int rightMargin = (int) (rightDis * 1.8);
        int topMargin = (int) (2.5f * rightDis);
        params.setMargins(0, topMargin, rightMargin, 0);

        tvDjs.setLayoutParams(params);
        tvDjs.setTextSize(13);
        tvDjs.setGravity(Gravity.CENTER);
        float radius = DeviceUtil.dip2px(15);
        float outR[] = new float[8];
        float inR[] = new float[8];
        for (int i = 0; i < 8; i++) {
            outR[i] = 0f + radius;
            inR[i] = radius;
        }
        ShapeDrawable shapeDrawable = new ShapeDrawable(
                new RoundRectShape(outR, new RectF((float) 0, (float) 0, (float) 0, (float) 0), inR));
        // Half-transparent black (alpha 0x80) behind the white text.
        shapeDrawable.getPaint().setColor(Color.parseColor("#80000000"));
        // setBackground exists only from API 16 (Jelly Bean); older devices use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            tvDjs.setBackground(shapeDrawable);
        else
            tvDjs.setBackgroundDrawable(shapeDrawable);
        tvDjs.setVisibility(View.VISIBLE);
        tvDjs.setTextColor(Color.parseColor("#ffffff"));
        // A tap closes at once through onClose and stops the ticks, so the countdown's own onClose
        // does not follow.
        tvDjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(innerListener!=null) {
                    innerListener.onClose();
                }
                cancelTickTimer();
            }
        });

        skipView = tvDjs;
        // Fills in the starting number now, because the first tick arrives from the Timer thread
        // afterwards.
        updateSkipText(countdownSeconds);
        if(parentADViewGroup!=null) {
            // Added after viewGroup, so it sits above it in the container.
            parentADViewGroup.addView(skipView);
        }
        startCountdown();
    }
    /**
     * Both steps matter: cancelling the Timer stops new ticks, and removeMessages discards a tick
     * that has been posted but not yet handled.
     */
    public void cancelTickTimer(){
        if(tickTimer!=null) {
            tickTimer.cancel();
            tickTimer = null;
        }
        if(tickHandler!=null){
            tickHandler.removeMessages(0);
            tickHandler = null;
        }
    }

    @Override
    public void destroy() {
        // Set before anything else, so callbacks that arrive during teardown are suppressed.
        destroyed = true;
        super.destroy();
        // The scheduleTimeout runnable stays posted, but the failure it reports is dropped because
        // destroyed is already set.
        cancelCountdownAndConfigRequest();

        viewGroup = null;
        adContainer = null;
        loadListener = null;
        parentADViewGroup = null;
        if(successAds!=null){
            successAds.clear();
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Width is always the device width from DeviceUtil, not the width passed to request. Height is
     * the value passed, or the container's height once the posted read has run.
     */
    public int[] getAcceptedSize() {
        return new int[]{acceptedWidth, acceptedHeight};
    }

    public SpreadLoadListener getSpreadLoadListener() {
        return loadListener;
    }

    /**
     * Splash requests skip the cache preload.
     */
    @Override
    protected void loadCacheAd() {
        //do nothing
    }

    /**
     * Has an effect only after request has built parentADViewGroup and before destroy clears it.
     */
    public void loadSplashAd() {
        if (adContainer != null && parentADViewGroup != null) {
            adContainer.addView(parentADViewGroup);
        }
    }

    /**
     * Order matters here: timers from a previous call are cancelled, then the timeout is armed and
     * the listeners are wrapped. The container is built before any display can add a skip button
     * to it.
     */
    public void request(WeakReference<Context> contextRef, String key, ViewGroup adContainer, int acceptedWidth, int acceptedHeight,
                        int closeSeconds, int countdownSeconds, final int showVersion, boolean showSkip,
                        AdViewSpreadListener listener, SpreadLoadListener loadListener, int[] sizeRange, int[] sizeRange2,
                        final Map locationMap, float screenPercentage) {
        this.contextRef = contextRef;
        if (contextRef != null) {
            Context activity = contextRef.get();
            if (activity != null) {
                // Only the application context is kept, so the views are built from it rather than
                // from the caller's context.
                this.appContext = activity.getApplicationContext();
            }
        }
        // A missing context is reported and the request stops there.
        if (appContext ==null) {
            if (listener != null) {
                listener.onAdFailed(new YdError("context is null"));
            }
            return;
        }
        this.key = key;
        this.showSkip = showSkip;
        this.adContainer = adContainer;
        this.acceptedWidth = DeviceUtil.getMobileWidth();
        this.acceptedHeight = acceptedHeight;
        // For example, 0.8 is taken, while 0.75 or 1.2 leave the old value.
        if (screenPercentage > 0.75 && screenPercentage <= 1) {
            this.screenPercentage = screenPercentage;
        }
        this.countdownSeconds = countdownSeconds;
        isCallback = false;

        // Clears the tick timer and any config request left by an earlier call on this manager.
        cancelCountdownAndConfigRequest();

        if (adContainer != null && acceptedHeight <= 0) {
            // When no positive height is given, the container's height is read in a runnable
            // posted to the container rather than now.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    AdViewSpreadManager.this.acceptedHeight = adContainer.getHeight();
                }
            });
        }
        // The local closeSeconds sets only the timeout: 0 or less becomes 5, which gives 5000 ms.
        if (closeSeconds <= 0) {
            closeSeconds = 5;
        }
        // A countdown of 0 or less also defaults to 5.
        if (this.countdownSeconds <= 0) {
            this.countdownSeconds = 5;
        }
        maxTimeoutMs = closeSeconds * 1000;
        scheduleTimeout(closeSeconds);
        bindAdListener(listener);
        wrapLoadListener(loadListener);
        createContainer(appContext);
        mainHandler = new Handler(Looper.getMainLooper());
        mainScreenRunnable = new Runnable() {
            @Override
            public void run() {
                // On success the place, with the caller's locationMap attached, is handed to
                // requestSdkAd.
                ConfigHelper.getInstance().requestConfig(key, 0, 0, 1, new ApiSaaSListener() {
                    @Override
                    public void onSuccess(AdPlace place) {
                        configReturned = true;
                        place.locationMap = locationMap;
                        requestSdkAd(place, "_spread", 7);
                    }

                    @Override
                    public void onFailed(String msg) {
                        configReturned = true;
                        // A null innerListener means the timeout has already reported a failure,
                        // so the caller is not told twice.
                        if (innerListener == null) {
                            return;
                        }
                        innerListener.onAdFailed(new YdError(msg));
                        innerListener = null;
                        LogcatUtil.d("YdSDK-Spread", "requestConfig, error: " + msg);
                    }
                }, "_7");
            }
        };
        // The config request is posted rather than run directly so cancelCountdownAndConfigRequest can still
        // cancel it.
        mainHandler.post(mainScreenRunnable);
    }


}
