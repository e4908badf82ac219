/*
 * Requests and shows an interstitial ad through an AdViewInterstitialManager, with a Builder
 * collecting context, key, width, height and listener. requestInterstitial() checks its inputs and
 * reports problems with Toasts instead of listener callbacks. It then creates the manager and
 * hands it the caller's listener with no forwarding wrapper. show, keyDown, isReady, destroy,
 * getEcpm and getAdInfo delegate to the manager. Before a request has created it, they do nothing
 * or return false, 0 or null.
 */
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.manager.AdViewInterstitialManager;
import com.yd.saas.base.widget.AdInfo;

import java.lang.ref.WeakReference;

public class YdInterstitial {
    private AdViewInterstitialManager adManager;
    private WeakReference<Context> context;
    private String key;
    private int width;
    private int height;
    private AdViewInterstitialListener listener;

    public YdInterstitial(WeakReference<Context> context, String key, int width, int height, AdViewInterstitialListener listener) {
        this.context = context;
        this.key = key;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    /**
     * 请求广告，在调用show方法之前调用
     *
     */
    public void requestInterstitial() {
        // Read once so the Activity check and the Toast below act on the same object. A Context
        // that has been collected reads as null and fails the instanceof test.
        Context ctx = context.get();
        if (!(ctx instanceof Activity)) {
            // The Toast receives the same non-Activity Context; it is skipped when that Context
            // is null.
            if (ctx != null) {
                Toast.makeText(ctx, "请传入持有Activity引用的Context", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // A null or empty key, or a missing listener, stops the request with a Toast. The listener
        // is not used for this report because it may be the missing piece.
        if (TextUtils.isEmpty(key) || listener == null) {
            Toast.makeText(context.get(), "参数不齐全", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            adManager = new AdViewInterstitialManager();
            // The caller's listener is passed straight through, so the manager calls it directly.
            adManager.requestAd(context, key, width, height, listener);
        } catch (Exception e) {
        }
    }

    public boolean isReady() {
        if (adManager != null) {
            return adManager.isReady();
        }
        return false;
    }

    public int getEcpm() {
        return adManager != null ? adManager.getEcpm() : 0;
    }

    public AdInfo getAdInfo() {
        if (adManager == null) {
            return null;
        }
        return adManager.getAdInfo();
    }

    /**
     * 展现广告
     *
     */
    public void show() {
        if (adManager != null) {
            adManager.show();
        }
    }

    /**
     * Lets the caller name the Activity to show on. The no-argument show() uses the manager's own
     * variant instead.
     */
    public void show(Activity activity) {
        if (adManager != null) {
            adManager.show(activity);
        }
    }

    public void destroy() {
        if (adManager != null) {
            adManager.destroy();
        }
    }

    /**
     * Returns the manager's verdict on the key event so the host Activity can treat it as
     * consumed. Before any request it reports false.
     */
    public boolean keyDown(int keyCode, KeyEvent event) {
        if (adManager != null) {
            return adManager.keyDown(keyCode, event);
        }
        return false;
    }

    public static class Builder {
        private WeakReference<Context> context;
        private AdViewInterstitialListener listener;
        private String key;
        /**
         * Width and height stay 0 unless their setters are called, and are passed on as given.
         */
        private int width;
        private int height;

        public Builder(Context context) {
            this.context = new WeakReference<>(context);
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public YdInterstitial build() {
            return new YdInterstitial(context, key, width, height, listener);
        }
    }
}
