/*
 * Fetches, caches and parses the per-placement strategy that decides which ad sources to try.
 * requestConfig first looks for a timestamped copy stored in SPUtil under the place id plus "_cs".
 * It replays that copy through handleResponse while the copy is younger than the strategy's
 * cache_time; otherwise fetchConfig posts an encrypted request and, on a usable response, parses
 * it and stores a fresh copy. handleResponse turns the "adplace" object into an AdPlace whose
 * three source lists come from parseAdSources, which can load adapter classes by reflection
 * through registerAdapter. Request reports go out through ReportHelper on success and on most
 * failure paths. reqSDKBid separately posts a bid request built by buildBidBody and passes the
 * parsed reply straight to its listener.
 */
package com.yd.saas.base.rest;

import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.listener.SdkBidListener;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.http.NetDataUtils;
import com.yd.saas.config.utils.AesUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：策略的处理类
 */
public class ConfigHelper {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static ConfigHelper instance;

    /**
     * Builds one AdSource per array entry; values the server omits fall back to optInt and
     * optString defaults (0 or empty), except skip and is_download, which default to "S".
     */
    private synchronized List<AdSource> parseAdSources(JSONObject data, JSONObject adplace,JSONArray sourceArray,
                                                       String pre,String track_id) {
        List<AdSource> thisSources = new ArrayList<>();
        for (int i = 0; i < sourceArray.length(); i++) {
            AdSource _adSource = new AdSource();
            JSONObject item = sourceArray.optJSONObject(i);
            _adSource.adv_id = item.optInt("adv_id");
            _adSource.mAdv_id = item.optInt("adv_id");
            _adSource.app_id = item.optString("app_id");
            _adSource.app_key = item.optString("app_key");
            _adSource.slot_id = item.optString("slot_id");
            _adSource.bidfloor = item.optInt("bidfloor");
            _adSource.tagid = item.optString("tagid");
            _adSource.mTagid = item.optString("tagid");
            _adSource.price = item.optInt("price");
            _adSource.skip =  item.optString("skip","S");//S:跳过，F：不跳过
            _adSource.is_download =  item.optString("is_download","S");//S:开始时预下载，F：不预下载
            // The index keeps the server's order: the third entry gets sequence 2, restarting at 0
            // for each of the three lists.
            _adSource.sequence = i;
            _adSource.req_id = data.optString("req_id");
            _adSource.group_id = adplace.optString("group_id");
            _adSource.place_id = adplace.optString("place_id");
            _adSource.test_id = adplace.optString("test_id");
            _adSource.track_id = track_id;
            //内置渠道typeKey，按adv_id区分
            switch (_adSource.adv_id) {
                case 1:
                    _adSource.typeKey = "头条" + pre;
                    break;
                case 2:
                    _adSource.typeKey = "广点通" + pre;
                    break;
                case 3:
                    _adSource.typeKey = "快手" + pre;
                    break;
                case 4:
                    _adSource.typeKey = "京准通" + pre;
                    break;
                case 5:
                    _adSource.typeKey = "s2s" + pre;
                    break;
                case 6:
                    _adSource.typeKey = "百度" + pre;
                    break;
                case 7:
                    _adSource.typeKey = "Sigmob" + pre;
                    break;
                case 8:
                    _adSource.typeKey = "GroMore" + pre;
                    break;
                case 9:
                    _adSource.typeKey = "TopOn" + pre;
                    break;
                case 10:
                    _adSource.typeKey = "QTT" + pre;
                    break;
                case 11:
                    _adSource.typeKey = "MTG" + pre;
                    break;
                case 12:
                    _adSource.typeKey = "XM" + pre;
                    break;
                case 13:
                    _adSource.typeKey = "HW" + pre;
                    break;
                case 14:
                    _adSource.typeKey = "OPPO" + pre;
                    break;
                case 15:
                    _adSource.typeKey = "ADHUB" + pre;
                    break;
                case 16:
                    _adSource.typeKey = "MS" + pre;
                    break;

                //开屏广告，广点通
                case 502:
                    // For these built-in classes the class name doubles as typeKey, and the class
                    // is loaded and registered as soon as the strategy is parsed.
                    _adSource.customClassName = "com.yd.saas.gdt.GdtSpreadCustomAdapter";
                    _adSource.typeKey = _adSource.customClassName + pre;
                    registerAdapter(_adSource);
                    break;

                //开屏广告，穿山甲
                case 501:
                    _adSource.customClassName = "com.yd.saas.tt.TtSpreadCustomAdapter";
                    _adSource.typeKey = _adSource.customClassName + pre;
                    registerAdapter(_adSource);
                    break;

                //开屏广告，百度
                case 506:
                    _adSource.customClassName = "com.yd.saas.bd.BdSpreadCustomAdapter";
                    _adSource.typeKey = _adSource.customClassName + pre;
                    registerAdapter(_adSource);
                    break;

                //开屏广告，快手
                case 503:
                    _adSource.customClassName = "com.yd.saas.ks.KSSpreadCustomAdapter";
                    _adSource.typeKey = _adSource.customClassName + pre;
                    registerAdapter(_adSource);
                    break;
                default:
                    _adSource.typeKey = "s2s" + pre;
                    break;
            }
            //外部继承进来的自定义SDK
            if (!TextUtils.isEmpty(item.optString("adapter_class"))) {
                _adSource.customClassName = item.optString("adapter_class");
                if (!TextUtils.isEmpty(_adSource.customClassName)) {
                    _adSource.typeKey = _adSource.customClassName + pre;
                    _adSource.customParameJson = item.optString("ext");
                    registerAdapter(_adSource);
                }
            }
            thisSources.add(_adSource);
        }
        return thisSources;
    }

