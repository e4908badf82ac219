/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.widget;

/**
 * 对接入方公开的当前广告信息：渠道id 和代码位。
 */
public class AdInfo {
    /**
     * Both fields are unset until filled: adv_id is 0 and tagid is null.
     */
    private int adv_id;
    private String tagid;

    public int getAdv_id() {
        return adv_id;
    }

    public void setAdv_id(int adv_id) {
        this.adv_id = adv_id;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }
}
