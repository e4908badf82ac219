/*
 * Hosts an ad landing page in an smtt WebView and hands most page, navigation, download and
 * lifecycle events to one LandPageClient built during construction. Each constructor runs init,
 * which sets up the JavaScript bridges, then settings, layout and listeners. The inner listener
 * classes log each callback and pass it on to the client. Callers drive the view through the
 * WebCallback methods: bindAd applies the ad's media and user-agent rules, openUrl asks the client
 * for the URL to load, and release posts a teardown that runs once. The pageLoaded and active
 * flags decide whether back moves through page history or releases the view.
 */
package com.telrono.advlib.__remote__.framework.Ch4omeFw.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telrono.advlib.__remote__.core.proto.util.DeviceUtils;
import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.JSCallback;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.JsRegistry;
import com.telrono.advlib.__remote__.utils.AdLogger;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CpcWebView extends WebView implements WebCallback {
    /**
     * Created in init and never reassigned here, so methods that skip the null check depend on a
     * constructor having run.
     */
    private LandPageClient bridge;
    /**
     * Set only by onPageFinished. While it is false, handleBack releases the view instead of going
     * back in history.
     */
    private boolean pageLoaded = false;
    /**
     * Cleared by the first release, so any later release only logs a warning and returns.
     */
    private boolean active = true;

    /**
     * Each constructor ends with init, so the client exists before any listener registered there
     * can fire.
     */
    public CpcWebView(Context context) {
        super(context);
        init(context);
    }

    public CpcWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CpcWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Asks the client whether this visibility value counts as a return to the page. If it does,
     * backClient is called on the page's cpcJs object. Nothing happens while there is no client.
     */
    protected void handleVisibilityChanged(View changedView, int visibility) {
        AdLogger.trace(getClass().getSimpleName(), "onVisibilityChanged");
        if (bridge == null) {
            return;
        }
        if (bridge.handleBack(visibility)) {
            runJavascript("javascript:window.cpcJs.backClient();");
        }
    }

    /**
     * Cancels the client's timer before the base detach handling runs.
     */
    protected void handleDetachedFromWindow() {
        AdLogger.trace(getClass().getSimpleName(), "onDetachedFromWindow");
        bridge.cancelTimer();
        super.onDetachedFromWindow();

    }

    /**
     * Order matters: the client must exist before initJsBridge registers its callback, and before
     * the listeners that call into it are attached.
     */
    private void init(Context context) {
        bridge = new LandPageClient(context, this, this);
        initJsBridge();
        initSettings();
        initLayout();
        initListeners();
    }

    /**
     * Registers the client's callback under the name cpcAndroid first, then each interface from
     * JsRegistry under its key. Entries with a null value or an empty name are skipped, and a null
     * map adds nothing.
     */
    private void initJsBridge() {
        addJavascriptInterface(bridge.getJsCallback(), "cpcAndroid");
        AdLogger.debug("CpcWebView", "initJSBridge outer bridge");
        //inject other proxy
        Map<String, Object> map = JsRegistry.getJavascriptInterfaces();
        if (map != null) {
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() == null || TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }

    /**
     * On OPPO devices from API 22 through 24 (LOLLIPOP_MR1 inclusive, N_MR1 exclusive), the view
     * switches to a software layer.
     */
    private void initSettings() {
        if (DeviceUtils.isOppo()) {
            AdLogger.debug("Ch4omeLite", "Manufacturer = OPPO detected");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                AdLogger.debug("Ch4omeLite", "brand=OPPO, SDK_INT=" + Build.VERSION.SDK_INT + ", disable hardware accelerate for webview sane.");
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        // Enables JavaScript, DOM storage, the database and the app cache, with both paths set to
        // the app's cache directory. Turns on wide viewport and zoom, and appends a fixed tag to
        // the engine's default user agent. A later bindAd may replace the whole user agent.
        WebSettings settings = getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(-1);
        settings.setAppCacheEnabled(true);
        String appCacheDir = getContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(appCacheDir);
        settings.setUserAgentString(settings.getUserAgentString() + " clicash_android v=3.434 cpc_app_x5_kernel");
        settings.setSavePassword(false);
        // Applied only from API 21, where this setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //作用：android容许http和https混合使用
            AdLogger.debug("Ch4omeLite", "Enable mixed content mode (above lolipop)");
            getSettings().setMixedContentMode(0);
        }

        // Debugging is switched on for every WebView in the process, and only on API 19 or later
        // when the host app's package name matches one of the two listed names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                ("com.aiclk.browserdemo.debug".equals(getContext().getPackageName()) ||
                        "com.iclicash.advqtt".equals(getContext().getPackageName()))
        ) {
            AdLogger.debug("Ch4omeLite", "Ch4omeLite enable debugging in this instance");
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Takes the parent's full width and sizes its height to the content. A parent may replace
     * these params when it adds the view.
     */
    private void initLayout() {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initListeners() {
        setWebChromeClient(new ChromeClient());
        setDownloadListener(new DownloadHandler());
        setWebViewClient(new WebClient());
        setOnLongClickListener(new LongClickListener());
    }

    /**
     * Consumes the long press only when the client accepts the hit-test type and extra. Otherwise
     * it returns false so default handling continues; a null hit result or missing client also
     * returns false.
     */
    class LongClickListener implements OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            AdLogger.trace(this.getClass().getSimpleName(), "onLongClick");
            HitTestResult result = getHitTestResult();
            return result != null && bridge != null && bridge.handleWxQrcode(result.getType(), result.getExtra());
        }
    }

    /**
     * The view starts no download itself; each request reaches the client as a click that carries
     * only its URL.
     */
    class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            AdLogger.trace(this.getClass().getSimpleName(), "onDownloadStart");
            if (bridge != null) {
                bridge.onDownloadClicked(url);
            }
        }
    }

    /**
     * Passes the title and load progress to the client before the base handling runs.
     */
    class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            AdLogger.trace(this.getClass().getSimpleName(), "onReceivedTitle");
            if (bridge != null) {
                bridge.onReceivedTitle2(title);
            }
            super.onReceivedTitle(webView, title);
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            AdLogger.trace(this.getClass().getSimpleName(), "onProgressChanged");
            if (bridge != null) {
                bridge.onProgressChanged(progress);
            }
            super.onProgressChanged(webView, progress);
        }
    }

    class WebClient extends WebViewClient {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            AdLogger.trace(this.getClass().getSimpleName(), "shouldInterceptRequest");
            // A cached stream from the client is served as UTF-8 text/html whatever the requested
            // resource is. When there is none, the engine fetches the URL as usual.
            InputStream inputStream = bridge.getCachedStream(url);
            if (inputStream != null) {
                return new WebResourceResponse("text/html", "utf-8", inputStream);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            AdLogger.trace(this.getClass().getSimpleName(), "onPageStarted");
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            AdLogger.trace(this.getClass().getSimpleName(), "onPageFinished");
            // Undoes the image blocking that openUrl applies when the page may redirect, so images
            // load once a page has finished.
            if (webView.getSettings().getBlockNetworkImage()) {
                // 在这种模式下，则开启加载图片
                webView.getSettings().setBlockNetworkImage(false);
            }

            bridge.onPageFinished2(webView, url);

            super.onPageFinished(webView, url);
            // Set after the client has been told and never reset here, so one finished page allows
            // history back for the rest of the view's life.
            pageLoaded = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AdLogger.trace(this.getClass().getSimpleName(), "shouldOverrideUrlLoading");
            // Returns the client's decision. Without a client the engine loads the URL itself.
            if (bridge != null) {
                return bridge.shouldOverrideUrlLoading2(url);
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            AdLogger.trace(this.getClass().getSimpleName(), "onReceivedError");
            // Reports only failures of the client's current URL, so subresource errors are
            // ignored. The API 23 check guards this request-based variant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isCurrentUrl(request.getUrl().toString())) {
                AdLogger.error("Ch4omeLiteLite", "webpage dead with response code " + error.getErrorCode());
                if (bridge != null) {
                    bridge.onReceivedError2(request.getUrl().toString());
                }
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            AdLogger.trace(this.getClass().getSimpleName(), "onReceivedError");
            // Legacy variant with the same current-URL filter. A null failingUrl is ignored.
            if (failingUrl != null && isCurrentUrl(failingUrl)) {
                AdLogger.error("Ch4omeLiteLite", "webpage dead with response code " + errorCode);
                if (bridge != null) {
                    bridge.onReceivedError2(failingUrl);
                }
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {//网页加载资源
            AdLogger.trace(this.getClass().getSimpleName(), "onLoadResource");
            if (bridge != null) {
                // Passes every loaded resource URL to the client for tracing.
                bridge.onTraceJsLoading(url);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            AdLogger.trace(this.getClass().getSimpleName(), "onReceivedHttpError");
            // HTTP status errors are reported with their status code only from API 21, and only
            // for the current URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && isCurrentUrl(request.getUrl().toString())) {
                if (bridge != null) {
                    bridge.onHttpError(request.getUrl().toString(), errorResponse.getStatusCode());
                }
            }
        }
    }

    /**
     * False whenever there is no client, so the error callbacks report nothing in that case.
     */
    private boolean isCurrentUrl(String url) {
        return bridge != null && bridge.isCurrentUrl(url);
    }

    /**
     * The client turns the requested URL into the one to load. A null or empty result means
     * nothing is loaded and the engine is left untouched.
     */
    public void openUrl(final String url) {
        AdLogger.trace(getClass().getSimpleName(), "loadUrl %s", url);
        final String urlToLoad = bridge.loadUrl(url);
        if (!TextUtils.isEmpty(urlToLoad)) {
            // Blocking must be set before the load starts, because onPageFinished is what lifts
            // it.
            if (bridge.canRedirect(urlToLoad)) {
                // 当前LP可重定向到deeplink, 则先屏蔽网络图片加载, 由onPageFinished逻辑重新开启网络图片加载
                getSettings().setBlockNetworkImage(true);
            }
            // When the ad material has do_referer equal to 1, the load sends an empty Referer
            // header. Any other value, or a missing ad or material, uses a plain load.
            if (bridge.adsObject != null
                    && bridge.adsObject.native_material != null
                    && bridge.adsObject.native_material.do_referer == 1) {
                super.loadUrl(urlToLoad, new HashMap<String, String>() {
                    {
                        put("Referer", "");
                    }
                });
            } else {
                super.loadUrl(urlToLoad);
            }
        }
    }

    /**
     * From API 19 the script runs through evaluateJavascript and its result is dropped. On older
     * versions, or if evaluation throws, it is loaded as a URL instead. Callers therefore pass
     * code with the javascript: prefix, as handleVisibilityChanged does.
     */
    public void runJavascript(String jsCode) {
        AdLogger.trace(getClass().getSimpleName(), "loadJs %s", jsCode);
        if (!TextUtils.isEmpty(jsCode)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(jsCode, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // result is ignored
                        }
                    });
                } else {
                    // YOU MUST set javascript:xxxxx when running code before API 19.
                    super.loadUrl(jsCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
                super.loadUrl(jsCode);
            }
        }
    }

    @Override
    public void bindAd(AdsObject adsObject) {
        // On API 17 and later, a non-null ad lets media play without a user gesture, and a null ad
        // requires one. A non-empty ua in the ad's material replaces the whole user agent,
        // including the tag added in initSettings.
        bridge.setAdsObject(adsObject);

        if (adsObject != null && Build.VERSION.SDK_INT >= 17) {
            this.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } else if (Build.VERSION.SDK_INT >= 17) {
            this.getSettings().setMediaPlaybackRequiresUserGesture(true);
        }

        if (adsObject != null
                && adsObject.native_material != null
                && !TextUtils.isEmpty(adsObject.native_material.ua)) {
            getSettings().setUserAgentString(adsObject.native_material.ua);
        }
    }

    @Override
    public void setListener(LandPageListener listener) {
        bridge.setLoadListener(listener);
    }

    @Override
    public void handleEvent(String eventName, String parameterName, String parameterValue) {
        bridge.reportEvent(eventName, parameterName, parameterValue);
    }

    @Override
    public void handleEventWithFlag(String eventName, String parameterName, String parameterValue, boolean flag) {
        bridge.reportEvent(eventName, parameterName, parameterValue, flag);
    }

    @Override
    public void release() {
        // Only the first call does anything. The teardown is posted to the view's message queue,
        // so it runs on the UI thread after the current callbacks return.
        if (!active) {
            AdLogger.warn("Ch4omeLite", "Already released ...");
            return;
        }
        active = false;
        post(new Runnable() {
            @Override
            public void run() {
                AdLogger.debug("Ch4omeLiteLite", "Stop performs anything and await further operation");
                bridge.onExit();

                // stop download.
                setDownloadListener(null);
                // stop loading
                stopLoading();
                // release resource
                removeAllViews();
            }
        });
    }

    /**
     * Returns true only when it moved back in history. With history but no finished page, or with
     * no history at all, it releases the view and returns false so the caller can handle back
     * itself.
     */
    @Override
    public boolean handleBack() {
        boolean back = false;
        if (canGoBack()) {
            if (pageLoaded) {
                goBack();
                back = true;
            } else {
                // didn't load correctly, asking for releasing this webview
                AdLogger.debug("Ch4omeLite", "The land page didn't load correctly in this session, send BACK event to activity instead of webview.");
                release();
            }
        } else {
            release();
        }
        return back;
    }

    @Override
    public void onActivityEvent(String flag) {
        // Only onResume restarts the engine timers. Every flag, including onResume, is then passed
        // to the client.
        if ("onResume".equals(flag)) {
            resumeTimers();
        }
        bridge.onLifeCycle(flag);
    }

    @Override
    public void navigate(String url) {
        // Goes through openUrl, so the client's URL translation and referer rules apply.
        openUrl(url);
    }

    @Override
    public void reloadUrl() {
        // Reloads by sending the current URL back through openUrl. The client translation, image
        // blocking and referer choice are all applied again.
        openUrl(getUrl());
    }

    @Override
    public JSCallback getJsCallback() {
        return bridge.getJsCallback();
    }

    @Override
    public void notifyEvent(String eventName) {
        // The event name is handed to the client, which starts the download.
        bridge.startDownload(eventName);
    }
}