    /**
     * 构建Body请求参数
     */
    private JSONObject buildRequestBody(String mPlaceId, String reqId) {
        // putOpt skips null values, so a null reqId or device section is simply left out of the
        // body.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.putOpt("id", reqId);
            requestBody.putOpt("version", "2.4.9");
            requestBody.putOpt("place_id", mPlaceId);
            requestBody.putOpt("app", DeviceUtil.getAppInfo());
            requestBody.putOpt("device", DeviceUtil.getDeviceInfo());
            // User-defined tags are added only when the custom map has been set.
            if (DeviceUtil.customMap != null) {
                JSONObject userDefined = new JSONObject(DeviceUtil.customMap);
                requestBody.putOpt("user_defined",userDefined);// 自定义标签
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * 构建竞价Body请求参数
     */
    private JSONObject buildBidBody(List<AdSource> adSourceList,String mPlaceId,int apiTimeout) {
        // group and test ids end up as those of the last source in the list; an empty list sends
        // them as empty strings with an empty imp array.
        String groupId = "";
        String testId = "";
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.putOpt("place_id", mPlaceId);

            JSONArray impArray = new JSONArray();
            for (AdSource adSource : adSourceList){
                groupId = adSource.group_id;
                testId = adSource.test_id;
                JSONObject impItem = new JSONObject();
                impItem.putOpt("bidfloor", adSource.bidfloor);
                impItem.putOpt("bidfloorcur", "CNY");

                //视频的尺寸
                JSONObject video = new JSONObject();
                video.putOpt("h", 1920);
                video.putOpt("w", 1080);
                video.putOpt("minduration", 5);
                video.putOpt("maxduration", 60);

                impItem.putOpt("video", video);
                impItem.putOpt("app_id", adSource.app_id);
                impItem.putOpt("tagid", adSource.tagid);
                impItem.putOpt("adv_id", adSource.adv_id);
                impItem.putOpt("buyer_id", adSource.buyer_id);
                impItem.putOpt("support_h265", true);
                impItem.putOpt("support_splash_zoomout", false);
                impItem.putOpt("sdk_info", adSource.sdk_info);
                impArray.put(impItem);
            }
            requestBody.putOpt("imp", impArray);

            requestBody.putOpt("app", DeviceUtil.getAppInfo());
            requestBody.putOpt("device", DeviceUtil.getDeviceInfo());

            JSONArray curArray = new JSONArray();
            curArray.put("CNY");
            requestBody.putOpt("cur",curArray);
            // Passed through unchanged; handleResponse defaults the strategy value to 3000 when
            // the server omits it.
            requestBody.putOpt("api_timeout", apiTimeout);

            requestBody.putOpt("version", "2.4.9");
            requestBody.putOpt("group_id", groupId);
            requestBody.putOpt("test_id", testId);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * 类路径注册自定义广告
     */
    private synchronized void registerAdapter(AdSource mAdSource) {
        try {
            // Invokes the class's static load(AdViewAdRegistry, Class) with a null receiver,
            // passing the registry singleton and the class itself; a missing class, a missing
            // method or an error inside load is logged and swallowed, so parsing continues.
            if(Class.forName(mAdSource.customClassName) != null){
                Class<?> class_ = Class.forName(mAdSource.customClassName);
                class_.getMethod("load", AdViewAdRegistry.class, Class.class).
                        invoke((Object) null, AdViewAdRegistry.getInstance(),class_);
                LogcatUtil.d(mAdSource.customClassName + "的load方法,注册成功");
            }
        } catch (Exception e) {
            LogcatUtil.e("执行" + mAdSource.customClassName + "的load方法异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求策略
     */
    private void fetchConfig(String mPlaceId, int width, int height, int adCount, final ApiSaaSListener apiSaaSListener, final String pre) {
        String apiUrl = "http://sdk.example:8080/server/config";
        LogcatUtil.d("YdSDK-API", "URL: "+ apiUrl);
        LogcatUtil.d("YdSDK-API", "请求的: " + mPlaceId);

        // The same request id goes into the body and into the failure reports, linking both to
        // this attempt.
        final String reqId = DeviceUtil.getReqID(mPlaceId);
        JSONObject body = buildRequestBody(mPlaceId,reqId);
        // The JSON body is encrypted by AesUtils before posting; the reply is decoded by
        // NetDataUtils.parseResponseNew.
        AdHttpUtils.getInstance().doPost(apiUrl, AesUtils.encrypt(body.toString()), new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String responseData) {
                LogcatUtil.d("YdSDK-API", "ResponseData: "+ responseData);
                JSONObject responseJSON = NetDataUtils.parseResponseNew(responseData);
                //解析服务器发送过来的数据包
                if (responseJSON != null) {
                    // Parsing runs before saving, so a code of -1 still produces a failure
                    // callback but is never stored as a reusable copy.
                    handleResponse(responseJSON, apiSaaSListener, pre, mPlaceId);
                    if (responseJSON.optInt("code",-1) == -1){
                        return;
                    }
                    //保存时间戳、策略
                    SPUtil.getInstance().putString(mPlaceId + "_cs",System.currentTimeMillis() + "," + responseData);
                    LogcatUtil.d("YdSDK-API", "保存策略成功");
                } else {
                    // An unreadable reply fails the request and reports it with the request id but
                    // empty group and test ids.
                    apiSaaSListener.onFailed("config response is null");
                    //上报广告请求
                    reportRequest(reqId,mPlaceId,"","");
                }
            }

            @Override
            public void onError(Exception e) {
                LogcatUtil.d("YdSDK-API", "req onError: "+ e.getMessage());
                //上报广告请求
                reportRequest(reqId,mPlaceId,"","");
                apiSaaSListener.onFailed("config response error:" + e.getMessage());
            }

            @Override
            public void onJump(String location) {
            }
        });
    }

    /**
     * 上报广告请求
     */
    private void reportRequest(String req_id,String place_id,String group_id,String test_id) {
        // A report entry carries only the identifiers; the remaining AdSource fields stay at their
        // defaults.
        AdSource _adSource = new AdSource();
        _adSource.req_id = req_id;
        _adSource.place_id = place_id;
        _adSource.group_id = group_id;
        _adSource.test_id = test_id;
        ReportHelper.getInstance().reportRequestAd(_adSource);
    }

    /**
     * 解析策略
     */
    private void handleResponse(JSONObject data, ApiSaaSListener apiSaaSListener, String pre, String mPlaceId) {
        // Set just before onSuccess, so an exception thrown by the listener's own success handler
        // is not turned into a second, failure callback.
        boolean parsed = false;
        try {
            // A reply with no "code" key fails without sending a request report.
            if (data == null || !data.has("code")) {
                apiSaaSListener.onFailed("Incorrect configuration information");
                return;
            }
            // A non-numeric code also yields the default -1 and is handled as a failure with a
            // report.
            int ret = data.optInt("code",-1);
            if (ret == -1) {
                reportRequest("",mPlaceId,"","");
                apiSaaSListener.onFailed("ret=="+ ret );
                return;
            }
            // If "adplace" is absent the next read throws, and the catch below turns that into the
            // generic failure.
            JSONObject adplace = data.optJSONObject("adplace");
            AdPlace ydAdPlace = new AdPlace();

            // A fresh track id is generated on every parse, including replays of a stored copy,
            // and is shared by all three source lists.
            String track_id = DeviceUtil.getReqID(mPlaceId);
            ydAdPlace.all_time = adplace.optInt("all_time");
            ydAdPlace.cache_time = adplace.optInt("cache_time");
            ydAdPlace.group_id = adplace.optString("group_id"); // 策略组id
            ydAdPlace.place_id = adplace.optString("place_id"); // 广告位id
            ydAdPlace.req_id = data.optString("req_id"); // 请求id
            ydAdPlace.test_id = adplace.optString("test_id"); // 测试id
            ydAdPlace.request_num = adplace.optInt("request_num");
            ydAdPlace.timeout = adplace.optInt("timeout");
            ydAdPlace.has_api_bid = adplace.optBoolean("has_api_bid");//是否开启API竞价
            // Measured in milliseconds; 3000 is used when the server omits it.
            ydAdPlace.api_timeout = adplace.optInt("api_timeout",3000);//API竞价最大时长

            //是否开启缓存
            if ("A".equals(adplace.optString("A","S"))){
                ydAdPlace.isOpenCache = true;
            }
            //缓存有效时间，分钟转为毫秒
            ydAdPlace.cacheValidTime = adplace.optInt("adv_cache_time") * 60 * 1000;
            ydAdPlace.track_id = track_id;

            //解析ad_sources
            List<AdSource> ad_sources = new ArrayList<>();
            // Each list is left empty rather than null when its array is missing or empty, so
            // callers can iterate without null checks.
            JSONArray sourceArray = adplace.optJSONArray("ad_sources");
            if (sourceArray != null && sourceArray.length() > 0) {
                List<AdSource> _ads = parseAdSources(data,adplace,sourceArray,pre,track_id);
                ad_sources.addAll(_ads);
            }
            ydAdPlace.ad_sources = ad_sources;

            //解析bid_ad_sources
            List<AdSource> bid_ad_sources = new ArrayList<>();
            JSONArray bid_ad_sourceArray = adplace.optJSONArray("bid_ad_sources");
            if (bid_ad_sourceArray != null && bid_ad_sourceArray.length() > 0){
                List<AdSource> _ads = parseAdSources(data,adplace,bid_ad_sourceArray,pre,track_id);
                bid_ad_sources.addAll(_ads);
            }
            ydAdPlace.bid_ad_sources = bid_ad_sources;

            //解析bottom_ad_sources
            List<AdSource> bottom_ad_sources = new ArrayList<>();
            JSONArray bottom_ad_sourceArray = adplace.optJSONArray("bottom_ad_sources");
            if (bottom_ad_sourceArray != null && bottom_ad_sourceArray.length() > 0){
                List<AdSource> _ads = parseAdSources(data,adplace,bottom_ad_sourceArray,pre,track_id);
                bottom_ad_sources.addAll(_ads);
            }
            ydAdPlace.bottom_ad_sources = bottom_ad_sources;

            //上报广告请求
            reportRequest(ydAdPlace.req_id,mPlaceId,ydAdPlace.group_id,ydAdPlace.test_id);

            parsed = true;
            apiSaaSListener.onSuccess(ydAdPlace);
        } catch (Throwable e) {
            //上报广告请求
            reportRequest("",mPlaceId,"","");
            e.printStackTrace();
            if (!parsed) {
                apiSaaSListener.onFailed("Incorrect configuration information");
            }
        }
    }

    /**
     * Created on the first call; the lock wraps construction only.
     */
    public static ConfigHelper getInstance() {
        if (instance == null) {
            synchronized (ConfigHelper.class) {
                instance = new ConfigHelper();
            }
        }
        return instance;
    }

    /**
     * Posts an encrypted bid request and gives the listener either the decoded reply or a failure
     * message; no request report is sent on this path.
     */
    public void reqSDKBid(List<AdSource> adSourceList,String mPlaceId,int apiTimeout,final SdkBidListener listener){
        String url = "http://sdk.example:8080/api/server_bidding";

        JSONObject body = buildBidBody(adSourceList,mPlaceId,apiTimeout);
        AdHttpUtils.getInstance().doPost(url, AesUtils.encrypt(body.toString()), new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String responseData) {
                LogcatUtil.d("YdSDK-API", "ResponseData: "+ responseData);
                JSONObject responseJSON = NetDataUtils.parseResponseNew(responseData);
                if (responseJSON != null){
                    listener.onSuccess(responseJSON);
                } else {
                    listener.onFailed("config response is null");
                }
            }

            @Override
            public void onError(Exception e) {
                LogcatUtil.d("YdSDK-API", "req onError: "+ e.getMessage());
                listener.onFailed("config response error:" + e.getMessage());
            }

            @Override
            public void onJump(String location) {

            }
        });
    }

    /**
     * 请求策略(过期、为空)
     */
    public void requestConfig(String mPlaceId, int width, int height , int adCount , final ApiSaaSListener apiSaaSListener, final String pre) {

        String content = "";
        try {
            // Read errors are ignored and treated like a missing copy.
            content = (String) SPUtil.getInstance().get(mPlaceId + "_cs","");
        } catch (Throwable e) {
        }

        // Debug mode or an empty store always forces a network fetch.
        if (LogcatUtil.isDebug || TextUtils.isEmpty(content)){
            LogcatUtil.d("YdSDK-API", "request strategies");
        } else {
            // Only exactly two comma-separated parts count as a valid copy; anything else falls
            // through to a fresh fetch.
            String[] split = content.split(",");
            long time = 0;
            if (split != null && split.length == 2){//时间戳 和 策略
                try {
                    // An unparsable timestamp leaves time at 0, which the next check treats as
                    // invalid.
                    time = Long.parseLong(split[0]);
                } catch (NumberFormatException e) {
                }
                JSONObject data = NetDataUtils.parseResponseNew(split[1]);

                if (time <= 0 || data == null || data.optInt("code",-1) == -1){
                    LogcatUtil.d("YdSDK-API", "strategies error reacquire");
                } else {
                    // With cache_time 600 the window is 600,000 ms, so a copy saved 300,000 ms ago
                    // is replayed; a difference of zero or less, such as after the clock moved
                    // back, forces a refetch.
                    Long diff = System.currentTimeMillis() - time;
                    JSONObject adplace = data.optJSONObject("adplace");

                    //未过期时使用缓存中的策略
                    if (diff > 0 && diff < adplace.optInt("cache_time") * 1000) {
                        // A replay goes through the same parsing and reporting as a fresh reply
                        // but does not rewrite the stored copy.
                        handleResponse(data, apiSaaSListener, pre, mPlaceId);
                        return;
                    }
                }
            } else {
                LogcatUtil.d("YdSDK-API", "sp strategies error reacquire");
            }
        }

        // Reached whenever no usable, unexpired copy was found.
        fetchConfig(mPlaceId,width,height,adCount,apiSaaSListener,pre);
    }
}
