/*
 * Tracks and steers an ad landing page shown in a web view. The hosting web view forwards its
 * load, redirect, error, title and progress callbacks here, and they become report events (sent
 * through reportEvent only once an AdsObject is set) and calls on a LandPageListener. loadUrl
 * records currentUrl and sets loadingLandPage, and both shape what the later page-finished and
 * redirect handling reports. Non-web schemes are opened through intents, and three app schemes
 * plus tel links queue delayed stay reports on a static main-thread handler that handleBack
 * clears. startDownload either launches the installed app, asks the listener for confirmation,
 * installs a finished file, or starts or reuses a DownloadManager.
 */
package com.telrono.advlib.__remote__.framework.Ch4omeFw.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.telrono.advlib.__remote__.core.ClickTracker;
import com.telrono.advlib.__remote__.core.config.AdConfig;
import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.core.proto.throwable.NoSuchMaterialException;
import com.telrono.advlib.__remote__.core.proto.util.AppPackageUtils;
import com.telrono.advlib.__remote__.core.proto.util.DeeplinkUtils;
import com.telrono.advlib.__remote__.core.proto.util.DownloadFileNames;
import com.telrono.advlib.__remote__.core.proto.util.ReportParams;
import com.telrono.advlib.__remote__.core.proto.util.UrlHostChecker;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.ICh4omeLike;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.JSCallback;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.WebUtils;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.cache.H5CacheManager;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.listener.DownloadProgressListener;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadEntity;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadManager;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadProgressAware;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadReporter;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadStatusChecker;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.db.DownloadEntityStore;
import com.telrono.advlib.__remote__.framework.report.capture.DelayedCaptureTask;
import com.telrono.advlib.__remote__.framework.report.params.ParamMapBuilder;
import com.telrono.advlib.__remote__.ui.DownloadUiHelper;
import com.telrono.advlib.__remote__.ui.IntentJumper;
import com.telrono.advlib.__remote__.ui.dialog.DialogButton;
import com.telrono.advlib.__remote__.ui.dialog.ListDialog;
import com.telrono.advlib.__remote__.ui.incite.InciteRequester;
import com.telrono.advlib.__remote__.utils.AdLogger;
import com.telrono.advlib.__remote__.utils.error.ErrorReporter;
import com.telrono.advlib.__remote__.utils.network.NetworkReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将WebViewClient的实现单独抽取出来，公用。
 */
public class LandPageClient {
    /**
     * One handler on the main looper is shared by every instance. Each message carries its client
     * in obj and a report key under "op1". Because it is static, removeCallbacksAndMessages(null)
     * in handleBack drops pending messages of all clients, not only the caller's.
     */
    public static final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages are posted only by sendDelayedMessage, which always sets obj; anything
            // posted without it is logged and dropped.
            LandPageClient client = (LandPageClient) msg.obj;
            if (client == null) {
                AdLogger.d("Ch4omeLite", "BUG: send non-empty message to sHandler with a null Message.obj!");
                return;
            }


