/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.saas.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 一个广告位的策略：瀑布流广告源、竞价广告源、兜底广告源和各项超时。
 */
public class AdPlace {
    public String place_id;
    public String req_id;
    public String group_id;
    public String test_id;
    public String track_id;
    public int all_time;        // 整体超时(毫秒)
    public int cache_time;      // 策略缓存时间(秒)
    public int timeout;         // 单层超时(毫秒)
    public int api_timeout;     // 竞价超时(毫秒)
    public int request_num;     // 每层并发数
    public int cacheValidTime;  // 广告缓存有效时间(毫秒)
    public boolean has_api_bid;
    public boolean has_sdk_bid;
    public boolean has_bottom_ad;
    public boolean apiBidRetrun;  // API竞价已返回结果
    public boolean sdkBidRetrun;  // SDK竞价已返回结果
    public boolean isOpenCache;
    public boolean isOnlyBottomAd;
    public boolean isOnlySdkBid;
    public boolean isOnlyApiBid;
    /**
     * The three lists start empty, so callers can loop over them without a null check. locationMap
     * has no initial value and stays null until something sets it.
     */
    public List<AdSource> ad_sources = new ArrayList<>();
    public List<AdSource> bid_ad_sources = new ArrayList<>();
    public List<AdSource> bottom_ad_sources = new ArrayList<>();
    public Map locationMap;
}
