/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.common.saas.bean;

import java.util.Map;

/**
 * 策略中的一个广告源(渠道 + 代码位)。作为 HashMap 的 key 时按对象本身区分，不重写 equals/hashCode。
 */
public class AdSource {
    public int adv_id;          // 渠道id
    /**
     * mAdv_id and mTagid are kept apart from adv_id and tagid, so changing the ids used to call
     * the channel does not change what the outside AdInfo reports.
     */
    public int mAdv_id;         // 原始渠道id，用于对外的 AdInfo
    public String app_id;
    public String app_key;
    public String slot_id;
    public String tagid;        // 渠道代码位
    public String mTagid;       // 原始代码位，用于对外的 AdInfo
    public int bidfloor;        // 底价
    public int price;           // 价格
    public String skip;         // S:渠道跳过，A:SDK自带跳过
    public String is_download;  // S:开始时预下载，F：不预下载
    public int sequence;        // 在策略列表中的顺序
    public String req_id;
    public String group_id;
    public String place_id;
    public String test_id;
    public String track_id;
    public String typeKey;      // 注册表中适配器的key，如 "广点通_7"
    public String customClassName;
    public String customParameJson;
    public int sumNum;          // 所在层的广告源数量
    public int adHierarchy;     // 所在层
    public int timeout;         // 竞价广告源的超时(毫秒)
    public long responseTime;   // 渠道返回耗时(毫秒)
    public boolean isSDKBidAd;
    public boolean isApiBidAd;
    public boolean isBottomAd;
    public String buyer_id;
    public String sdk_info;
    public String token;
    public String nurl;
    public String lurl;
    public String biddingUrl;
    /**
     * This field has no initial value, so it is null until set.
     */
    public Map<String, Object> locationMap;
    /**
     * These two are held as Object, so callers must cast them to the channel's own types before
     * use.
     */
    public Object baiduAdListener;
    public Object baiduAdManager;
    public int s2sTemplateType;  // s2s模板广告的模板类型
}
