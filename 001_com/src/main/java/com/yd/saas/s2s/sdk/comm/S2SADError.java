/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.s2s.sdk.comm;

/**
 * s2s 激励视频的错误
 */
public class S2SADError {
    /**
     * Both fields are final, so an error cannot change after it has been handed to a listener.
     */
    private final int code;
    private final String msg;

    public S2SADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
