/*
 * Requests a splash ad into a caller-supplied ViewGroup through an AdViewSpreadManager, using
 * settings from a Builder. requestSpread() checks the network, then passes the container, timing,
 * skip-button, display-mode, extra-map and screen-fraction settings to the manager along with both
 * listeners. getEcpm and getAdInfo read from that manager. destroy() releases the manager and
 * drops this object's references to the context and container.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.manager.AdViewSpreadManager;
import com.yd.saas.base.widget.AdInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class YdSpread {
    private WeakReference<Context> context;
    private String key;
    private ViewGroup container;
    private AdViewSpreadListener listener;
    private SpreadLoadListener loadListener;
    private int countdownSeconds; // 闪屏跳过按钮倒计时秒数
    private int width;
    private int height;
    private int[] interactionViewIds;
    private int[] clickViewIds;
    private int timeoutSeconds;
    private int mode;//展示模式
    private boolean skipViewVisibility;//是否显示跳过按钮
    /**
     * Raw Map taken from the Builder's setLocalExtra and handed to the manager as is.
     */
    private Map localExtra;
    private float screenPercentage; // 开屏宽高占屏幕的百分比 0～1

    private AdViewSpreadManager adManager;

    /**
     * Private, so instances are created only through Builder.build().
     */
    private YdSpread(WeakReference<Context> context,
                     String key, ViewGroup container,
                     int timeoutSeconds, int countdownSeconds,
                     int mode, boolean skipViewVisibility, AdViewSpreadListener listener,
                     SpreadLoadListener loadListener,
                     Map localExtra, float screenPercentage) {
        this.context = context;
        this.key = key;
        this.container = container;
        this.listener = listener;
        this.loadListener = loadListener;
        this.countdownSeconds = countdownSeconds;
        this.timeoutSeconds = timeoutSeconds;
        this.mode = mode;
        this.skipViewVisibility = skipViewVisibility;
        this.localExtra = localExtra;
        this.screenPercentage = screenPercentage;
    }

    /**
     * 请求开屏广告
     *
     */
    public void requestSpread() {
        try {
            if ("0".equals(DeviceUtil.getNetworkType())) {
                // With no network the listener receives onAdFailed and then onAdClose, so code
                // that waits for the close event before moving on is also released.
                listener.onAdFailed(new YdError(0, "无网络连接"));
                listener.onAdClose();
                return;
            }
            adManager = new AdViewSpreadManager();
            // loadListener and localExtra arrive here as null when their Builder setters were not
            // called.
            adManager.request(context, key, container, width, height, timeoutSeconds, countdownSeconds, mode,
                    skipViewVisibility, listener, loadListener, interactionViewIds, clickViewIds, localExtra, screenPercentage);
        } catch (Exception e) {
            e.printStackTrace();

        }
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
     * Clears the context, container and manager references. After this, getEcpm returns 0 and
     * getAdInfo returns null.
     */
    public void destroy() {
        context = null;
        container = null;
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
    }

    public static class Builder {
        private WeakReference<Context> context;
        private boolean skipViewVisibility;
        private String key;
        private ViewGroup container;
        private AdViewSpreadListener spreadListener;
        /**
         * When setCountdownSeconds is not called, -1 is passed on unchanged.
         */
        private int countdownSeconds = -1; // 闪屏跳过按钮倒计时秒数
        private SpreadLoadListener loadListener;
        private Map localExtra;
        /**
         * No Builder setter changes mode or timeoutSeconds, so every build passes mode 0 and a
         * 5-second timeout.
         */
        private int mode = 0;            // 展示模式
        private int timeoutSeconds = 5;       // 超时 默认 5s
        /**
         * Defaults to 1.0, the full screen, when setScreenPercentage is not called. The value is
         * not range-checked here.
         */
        private float screenPercentage = 1.0F; // 开屏宽高占屏幕的百分比 0～1

        public Builder(Context context) {
            this.context = new WeakReference<>(context);
            // The skip button is shown unless setSkipViewVisibility(false) is called.
            skipViewVisibility = true;
        }

        public Builder setKey(final String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadLoadListener(final SpreadLoadListener spreadLoadListener) {
            this.loadListener = spreadLoadListener;
            return this;
        }

        public Builder setContainer(final ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setLocalExtra(final Map<String, Object> spreadLocalExtra) {
            this.localExtra = spreadLocalExtra;
            return this;
        }

        public Builder setSpreadListener(final AdViewSpreadListener spreadListener) {
            this.spreadListener = spreadListener;
            return this;
        }

        public Builder setSkipViewVisibility(final boolean skipViewVisibility) {
            this.skipViewVisibility = skipViewVisibility;
            return this;
        }

        public Builder setScreenPercentage(final float percentage) {
            this.screenPercentage = percentage;
            return this;
        }

        public Builder setCountdownSeconds(final int countdown) {
            this.countdownSeconds = countdown;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(context, key, container, timeoutSeconds, countdownSeconds,
                    mode, skipViewVisibility, spreadListener, loadListener, localExtra, screenPercentage);
        }
    }
}