            // Three codes are posted from shouldOverrideUrlLoading2: plain stay reports, the stay
            // report that first sends the order-fans request, and the tel-link reports.
            switch (msg.what) {
                /**
                 * 上报消息中携带的停留事件
                 */
                case -268435455:
                    // The "" default means a message without a key sends nothing. Reports go out
                    // with an empty URL and op3 "NONE", so reportEvent adds no op3 parameter.
                    String reportStr = msg.getData().getString("op1", "");
                    if (!TextUtils.isEmpty(reportStr)) {
                        client.reportEvent("", reportStr, "NONE");
                    }
                    break;
                /**
                 * 上报静遇微信相关的事件，这里仅在微信客户端存在的情况下才会继续
                 */
                case -268435454:
                    //上报静遇
                    client.reportOrderFans();

                    //静遇之后，再上报wx_.事件信息
                    String reportStr1 = msg.getData().getString("op1", "");
                    // reportOrderFans runs before this check, so the request is sent even when the
                    // key is empty.
                    if (!TextUtils.isEmpty(reportStr1)) {
                        client.reportEvent("", reportStr1, "NONE");
                    }
                    break;

                // Tel-link reports take the same path as plain stay reports; the case then runs
                // into default, which only breaks.
                case -268435452:
                    String reportStr2 = msg.getData().getString("op1", "");
                    if (!TextUtils.isEmpty(reportStr2)) {
                        client.reportEvent("", reportStr2, "NONE");
                    }
                default:
                    break;
            }
        }

    };
    /**
     * Null until setAdsObject is called; reportEvent sends nothing without it, and several
     * branches below skip their work.
     */
    protected AdsObject adsObject = null;
    /**
     * Updated only when loadUrl accepts an http or javascript URL. Later reports use it as op2,
     * and isCurrentUrl compares finished URLs against it.
     */
    protected String currentUrl = "";
    protected Timer timer;
    private JSCallback jsCallback;
    private WebCallback webView;
    private Context context;

    /**
     * Set at the end of the first onPageFinished2 that passes its guards. It limits the OK and
     * redirect reports and the delayed capture to one per client.
     */
    private boolean reportedLandPage = false;
    /**
     * Set when loadUrl accepts a web URL and cleared by onHttpError. onPageFinished2 ignores
     * finishes while it is false.
     */
    private boolean loadingLandPage = false;
    private boolean receiveTitle = true;
    /**
     * -1 means no app jump. shouldOverrideUrlLoading2 sets 0, 1 or 3 from the scheme, and
     * handleBack or a missing target app resets it. While it is set, reports carry it as
     * opt_deeplink_type and the order-fans request sends it as "type".
     */
    private int deeplinkType = -1;
    /**
     * Substituted for ${SRC} in stay report keys. It is not cleared when deeplinkType is reset.
     */
    private String deeplinkTypeName = "";
    /**
     * Start of the stay in the other app, set when stay messages are queued. handleBack reports
     * the time since then.
     */
    private long stayStartTime;
    private long stayEndTime;
    private LandPageListener loadListener;
    /**
     * Last manager built by this client in the new-download branch. It keeps a second progress
     * listener from being attached to the same manager.
     */
    private DownloadManager currentDownload;
    /**
     * May come from a reused manager or be created here. onExit detaches the load listener from
     * it.
     */
    private DownloadProgressListener progressListener;
    /**
     * Simple class name of the web implementation, sent with every report as opt_webview_type.
     */
    private String webViewType;
    /**
     * Latches to true once a link from a cached host leads to the game host. Nothing here resets
     * it.
     */
    private boolean gameHostMatched;

    /**
     * webCallback is kept only as the target for script injection. The JSCallback is created once
     * here and later receives the target URL and the ad object.
     */
    public LandPageClient(Context context, ICh4omeLike web, WebCallback webCallback) {
        this.context = context;
        webView = webCallback;
        jsCallback = new JSCallback(this.context, web);
        webViewType = web.getClass().getSimpleName();
    }

    /**
     * Returns true to consume a back press only for state 0 after an app jump. Example: a jump
     * starts at T and back is pressed at T+7000, so the _BACK key is reported with op3 "7000".
     * Pending stay messages are cancelled first, so the 15000 ms LONG report never fires.
     */
    public boolean handleBack(int state) {
        if (state == 0) {
            messageHandler.removeCallbacksAndMessages(null);
            if (deeplinkType != -1) {
                AdLogger.e("Ch4omeLite", "backClient");
                if (!TextUtils.isEmpty(deeplinkTypeName)) {
                    reportEvent("", "REPORT_USER_STAYIN${SRC}_BACK".replace("${SRC}", deeplinkTypeName), String.valueOf(System.currentTimeMillis() - stayStartTime));
                    stayStartTime = 0;
                }
                deeplinkType = -1;
                return true;
            }
        }
        return false;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns the URL the web view should load for http or javascript URLs, "" for empty input,
     * and null when the URL is rejected or handed to an intent. The do-while(false) lets the
     * intent branch break out to the final null.
     */
    public String loadUrl(String url) {

        do {
            if (TextUtils.isEmpty(url)) {
                return "";
            }

            if (WebUtils.shouldAppendToken(url)) {
                if (url.contains("?")) {
                    url += "&tk=" + AdConfig.token;
                } else {
                    url += "?tk=" + AdConfig.token;
                }
            }

            // The cache is looked up with the token already appended. On a hit the original URL is
            // still requested through InciteRequester with no params or callback, and the cached
            // location is loaded in its place.
            String file = H5CacheManager.getInstance().getCachedUrl(url);
            if (!TextUtils.isEmpty(file)) {
                InciteRequester.getInstance().request(url, null, null);
                url = file;
            }
            // A URL shorter than four characters cannot match any prefix. It is reported against
            // the previous currentUrl, because currentUrl is not updated yet.
            if (url.length() < 4) {
                AdLogger.d("Ch4omeLite", "bad protocol");
                reportEvent(currentUrl, "REPORT_LANDPAGE_INVALID_URL", "NONE");
                return null;
            } else if (url.startsWith("http") || url.startsWith("javascript")) {
                currentUrl = url;
                if (jsCallback != null) {
                    jsCallback.setTargetUrl(currentUrl);
                }
                loadingLandPage = true;
                if (adsObject != null) {
                    reportEvent(currentUrl, "REPORT_LANDPAGE_BEGIN", "NONE");
                }

                if (loadListener != null) {
                    loadListener.onLoadBegin(currentUrl);
                }
                return currentUrl;
            } else {
                // Any other scheme is reported as a deeplink and opened outside the web view.
                AdLogger.log("loadUrl", "\"" + url + "\" is not a HTTP-based protocol request, use default system configuration.");
                reportEvent(currentUrl, "REPORT_LANDPAGE_DPLINK", "NONE");
                Intent intent = null;
                // The custom scheme is first opened through DeeplinkUtils. An ACTION_VIEW intent
                // is built only when that fails and an ad object exists, so without an ad object
                // nothing is started.
                if (url.startsWith("aiclkdp://")) {
                    AdLogger.log("Ch4omeLite", "aiclkdp protocol matches, perform native jump");
                    if (adsObject != null && !(DeeplinkUtils.openDeeplink(context, url, adsObject))) {
                        AdLogger.log("Ch4omeLite", "failed to parse deeplink, fallback to action_view");
                        Uri uri = Uri.parse(url);
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                    }

                } else {
                    Uri uri = Uri.parse(url);
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(uri);

                    // Market links still open through ACTION_VIEW; the extra market-jump hook runs
                    // only for ads with the feature flag.
                    if (url.startsWith("market://")) {
                        if (adsObject != null && adsObject.hasExpFeature("100091")) {
                            DeeplinkUtils.onMarketJump(context, adsObject);
                        }
                    }
                }
                // A failed startActivity, for example when no activity matches, is reported and
                // not thrown. The listener is told the request finished either way.
                try {
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                } catch (Exception ee) {
                    ErrorReporter.report(this, "exp_X5WebView_loadUrl", ee.getMessage(), ee);
                }
                if (loadListener != null) {
                    loadListener.onCh4omeRequestFinish();
                }
                break;
            }
        } while (false);
        return null;
    }


    /**
     * 判断该url是否允许跳转
     */
    public boolean canRedirect(String url) {

        if (AppPackageUtils.isTraceDisabled(adsObject)) {
            return false;
        }
        return TextUtils.isEmpty(url)
                || !(url.contains("cfg.adsdk.example") || url.contains("game.minigame.example"));
    }

    /**
     * Returns an open stream on the cached file, which the caller must close. Returns null when
     * nothing is cached or opening fails.
     */
    public InputStream getCachedStream(String url) {
        try {
            File file = H5CacheManager.getInstance().getCachedFile(url);
            if (file != null && file.exists()) {
                return new FileInputStream(file);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return null;
    }

    /**
     * A series of guards each break out of the do-while. Past them, the first call with an ad
     * object reports OK and a possible redirect. Trace scripts are injected and the listener
     * notified on every passing call, and the first call may schedule a page capture.
     */
    public void onPageFinished2(View view, String url) {
        try {

            do {
                if (url == null || currentUrl == null) {
                    break;
                }

                // data: pages are skipped, as are pages finishing before loadUrl accepted a web
                // URL or after an HTTP error.
                if (url.startsWith("data")) {
                    break;
                }

                if ("file:///android_asset/www/error.html".equals(url)) {
                    AdLogger.log("Ch4omeLite", "loading error page, ignore further operation.");
                    break;
                }

                if (!loadingLandPage) {
                    // 仅处理已进入落地页加载流程的页面
                    AdLogger.log("Ch4omeLite", "loading error page, ignore further operation.");
                    break;
                }

                if (!reportedLandPage && adsObject != null) {
                    Map extraOptions = new ParamMapBuilder<String, String>()
                            .put("opt_click_to_now", String.valueOf(System.currentTimeMillis() - adsObject.mClickTime))
                            .build();
                    if (this.deeplinkType != -1) {
                        extraOptions.put("opt_deeplink_type", deeplinkType);
                    }
                    reportEvent(currentUrl, "REPORT_LANDPAGE_OK", "NONE");

                    if (isRedirect(url)) {
                        reportEvent(currentUrl, "REPORT_LANDPAGE_REDIRECT", "NONE");
                    }
                }

                injectTraceScripts(url);

                if (loadListener != null) {
                    loadListener.onLoadFinish(url, currentUrl);
                }

                if (!reportedLandPage) {
                    // 命中截图实验时，延迟截取落地页
                    if (adsObject != null && adsObject.hasExpFeature("802")) {
                        String rcvURL = "";
                        try {
                            // The host check tests a fixed host, not item. So the first non-empty
                            // click URL is taken whenever that host is enabled, and the result
                            // stays "" otherwise.
                            for (String item : adsObject.getNativeMaterial().clk) {
                                if (!TextUtils.isEmpty(item) && UrlHostChecker.isEnabledHost("rcv.adsdk.example")) {
                                    rcvURL = item;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The capture runs 2000 ms later on the view, with the current URL, the
                        // finished URL, the search id and the chosen click URL.
                        view.postDelayed(new DelayedCaptureTask(
                                view,
                                adsObject.getExpFeature(),
                                new ReportParams.ReportParamsBuilder()
                                        .append("current_url", currentUrl)
                                        .append("onok_url", url)
                                        .append("search_id", adsObject.getSearchID())
                                        .append("onclk", rcvURL)
                                        .getMap()
                        ), 2000L);
                    }
                }
                // Set even without an ad object, so an ad object set after the first finish never
                // gets the OK report.
                reportedLandPage = true;
            } while (false);
        } catch (Exception ee) {
            ee.printStackTrace();
            AdLogger.d("Ch4omeLite", "catch error in onPageFinished, report an error!");
            // The final true forces the page-view parameters in reportEvent.
            reportEvent(currentUrl, "REPORT_LANDPAGE_ERR_PAGE_FINISHED", "In onPageFinished() ==> " + ee.getMessage(), true);
        }

    }

    /**
     * Returns false to let the web view load http, data, javascript and file URLs itself, and true
     * when the URL was handled or swallowed here. For ad type 16, .apk links are swallowed without
     * loading.
     */
    public boolean shouldOverrideUrlLoading2(String url) {
        try {

            if (adsObject != null && adsObject.getAdType() == 16 && (url.endsWith(".apk") || url.contains(".apk?"))) {
                /**下载*/
                return true;
            }

            // A four-character prefix check, so "https" matches "http" and "javascript:" matches
            // "java". A URL shorter than four characters throws here, which lands in the catch and
            // returns false.
            String protocal = url.substring(0, 4);
            if ("http".equals(protocal)
                    || "data".equals(protocal)
                    || "java".equals(protocal)
                    || "file".equals(protocal)) {

                /**
                 * 判断是否存在游戏域名
                 */
                if (adsObject != null && !gameHostMatched && "http".equals(protocal) && currentUrl != null) {
                    // The flag is set only when the current page's host is one of the cache hosts
                    // and the new URL targets the game host.
                    String curHost = Uri.parse(currentUrl).getHost();
                    if (H5CacheManager.cacheHosts.contains(curHost) && "game.minigame.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
                        gameHostMatched = true;
                    }
                }
                //http(s)-based protocol, shouldOverride returns false
                return false;
            } else {
                // The ACTION_VIEW fallback runs only with an ad object. If startActivity throws,
                // the outer catch reports it and returns false.
                if (url.startsWith("aiclkdp://")) {
                    boolean result = DeeplinkUtils.openDeeplink(context, url, adsObject);
                    if (adsObject != null && !result) {
                        // 深度链接解析失败，回退到 ACTION_VIEW
                        AdLogger.d("ADBrowser", "Cannot parse aiclkdp schema, fallback to ACTION_VIEW");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    // Flagged ads report the click whether or not the deeplink opened; the
                    // opened-deeplink hook runs only on success.
                    if (adsObject != null && (adsObject.hasExpFeature("100169") || adsObject.hasExpAddOn("100001"))) {
                        adsObject.onClickedReport();
                        if (result) {
                            WebUtils.onDeeplinkOpened(adsObject, context, url);
                        }
                    }
                } else {
                    AdLogger.log("Ch4omeLite", "\"" + url + "\" is not a http-based protocol, use VIEW instead");
                    // Each of the three app schemes sets its type code and the label used in the
                    // stay keys.
                    if (url.startsWith("weixin://") || url.startsWith("mqqwpa://") || url.startsWith("alipays://")) {
                        if (url.startsWith("alipays://")) {
                            deeplinkType = 3;
                            deeplinkTypeName = "ALIPAY";
                        } else if (url.startsWith("mqqwpa://")) {
                            deeplinkType = 1;
                            deeplinkTypeName = "QQ";
                        } else {
                            deeplinkType = 0;
                            deeplinkTypeName = "WX";
                        }
                        // If no installed app can handle the URL, the _NO_ key is reported, the
                        // type is reset, and true is returned without launching anything.
                        if (!AppPackageUtils.canHandleUrl(context, url)) {
                            AdLogger.e("Ch4omeLite", "has no weixin!");
                            reportEvent("", "REPORT_USER_STAYIN${SRC}_NO_${SRC}".replace("${SRC}", deeplinkTypeName), "NONE");
                            deeplinkType = -1;
                            return true;
                        } else {
                            AdLogger.e("Ch4omeLite", "match weixin!");
                            // Queued reports: MEANTIME at 1 ms, SHORT at 5000 ms, the order-fans
                            // report with the base key at 10000 ms, and LONG at 15000 ms.
                            // handleBack cancels any that have not fired, and the stay clock
                            // starts now.
                            sendDelayedMessage(-268435454, "REPORT_USER_STAYIN${SRC}".replace("${SRC}", deeplinkTypeName), 10000);
                            sendDelayedMessage(-268435455, "REPORT_USER_STAYIN${SRC}_MEANTIME".replace("${SRC}", deeplinkTypeName), 1);
                            sendDelayedMessage(-268435455, "REPORT_USER_STAYIN${SRC}_SHORT".replace("${SRC}", deeplinkTypeName), 5000);
                            sendDelayedMessage(-268435455, "REPORT_USER_STAYIN${SRC}_LONG".replace("${SRC}", deeplinkTypeName), 15000);
                            stayStartTime = System.currentTimeMillis();
                        }

                    } else if (url.startsWith("tel:")) {
                        // Tel links queue three reports at 1, 5000 and 10000 ms without setting a
                        // deeplink type, then open through the generic ACTION_VIEW below.
                        AdLogger.e("Ch4omeLite", "match dealer protocol!");
                        sendDelayedMessage(-268435452, "REPORT_USER_STAYINDEALER_MEANTIME", 1);
                        sendDelayedMessage(-268435452, "REPORT_USER_STAYINDEALER_SHORT", 5000);
                        sendDelayedMessage(-268435452, "REPORT_USER_STAYINDEALER", 10000);
                        //tel protocol
                    } else {
                        // For other schemes, flagged ads report the click, and the opened-deeplink
                        // hook runs only if some app can handle the URL.
                        if (adsObject != null && (adsObject.hasExpFeature("100169") || adsObject.hasExpAddOn("100001"))) {
                            adsObject.onClickedReport();
                            if (AppPackageUtils.canHandleUrl(context, url)) {
                                WebUtils.onDeeplinkOpened(adsObject, context, url);
                            }
                        }
                    }
                    try {
                        if (url.startsWith("weixin://")) {
                            // For the first app scheme, pay-path URLs or interaction type 3 open
                            // the URL itself. Otherwise only the app's launch intent for a fixed
                            // package is started, and the URL's path is not used.
                            if (url.startsWith("weixin://wap/pay") || (adsObject != null && adsObject.getInteractionType() == 3)) {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                                viewIntent.setData(Uri.parse(url));
                                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(viewIntent);
                            } else {
                                Intent wxIntent = AppPackageUtils.getLaunchIntent(context, "com.tencent.mm");
                                if (wxIntent != null) {
                                    context.startActivity(wxIntent);
                                }
                            }
                        } else {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                            viewIntent.setData(Uri.parse(url));
                            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(viewIntent);
                        }

                    } catch (Exception ee) {
                        // The jump failure is reported only while a label is set, which may be
                        // left over from an earlier app jump.
                        if (!TextUtils.isEmpty(deeplinkTypeName)) {
                            reportEvent("", "REPORT_USER_STAYIN${SRC}_JUMP_FAILED".replace("${SRC}", deeplinkTypeName), "NONE");
                        }
                        //cannot match an activity
                        AdLogger.d("Ch4omeLite", "failed to load Activity!");
                        ee.printStackTrace();
                        ErrorReporter.report(this, "exp_Ch4omeLite_shouldOverrideUrlLoading", ee.getMessage(), ee);
                    }
                    return true;
                }

                // Reached after the custom-scheme branch, so the web view does not load that URL.
                return true;
            }
        } catch (Exception ee) {
            // Returning false here hands the URL back to the web view to load.
            ee.printStackTrace();
            AdLogger.d("Ch4omeLite", "catch error in shouldOverrideUrlLoading, report an error!");
            reportEvent(currentUrl, "REPORT_LANDPAGE_ERR_OVERRIDE_URL", "In shouldOverrideUrlLoading() ==> " + ee.getMessage(), true);
            return false;
        }
    }

    /**发送延迟上报的消息*/
    private void sendDelayedMessage(int type, String key, int delayMillis) {
        // The message holds this client in obj, so the handler keeps the client reachable until
        // delivery or handleBack's removal.
        Message msg = Message.obtain();
        msg.what = type;
        msg.obj = this;
        Bundle bundle = new Bundle();
        bundle.putString("op1", key);
        msg.setData(bundle);
        messageHandler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * Reports BADURL with the failing URL as both op2 and op3 and notifies the listener. Unlike
     * onHttpError, it leaves loadingLandPage set.
     */
    public void onReceivedError2(String failingUrl) {
        try {
            if (adsObject != null) {
                reportEvent(failingUrl, "REPORT_LANDPAGE_BADURL", failingUrl);
            }
            if (loadListener != null) {
                loadListener.onLoadFail();
            }

        } catch (Exception ee) {
            ee.printStackTrace();
            AdLogger.d("Ch4omeLite", "catch error in onReceivedError, report an error!");
            reportEvent(currentUrl, "REPORT_LANDPAGE_ERR_RECEIVED_ERROR", "In onReceivedError() ==> " + ee.getMessage(), true);
        }

    }

    public void onTraceJsLoading(String url) {
        // The pattern accepts three CDN host variants; its dots are unescaped, so each also
        // matches any character.
        if (url != null && url.matches(".*//cdn.(adcash|adsdk|adcashplus).example/trace/trace.js.*") && adsObject != null) {
            reportEvent(currentUrl, "REPORT_TRACEJS_WILL_LOAD", "NONE");
        }
    }

    /**
     * Example: 404 reports REPORT_LANDPAGE_404, then REPORT_LANDPAGE_ERR_404 with forced page-view
     * parameters. Clearing loadingLandPage makes onPageFinished2 ignore the next finish.
     */
    public void onHttpError(String failingUrl, int httpError) {
        try {
            AdLogger.d("Ch4omeLiteLite", "webpage dead with response code " + httpError);
            loadingLandPage = false;
            String reportKey = "REPORT_LANDPAGE_" + httpError;

            if (adsObject != null) {
                reportEvent(failingUrl, reportKey, failingUrl);
                reportEvent(failingUrl, "REPORT_LANDPAGE_ERR_" + httpError, failingUrl, true);
            }

            if (loadListener != null) {
                loadListener.onLoadFail();
            }

        } catch (Exception ee) {
            ee.printStackTrace();
            AdLogger.d("Ch4omeLite", "catch error in onReceivedError, report an error!");
            reportEvent(currentUrl, "REPORT_LANDPAGE_ERR_RECEIVED_HTTP_ERROR", "In onReceivedError() ==> " + ee.getMessage(), true);
        }
    }

    public void onReceivedTitle2(String title) {
        if (receiveTitle) {
            try {
                // Titles that are longer than 14 characters and start with "data:text/html" are
                // dropped. A null title throws and is reported by the catch.
                if (title.length() > 14 && title.substring(0, 14).equals("data:text/html")) {
                    return;
                }
                if (loadListener != null) {
                    loadListener.onTitleAvailable(title);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                AdLogger.d("Ch4omeLite", "catch error in onReceivedTitle, report an error!");
                reportEvent(currentUrl, "REPORT_LANDPAGE_ERR_RECEIVED_TITLE", "In onReceivedTitle() ==> " + ee.getMessage(), true);
            }
        }
    }

    /**
     * Progress is only passed on to the listener, with no state kept here.
     */
    public void onProgressChanged(int newProgress) {
        if (loadListener != null) {
            loadListener.onProgressChanged(newProgress);
        }
    }

    /**
     * Download clicks from the page take the same path as startDownload.
     */
    public void onDownloadClicked(String url) {
        startDownload(url);
    }

    /**
     * 处理微信分享二维码,sdk私有方法
     */
    public boolean handleWxQrcode(int imgType, String url) {
        // Types 5 and 8 are always consumed. A dialog with a single cancel button, whose click
        // does nothing, is shown only when the URL carries the marker. Other types return false.
        switch (imgType) {
            case 5:
            case 8:
                if (url!= null&& url.contains("imgType=wxQrcode")) {
                    DialogButton cancelButton = new DialogButton("取消", new DialogButton.DialogButtonListener() {
                        @Override
                        public void onClick() {
                        }
                    });
                    ListDialog listDialog = new ListDialog(context);
                    listDialog.addItem(cancelButton);
                    listDialog.show();
                }
                return true;
        }
        return false;
    }

    /**
     * Should be set before loadUrl, or BEGIN is skipped. It is also handed to the JSCallback so
     * the JS bridge sees the same ad.
     */
    public void setAdsObject(AdsObject adsObject) {
        this.adsObject = adsObject;
        if (jsCallback != null) {
            jsCallback.setDatamodel(adsObject);
        }
    }

    public void setLoadListener(LandPageListener listener) {
        loadListener = listener;
    }

    private boolean isRedirect(String url) {
        return !isCurrentUrl(url);
    }

    public boolean isCurrentUrl(String url) {
        // True when the URL equals currentUrl or equals it after dropping its last character.
        if (url != null && (url.equals(currentUrl) || url.substring(0, url.length() - 1).equals(currentUrl))) {
            return true;
        }
        return false;
    }

    /**
     * The shorter overloads default to no forced page-view parameters and a null event, which
     * becomes "lpload".
     */
    public void reportEvent(String url, String key, String op3) {
        reportEvent(url, key, op3, false, null);
    }

    public void reportEvent(String url, String op1, String op3, boolean forcePV) {
        reportEvent(url, op1, op3, forcePV, null);
    }

    public void reportEvent(String url, String op1, String op3, boolean forcePV, String event) {

        // A local copy keeps the whole report on one ad object.
        AdsObject adsObject = this.adsObject;

        if (adsObject != null) {
            long timestamp = System.currentTimeMillis();
            Map<String, String> params = new HashMap<>();
            // Forced reports add the layer, the domain taken from the URL, and the source.
            if (forcePV) {
                params.put("opt_lyr", "android_cpc_sdk_lpload");
                params.put("opt_domain", NetworkReporter.getDomain(url));
                params.put("opt_source", "cpc");
            }
            params.put("op1", op1);
            // String.valueOf turns a null URL into "null". op3 is omitted when empty or "NONE".
            params.put("op2", String.valueOf(url));
            if (!TextUtils.isEmpty(op3) && !"NONE".equals(op3)) {
                params.put("op3", op3);
            }
            String memberId = (String) adsObject.getStash("memberid");
            if (!TextUtils.isEmpty(memberId)) {
                params.put("opt_memberid", memberId);
            }
            if (!TextUtils.isEmpty(adsObject.getAppName())) {
                params.put("opt_appname", adsObject.getAppName());
            }
            if (!TextUtils.isEmpty(adsObject.getPackageName())) {
                params.put("opt_package", adsObject.getPackageName());
            }
            // Example: a click at 1000 and a report at 4500 send "3500"; a click time of 0 or less
            // sends no value.
            if (adsObject.mClickTime > 0) {
                params.put("opt_click_to_now", String.valueOf(timestamp - adsObject.mClickTime));
            }
            if (adsObject.native_material != null) {
                params.put("opt_siteid", String.valueOf(adsObject.native_material.site_id));
                params.put("opt_site_target_type", String.valueOf(adsObject.native_material.site_target_type));
            }
            params.put("opt_webview_type", webViewType);
            if (deeplinkType != -1) {
                params.put("opt_deeplink_type", String.valueOf(deeplinkType));
            }


            if (TextUtils.isEmpty(event)) {
                event = "lpload";
            }
            NetworkReporter.report(context, adsObject, event, params);
        }
    }

    /**
     * Sent from the delayed stay message. Without an ad object the field access throws, and the
     * general catch reports it.
     */
    public void reportOrderFans() {
        try {
            if (false) {
                throw (NoSuchMaterialException) null;
            }

            Map<String, String> orderFansParams = new ReportParams.ReportParamsBuilder()
                    .append("site_id", adsObject.getNativeMaterial().site_id)
                    .append("idea_id", adsObject.getNativeMaterial().idea_id)
                    .append("search_id", adsObject.search_id)
                    .append("type", deeplinkType)
                    .getMap();
            InciteRequester.getInstance().request("https://adv-site-api.adsdk.example/external/site/order-fans", orderFansParams,
                    new InciteRequester.InciteResponseCallback<String>() {
                        @Override
                        public void onSuccess(String response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // optInt gives 0 when code is missing, so a missing code is
                                // reported just like {"code":500}. Unparsable responses are only
                                // printed.
                                int code = jsonObject.optInt("code");
                                if (code != 200) {
                                    ErrorReporter.report(this, "JY_REQUEST_ERROR", code + "", null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } catch (NoSuchMaterialException e) {
            e.printStackTrace();
            ErrorReporter.report(this, "NoSuchMaterialException_X5WebView_reportWX2JingYu", e.getMessage(), e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(this, "exp_X5WebView_reportWX2JingYu", e.getMessage(), e);
        }


    }

    /**
     * Detaching the load listener keeps download progress from reaching a page that has exited.
     * EXIT is reported only with an ad object.
     */
    public void onExit() {
        if (progressListener != null) {
            progressListener.setLoadListener(null);
        }

        if (adsObject != null) {
            reportEvent(currentUrl, "REPORT_LANDPAGE_EXIT", "NONE");
        }
    }

    /**
     * Lifecycle status strings are forwarded only to the JS bridge.
     */
    public void onLifeCycle(String status) {
        if (jsCallback != null) {
            jsCallback.loadLifeCycle(status);
        }
    }

    public JSCallback getJsCallback() {
        return jsCallback;
    }

    public void startDownload(String url) {

        // Without an ad object, the URL is handed to the system viewer with no tracking. A failure
        // to start the viewer is reported and not passed to the caller.
        if (adsObject == null) {
            AdLogger.d("Ch4omeLite", "load APK install without bundle ???");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception ee) {
                ErrorReporter.report(this, "exp_X5WebView_startDownload", ee.getMessage(), ee);
            }
        } else {
            // Flagged ads report the click before any download work.
            if (adsObject.hasExpFeature("100169") || adsObject.hasExpAddOn("100001")) {
                adsObject.onClickedReport();
            }

            reportEvent(currentUrl, "WEBVIEW_DOWNLOAD_START", "");

            try {
                String pkgName = adsObject.getPackageName();
                // An installed app is launched instead of downloading; the awaken notice is shown
                // unless the ad asks for a quiet awaken.
                if (AppPackageUtils.isAppInstalled(context, pkgName)) {
                    DownloadUiHelper.notifyAwaken(context, !adsObject.isAwakenQuietly());
                    new IntentJumper.IntentJumperBuilder().jumpLauncher(context, adsObject, adsObject.search_id, pkgName).jump();
                    ClickTracker.track(context, adsObject);
                } else {
                    // The download key comes from the URL, and the URL is stashed on the ad so
                    // later steps can find it.
                    String actKey = adsObject.getDownloadKey(url);
                    adsObject.putStash("landpage_download_url", url);
                    if (!adsObject.hasExpFeature("822775")) {
                        // 未命中实验时不直接下载，交由监听方弹出确认
                        if (loadListener != null) {
                            // The bundle carries the key and URL so the listener's confirmation
                            // can resume the download.
                            Bundle bundle = new Bundle();
                            bundle.putString("downloadKey", actKey);
                            bundle.putString("landpage_download_url", url);
                            loadListener.showSuperviseDialog(bundle);
                        }

                    } else {
                        // A stored entry that is fully downloaded skips the download and goes
                        // straight to the package installer with its stored path.
                        DownloadEntity entity = (DownloadEntityStore.getInstance(context).query(actKey));
                        if (entity != null && DownloadStatusChecker.isDownloaded(entity)) {
                            DownloadReporter.report(adsObject, "REPORT_DOWNLOAD_NOT_INSTALLED");
                            File downloadFile = new File(entity.storagePath, entity.fileName);

                            new IntentJumper.IntentJumperBuilder()
                                    .jumpPmInstall(context, adsObject, adsObject.getSearchID(), downloadFile.getAbsolutePath())
                                    .jump();
                        } else {
                            // This manager is set up from the ad's own download URL, not the
                            // clicked URL; a finished file there also goes to the installer.
                            DownloadManager dman = adsObject.initDman(context, adsObject.getDownloadUrl());
                            if (dman.isDownloadFinish()) {

                                DownloadReporter.report(adsObject, "REPORT_DOWNLOAD_NOT_INSTALLED");
                                File downloadFile = new File(dman.getCurrentDownloadPath());
                                new IntentJumper.IntentJumperBuilder()
                                        .jumpPmInstall(context, adsObject, adsObject.getSearchID(), downloadFile.getAbsolutePath())
                                        .jump();
                            } else {

                                if (loadListener != null) {
                                    // The listener hears of the start before any manager is reused
                                    // or built.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("downloadKey", actKey);
                                    bundle.putString("landpage_download_url", url);
                                    loadListener.onDownloadFileStart(bundle);
                                }

                                // 已存在对应的下载管理器时直接复用
                                DownloadManager existDman = DownloadManager
                                        .getDownloadMan(adsObject.getDownloadKey(url));
                                if (existDman != null) {
                                    // 查找已挂载的进度监听，避免重复挂载

                                    boolean addDownloadProgressAware = false;
                                    // The last DownloadProgressListener found is reused. Whether
                                    // any DownloadProgressAware is attached is passed to a new
                                    // listener.
                                    List<DownloadManager.DownloadProgressCallback> dprList = existDman.getDownloadProgressListener();
                                    if (dprList != null) {
                                        for (int i = 0; i < dprList.size(); i++) {
                                            DownloadManager.DownloadProgressCallback value = dprList.get(i);
                                            if (value instanceof DownloadProgressListener) {
                                                progressListener = (DownloadProgressListener) value;
                                            } else if (value instanceof DownloadProgressAware) {
                                                addDownloadProgressAware = true;
                                            }
                                        }
                                    }
                                    // A listener kept from an earlier call on this client also
                                    // skips creation, even if the manager's list did not hold it.
                                    if (progressListener == null) {
                                        progressListener = new DownloadProgressListener(adsObject,
                                                existDman, hashCode(), addDownloadProgressAware);
                                        existDman.setDownloadProgressListener(progressListener);
                                    }

                                    progressListener.setLoadListener(loadListener);
                                    // Idle or stopped managers start with a report. A running one
                                    // is paused, so a second click pauses it. Other states are
                                    // left alone.
                                    if (existDman.getDownloadManStatus() == DownloadManager.STATUS_IDLE
                                            || existDman.getDownloadManStatus() == DownloadManager.STATUS_STOPPED) {
                                        Map<String, Object> customMap = new HashMap<String, Object>();
                                        if (existDman != null) {
                                            customMap.put("opt_downloadPath", "" + existDman.getCurrentDownloadPath());
                                        }
                                        DownloadReporter.report(adsObject, "REPORT_DOWNLOAD_START", customMap);
                                        existDman.startDownload(context, "");
                                    } else if (existDman.getDownloadManStatus() == DownloadManager.STATUS_RUNNING) {
                                        existDman.setPauseState();
                                    }
                                } else {
                                    // A file name is made from the URL, with a random UUID as
                                    // fallback and an apk extension.
                                    String fileName = DownloadFileNames.create(
                                            url, "", "application/octet-stream",
                                            UUID.randomUUID().toString(),
                                            "apk");
                                    Map<String, Object> customMap = new HashMap<String, Object>();
                                    customMap.put("MAP_KEY_SEARCH_ID", adsObject.getSearchID());
                                    customMap.put("MAP_KEY_IDEA_ID", adsObject.getIdeaId());
                                    customMap.put("MAP_KEY_FEATURE_ID", adsObject.getExpFeature());
                                    // Member id, install attributes and play type come from the
                                    // ad's stash and getters; the auto-open keys are added only
                                    // under the feature flag.
                                    customMap.put("MAP_KEY_MEMBER_ID", adsObject.getStash("memberid"));
                                    customMap.put("MAP_KEY_INSTALL_ATTR", adsObject.getStash("installAttr"));

                                    customMap.put("MAP_KEY_PLAY_TYPE", adsObject.getPlayType());
                                    if (adsObject.hasExpFeature("592054")) {
                                        customMap.put("key_auto_open_app_packagename", adsObject.getPackageName());
                                        customMap.put("key_auto_open_app_dpurl", adsObject.getDpUrl());
                                        customMap.put("key_auto_open_app_market_url", adsObject.getMarketDpUrl());
                                    }
                                    DownloadManager dman1 = DownloadManager.builder(context.getApplicationContext())
                                            .fileName(fileName)
                                            .downloadUrl(url)
                                            .appName(adsObject.getAppName())
                                            .packageName(adsObject.getPackageName())
                                            .logoUrl(adsObject.getNativeMaterial().app_logo)
                                            .customMap(customMap)
                                            .downloadKey(adsObject.getDownloadKey(url))
                                            .build();

                                    // The built manager may already be running, in which case it
                                    // is only logged and not restarted.
                                    if (dman1.getDownloadManStatus() == DownloadManager.STATUS_IDLE
                                            || dman1.getDownloadManStatus() == DownloadManager.STATUS_STOPPED) {
                                        Map<String, Object> customMap1 = new HashMap<String, Object>();
                                        customMap1.put("opt_downloadPath", "" + dman1.getCurrentDownloadPath());
                                        DownloadReporter.report(adsObject, "REPORT_DOWNLOAD_START", customMap1);
                                        dman1.startDownload(context, "");
                                    } else {
                                        AdLogger.log("Ch4omeLite", "Already started???");
                                    }

                                    // A progress listener is attached only when the manager
                                    // differs from the last one built here, which keeps callbacks
                                    // from doubling.
                                    if (dman1 != currentDownload) {
                                        currentDownload = dman1;
                                        progressListener = new DownloadProgressListener(adsObject, dman1, hashCode(), false);
                                        progressListener.setLoadListener(loadListener);
                                        dman1.setDownloadProgressListener(progressListener);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                String errMsg = e.getMessage();
                // An exception without a message is reported by its class name.
                if (errMsg == null) {
                    if (e.getClass().getName() == null) {
                        errMsg = "unknown";
                    } else {
                        errMsg = e.getClass().getName();
                    }
                }
                DownloadReporter.reportError(adsObject, errMsg);
                e.printStackTrace();
            }
        }
    }

    private void injectTraceScripts(String url) {
        // Runs on every page finish that passes the guards, so scripts are injected again on each
        // one. Nothing is injected when tracing is disabled.
        if (currentUrl != null && !AppPackageUtils.isTraceDisabled(adsObject)) {
            WebUtils.injectScript(webView, "//cdn.adsdk.example/trace/trace.js?auto=1");
            WebUtils.injectScript(webView, "https://static-oss.adnews.example/npm/performance/performance.js");
            if (adsObject != null) {
                reportEvent(url, "REPORT_TRACEJS_PREPARE", "NONE");
            }
        }
    }
}
