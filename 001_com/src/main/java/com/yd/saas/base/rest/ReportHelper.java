/*
 * The SDK's event reporter (the class was not in the tree), written from its callers. The SDK
 * reports requests, fills, displays and clicks to its own report server, an ad service whose
 * address is not in the tree and which is not rebuilt: each event is built and written to the log
 * only. The bidding win/loss notice is the exception: its URL comes with the bidding answer
 * (nurl/lurl), so that one is really requested.
 */
package com.yd.saas.base.rest;

import android.text.TextUtils;

import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.http.HttpCallbackBytesListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Each event is built as a JSONObject and passed to report, which writes it to the log.
 * reportSDKBidding is the only method here that makes a network call.
 */
public class ReportHelper {
    private static final String TAG = "YdSDK-Report";
    private static ReportHelper instance;

    /**
     * The class lock is taken only while no instance is stored; later calls return the stored one
     * without locking.
     */
    public static ReportHelper getInstance() {
        if (instance == null) {
            synchronized (ReportHelper.class) {
                if (instance == null) {
                    instance = new ReportHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 渠道请求
     */
    public void reportRequest(String key, String uuid, AdSource adSource, int adCount) {
        JSONObject event = sourceEvent("request", key, uuid, adSource);
        // The request event is the per-source base with the requested ad count added.
        put(event, "ad_count", adCount);
        report(event);
    }

    /**
     * 渠道返回
     */
    public void reportResponse(String key, String uuid, AdSource adSource) {
        JSONObject event = sourceEvent("response", key, uuid, adSource);
        // response_time is added only when a source is given. A null source yields an event that
        // holds just the name, key and uuid.
        if (adSource != null) {
            put(event, "response_time", adSource.responseTime);
        }
        report(event);
    }

    /**
     * 曝光
     */
    public void reportDisplay(String key, String uuid, AdSource adSource) {
        report(sourceEvent("display", key, uuid, adSource));
    }

    /**
     * 点击
     */
    public void reportClick(String key, String uuid, AdSource adSource) {
        report(sourceEvent("click", key, uuid, adSource));
    }

    /**
     * 接入方调用展示
     */
    public void reportRequestShow(AdSource adSource) {
        // The show, fill and place_request events pass null key and uuid, and put leaves those
        // fields out of the JSON.
        report(sourceEvent("request_show", null, null, adSource));
    }

    /**
     * 广告位填充(管理器选中了广告源)
     */
    public void reportFullAd(AdSource adSource) {
        report(sourceEvent("fill", null, null, adSource));
    }

    /**
     * 广告位请求(拉取策略后)
     */
    public void reportRequestAd(AdSource adSource) {
        report(sourceEvent("place_request", null, null, adSource));
    }

    /**
     * 填充失败，附各广告源的失败信息
     */
    public void reportFillFail(String reqId, String placeId, String groupId, String testId, List errInfos, String trackId) {
        JSONObject event = new JSONObject();
        put(event, "event", "fill_fail");
        put(event, "req_id", reqId);
        put(event, "place_id", placeId);
        put(event, "group_id", groupId);
        put(event, "test_id", testId);
        put(event, "track_id", trackId);
        JSONArray errors = new JSONArray();
        if (errInfos != null) {
            // Entries that are not ErrorInfo are skipped. A null list still yields an empty errors
            // array, so the event always has that field.
            for (Object o : errInfos) {
                if (o instanceof ErrorInfo) {
                    ErrorInfo info = (ErrorInfo) o;
                    JSONObject item = new JSONObject();
                    put(item, "adv_id", info.adv_id);
                    put(item, "tagid", info.tagid);
                    put(item, "code", info.code);
                    put(item, "msg", info.msg);
                    errors.put(item);
                }
            }
        }
        put(event, "errors", errors);
        report(event);
    }

    /**
     * SDK竞价的胜出/落败通知：请求竞价返回中的 nurl/lurl(宏已替换)
     */
    public void reportSDKBidding(AdSource adSource) {
        // A null source or an empty URL sends nothing. The URL is requested as given, and both
        // callbacks only log, so a failed notice is not retried.
        if (adSource == null || TextUtils.isEmpty(adSource.biddingUrl)) {
            return;
        }
        LogcatUtil.d(TAG, "bidding notice: " + adSource.biddingUrl);
        AdHttpUtils.getInstance().doGet(adSource.biddingUrl, new HttpCallbackBytesListener() {
            @Override
            public void onSuccess(byte[] bytes) {
                LogcatUtil.d(TAG, "bidding notice sent");
            }

            @Override
            public void onError(Exception e) {
                LogcatUtil.d(TAG, "bidding notice error: " + e.getMessage());
            }
        });
    }

    /**
     * SDK 初始化
     */
    public void reportSDKInit() {
        JSONObject event = new JSONObject();
        put(event, "event", "sdk_init");
        put(event, "app", DeviceUtil.getAppInfo());
        report(event);
    }

    /**
     * Common base for per-source events. Fields with null values are left out, so events without a
     * source carry only the event name and any non-null key or uuid.
     */
    private JSONObject sourceEvent(String name, String key, String uuid, AdSource adSource) {
        JSONObject event = new JSONObject();
        put(event, "event", name);
        put(event, "key", key);
        put(event, "uuid", uuid);
        if (adSource != null) {
            put(event, "req_id", adSource.req_id);
            put(event, "place_id", adSource.place_id);
            put(event, "group_id", adSource.group_id);
            put(event, "test_id", adSource.test_id);
            put(event, "track_id", adSource.track_id);
            put(event, "adv_id", adSource.adv_id);
            put(event, "tagid", adSource.tagid);
            // When the price is not positive, the floor is reported instead: price 0 with bidfloor
            // 5 reports 5, while price 8 reports 8.
            put(event, "price", adSource.price > 0 ? adSource.price : adSource.bidfloor);
        }
        return event;
    }

    /**
     * putOpt skips a null value. Any exception, such as org.json rejecting a NaN or infinite
     * number, is swallowed so one bad field never stops the event.
     */
    private static void put(JSONObject object, String name, Object value) {
        try {
            object.putOpt(name, value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sink for every event except the bidding notice: the event is written to the log under the
     * YdSDK-Report tag and goes nowhere else.
     */
    private void report(JSONObject event) {
        LogcatUtil.d(TAG, event.toString());
    }
}
