/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.widget;

/**
 * 一个广告源的失败信息，随填充失败一起上报。
 */
public class ErrorInfo {
    /**
     * All fields are strings and may be null; toString prints null ones as null.
     */
    public String adv_id;
    public String tagid;
    public String code;
    public String msg;

    @Override
    public String toString() {
        return "ErrorInfo{adv_id='" + adv_id + "', tagid='" + tagid + "', code='" + code + "', msg='" + msg + "'}";
    }
}
