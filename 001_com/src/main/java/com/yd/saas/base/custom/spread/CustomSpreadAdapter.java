/*
 * Bridges a custom splash-ad network into the SDK's spread-ad flow. handle() reports the request,
 * builds mLoadListener and mImpressionListener, then hands an extras map to the subclass's
 * loadCustomNetworkAd. The subclass reports back through those two listeners, so handle must run
 * before it calls them or loadNativeRenderImg. When isNativeRender is set, loadNativeRenderImg
 * downloads the creative and builds nativeRenderAdView with an ad label or icon and a skip button.
 * onAdDataLoaded then passes a container to show(), and onSplashAdShow starts a one-second
 * countdown that ends in onSplashAdDismiss.
 */
package com.yd.saas.base.custom.spread;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.saas.base.R;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class CustomSpreadAdapter extends AdViewSpreadAdapter {
    /**
     * Assigned in handle; the subclass calls it on show, click and dismiss, and the countdown and
     * skip button call its dismiss callback too.
     */
    protected CustomSplashEventListener mImpressionListener;
    /**
     * Assigned in handle; every failure and success path of loadNativeRenderImg ends in one call
     * on it.
     */
    protected CustomLoadListener mLoadListener;
    /**
     * Set by the subclass when the SDK should draw the ad itself; it gates both
     * loadNativeRenderImg and the countdown started on show.
     */
    public boolean isNativeRender = false;

    public CustomSpreadAdapter() {
        super();
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> extraPeces, Map<String,Object> localExtras);

    public abstract void show(ViewGroup container);

    private static final String TAG = "YdSDK-Custom-Spread";

    /**
     * Root of the self-drawn ad; rebuilt on each successful image load.
     */
    public RelativeLayout nativeRenderAdView;
    private long startTime;
    /**
     * -1 is MATCH_PARENT, so children added with these params fill the layout in both directions.
     */
    private ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(-1,-1);
    /**
     * Seconds shown on the skip button; decremented per tick and never reset, so it keeps its
     * value after stopping.
     */
    private int countdown = 5;
    private int countdownEnd = 0;
    private Timer timer;
    private Handler handler;
    private TextView skipView;
    /**
     * Only found in the landscape card layout, so it stays null for portrait images and until the
     * card is built.
     */
    private ImageView iconView = null;
    /**
     * Holds an icon decoded before iconView exists, so the card build can apply it later.
     */
    private Bitmap pendingIcon = null;

    /**
     * Registers the subclass under its canonical name plus "_" and the getAdTypeId value, e.g.
     * "com.example.MySpread_7"; failures are only logged.
     */
    public final static void load(AdViewAdRegistry adRegistry,Class clazz){
        try {
            LogcatUtil.d(TAG,"load:"+clazz.getCanonicalName());
            adRegistry.registerClass(clazz.getCanonicalName()+"_"+getAdTypeId(),clazz);
        }catch (Exception e){
            LogcatUtil.d(TAG,"load:Exception"+e.getMessage());
            e.printStackTrace();;
        }
    }

    private static final int getAdTypeId(){
        return 7;
    }

    @Override
    public final void handle() {
        LogcatUtil.d(TAG,"handle");
        // Both early returns happen before any request is reported, so nothing is reported or
        // loaded in those cases.
        if (!isConfigDataReady()){
            return;
        }
        if (getContext() == null){
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        // Start point for responseTime in onAdDataLoaded.
        startTime = System.currentTimeMillis();
        mLoadListener  = new CustomLoadListener() {
            @Override
            public void onAdLoadError(String code, String message) {
                LogcatUtil.d(TAG,"disposeError, "+code+"___" + message);
                // Copies the ad source ids and the network's code and message into the error
                // passed to onFailed.
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.adv_id = "" + adSource.adv_id;
                errorInfo.tagid = adSource.tagid;
                errorInfo.code = code;
                errorInfo.msg = message;
                onFailed(errorInfo);
            }

            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d(TAG,"onSplashAdSuccessLoad");
                // E.g. start 1000 ms and load 1350 ms gives responseTime 350.
                adSource.responseTime = System.currentTimeMillis() - startTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // setAdView supplies the container; show() is only called from this callback,
                // after the response is reported.
                setAdView(null, new AdViewLoadListener() {
                    @Override
                    public void AdViewLoad(ViewGroup mViewContainer) {
                        show(mViewContainer);
                    }
                });
            }

        };
        mImpressionListener = new CustomSplashEventListener() {

            @Override
            public void onSplashAdShow() {
                // The skip view only exists for self-drawn ads, so the countdown only runs for
                // them.
                if (isNativeRender){
                    startCountdown();
                }
                if (listener != null) {
                    listener.onAdDisplay(adSource);
                }
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
            }

            @Override
            public void onSplashAdClicked() {
                LogcatUtil.d(TAG,"onADClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onSplashAdDismiss() {
                LogcatUtil.d(TAG,"onADDismissed");
                // Reached from the subclass, the skip button or countdown expiry.
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context) {

            }

        };
        // Default keys for the subclass; a non-empty customParameJson replaces them entirely, so
        // appId, placeId and appKey survive only if the JSON contains them.
        Map<String, Object> extras = new HashMap<>();
        extras.put("appId", adSource.app_id);
        extras.put("placeId", adSource.tagid);
        extras.put("appKey", adSource.app_key);
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            extras.clear();
            extras.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }
        // Receives the activity as context and adSource.locationMap as the local extras.
        loadCustomNetworkAd(getActivity(), extras,adSource.locationMap);
    }

    /**
     * Empty and final, so subclasses cannot override it; load errors reach onFailed through
     * mLoadListener instead.
     */
    @Override
    protected final void disposeError(YdError error) {

    }

    /**
     * Shorthand with empty text fields and no corner bitmap, which gives the default icon, button
     * text and ad label.
     */
    public final void loadNativeRenderImg(String url){
        loadNativeRenderImg(url,"","","","",null);
    }

    public final void loadNativeRenderImg(String url,String iconUrl,final String title,final String desc,final String btnText,Bitmap iconBitmap){
        if (!isNativeRender){
            return;
        }
        // An empty URL fails at once without a download.
        if(TextUtils.isEmpty(url)){
            mLoadListener.onAdLoadError("","img url is null:");
            return;
        }
        AdHttpUtils.getInstance().doGet(url, new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] byteArray) {
                try {
                    // An undecodable body gives a null bitmap, whose getWidth throws into the
                    // catch below as a load error.
                    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                    if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        View adView;
                        // Strictly taller images, e.g. 1080x1920, fill the screen; wider or square
                        // ones, e.g. 1280x720, go into the card layout.
                        if(bitmap.getWidth() < bitmap.getHeight()){
                            ImageView imageView = new ImageView(getContext());
                            adView = imageView;
                            imageView.setImageBitmap(bitmap);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            nativeRenderAdView = new RelativeLayout(getContext());
                            nativeRenderAdView.addView(imageView, fullParams);
                        }else{
                            nativeRenderAdView = new RelativeLayout(getContext());
                            adView = LayoutInflater.from(getContext()).inflate(R.layout.yd_saas_custom_spread_layout,null);
                            ImageView imageView = adView.findViewById(R.id.iv_yd_saas_custom_spread);
                            // Card image is screen width minus 60 dp at 16:9, e.g. 1080 − 180 =
                            // 900 px wide and 9×900/16 = 506 px tall.
                            int width = DeviceUtil.getMobileWidth() - DeviceUtil.dip2px(60);
                            int height = ( 9  * width) / 16;
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            // Rounds the corners with a 20 px radius before display.
                            imageView.setImageBitmap(bitmapToRoundCorner(bitmap, 20));
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setLayoutParams(layoutParams);
                            if (!TextUtils.isEmpty(btnText)){
                                ((TextView)adView.findViewById(R.id.tv_yd_saas_custom_spread_btn)).setText(btnText);
                            }
                            iconView = adView.findViewById(R.id.iv_yd_saas_custom_spread_icon);
                            // No icon URL means the bundled default icon is shown.
                            if (TextUtils.isEmpty(iconUrl) &&  iconView != null){
                                iconView.setImageResource(R.mipmap.s2s_reward_video_rate_ic);
                            }
                            // An icon URL equal to the main URL also gets the default icon, since
                            // the second download below is skipped for that case.
                            if (!TextUtils.isEmpty(iconUrl) && url.equals(iconUrl) ){
                                iconView.setImageResource(R.mipmap.s2s_reward_video_rate_ic);
                            }
                            if (pendingIcon != null){
                                setIconBitmap(pendingIcon);
                            }
                            if (!TextUtils.isEmpty(title)){
                                ((TextView)adView.findViewById(R.id.tv_yd_saas_custom_spread_title)).setText(title);
                            }
                            if (!TextUtils.isEmpty(desc)){
                                TextView textView = adView.findViewById(R.id.tv_yd_saas_custom_spread_desc);
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(desc);
                            }
                            nativeRenderAdView.addView(adView,fullParams);
                        }
                        // Built for both branches and starts at the current countdown value, e.g.
                        // "Skip 5".
                        skipView = createCountdownView(getContext());
                        updateSkipText(countdown);
                        // Without a corner bitmap a text "广告" label sits bottom-right; otherwise
                        // the bitmap takes that spot.
                        if (iconBitmap == null){
                            nativeRenderAdView.addView(createAdLabelView(getContext()));
                        }else{
                            nativeRenderAdView.addView(createIconView(getContext(),iconBitmap));
                        }
                        // Added last so RelativeLayout draws it above the ad content.
                        nativeRenderAdView.addView(skipView);
                        // Signalled only after the whole view tree is built, so show() receives a
                        // finished nativeRenderAdView.
                        mLoadListener.onAdDataLoaded();
                    } else {
                        mLoadListener.onAdLoadError("", "onADLoaded img dimension error");
                    }
                } catch (Exception e) {
                    mLoadListener.onAdLoadError("", "onADLoaded img load error:" + e.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                mLoadListener.onAdLoadError("", "onADLoaded img error:" + e.getMessage());
            }
        });

         // The icon loads in parallel with the main image and may finish first. iconView is only
         // set when the card layout is built, so an early icon is held in pendingIcon and applied
         // then. In the portrait branch iconView stays null and the icon is kept but never shown.
         if (iconUrl != null && !iconUrl.equals(url)){
              // Icon download runs independently; any decode or network failure is ignored and the
              // default or current icon stays.
              AdHttpUtils.getInstance().doGet(iconUrl, new HttpCallbackBytesListener() {
                @Override
                public void onSuccess(byte[] byteArray) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                            if (iconView != null){
                                setIconBitmap(bitmap);
                            }else{
                                // icon arrived before the layout; applied once the layout is built
                                pendingIcon = bitmap;
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Builds a small translucent-black text badge anchored bottom-right.
     */
    private final View createAdLabelView(Context context) {
        TextView adView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        double eRate = 1.8;
        // Right margin is dip2px(3) scaled by 1.8, e.g. 9 px becomes 16 px after truncation.
        int dis = (int) (DeviceUtil.dip2px(3) * eRate);
        params.setMargins(0, 0, dis, 0);
        adView.setLayoutParams(params);
        adView.setTextSize(10);
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.parseColor("#70000000"));
        adView.setVisibility(View.VISIBLE);
        adView.setTextColor(Color.parseColor("#ffffff"));
        adView.setText("广告");
        // dip2px(1) is rounded first and then multiplied, e.g. 3 px gives padding 21 and 9.
        int padding = DeviceUtil.dip2px(1) * 7;
        int paddingVer = DeviceUtil.dip2px(1) * 3;
        adView.setPadding(padding, paddingVer, padding, paddingVer);
        return adView;
    }

    /**
     * Builds the 70x30 dp skip button in the top-right corner.
     */
    private final TextView createCountdownView(Context context) {
        TextView adView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(70),
                DeviceUtil.dip2px(30));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            double eRate = 1.8;
            // Right margin is dip2px(10)×1.8 and top margin dip2px(10)×2.5, e.g. 30 px gives 54
            // and 75.
            int dis = (int) (DeviceUtil.dip2px(10) * eRate);

            int dis1 = (int) (DeviceUtil.dip2px(10) * 2.5);
            params.setMargins(0, dis1, dis, 0);
        adView.setLayoutParams(params);
        adView.setTextSize(13);
        adView.setGravity(Gravity.CENTER);
        float radius = DeviceUtil.dip2px(20);
        // Eight radii cover the x and y radius of each of the four corners, all 20 dp.
        float[] outerRadius = new float[8];
        float[] innerRadius = new float[8];
        for(int i = 0; i < 8; ++i) {
            outerRadius[i] = 0.0F+radius;
            innerRadius[i] = radius;
        }

        float paddingR = 0;
        float paddingT = 0;
        float paddingL = 0;
        float paddingB = 0;
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outerRadius, new RectF(paddingL, paddingT, paddingR, paddingB), innerRadius));
        Paint paint = drawable.getPaint();
        paint.setColor(Color.parseColor("#70000000"));
        // setBackground exists from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            adView.setBackground(drawable);
        } else {
            adView.setBackgroundDrawable(drawable);
        }
        adView.setVisibility(View.VISIBLE);
        adView.setTextColor(Color.parseColor("#ffffff"));
        // Tapping skip stops the countdown and dismisses at once.
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopCountdown();
                mImpressionListener.onSplashAdDismiss();
            }
        });
        return adView;
    }

    /**
     * The Timer thread only posts messages; the Handler runs them on the main looper, so text
     * updates and dismissal happen on the UI thread.
     */
    private final void startCountdown() {
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // With countdown 5 and end 0, ticks at 0 to 5 s show 5 down to 0; the tick at 6 s
                // finds −1, skips the update and dismisses.
                if (countdown >= countdownEnd) {
                    updateSkipText(countdown);
                }
                if (countdown-- < countdownEnd) {
                    mImpressionListener.onSplashAdDismiss();
                    stopCountdown();
                }
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once stopCountdown clears handler, a timer run already in progress posts
                // nothing.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        },0,1000);
    }

    /**
     * Cancels the timer and drops queued ticks so no extra dismissal fires; the null checks make
     * repeat calls harmless.
     */
    private final void stopCountdown() {
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        if (handler != null){
            handler.removeMessages(0);
            handler = null;
        }
    }


    /**
     * Does nothing before skipView is built; only an exact "zh-CN" system language gets the
     * Chinese label.
     */
    private final void updateSkipText(int countdown) {
        if (skipView != null) {
            String text;
            if (TextUtils.equals("zh-CN", DeviceUtil.getSysLanguage())){
                text = "跳过 " + countdown;
            }else{
                text = "Skip " + countdown;
            }
            skipView.setTextColor(Color.WHITE);
            skipView.setText(text);
        }
    }

    /**
     * Needs both a bitmap and the card's iconView; any failure while applying it falls back to the
     * default icon.
     */
    private final void setIconBitmap(Bitmap iconBitmap){
        if (iconBitmap != null && iconView != null){
            try {
                // Sizes the icon to 55x55 dp centered horizontally using LinearLayout params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtil.dip2px(55), DeviceUtil.dip2px(55));
                params.gravity = Gravity.CENTER_HORIZONTAL;
                iconView.setImageBitmap(bitmapToRoundCorner(iconBitmap, 20));
                iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                iconView.setLayoutParams(params);
                iconView.setImageBitmap(iconBitmap);
            }catch (Throwable err){
                iconView.setImageResource(R.mipmap.s2s_reward_video_rate_ic);
            }
        }
    }

    /**
     * Shows the caller's corner bitmap at 40x14 dp bottom-right, with right and bottom margins of
     * dip2px(3)×1.8.
     */
    private final View createIconView(Context context,Bitmap iconBitmap) {
        ImageView adView = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(40), DeviceUtil.dip2px(14));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        double eRate = 1.8;
        int dis = (int) (DeviceUtil.dip2px(3) * eRate);
        params.setMargins(0, 0, dis, dis);
        adView.setLayoutParams(params);
        adView.setImageBitmap(iconBitmap);
        adView.setScaleType(ImageView.ScaleType.FIT_XY);
        return adView;
    }

    /**
     * Draws a rounded rectangle as a mask on a transparent canvas of the same size, then draws the
     * source with SRC_IN so only pixels inside the mask are kept and the corners stay transparent.
     */
    public static final Bitmap bitmapToRoundCorner(Bitmap bitmap, int pixels) {
        // ARGB_4444 stores 4 bits per channel, so the output has less color depth than an 8-bit
        // source.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        int color = -12434878;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // The radius is in pixels, e.g. 20 rounds each corner of a 1280x720 image by 20 px.
        float roundPx = (float)pixels;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
