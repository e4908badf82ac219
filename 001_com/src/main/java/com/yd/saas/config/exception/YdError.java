/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.config.exception;

/**
 * SDK 回调给接入方的错误：错误码和错误信息。只有信息的错误码为 0。
 */
public class YdError {
    private int code;
    private String msg;

    /**
     * The code keeps its default value of 0, so a code of 0 means the error carries only a
     * message.
     */
    public YdError(String msg) {
        this.msg = msg;
    }

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "YdError{code=" + code + ", msg='" + msg + "'}";
    }
}
