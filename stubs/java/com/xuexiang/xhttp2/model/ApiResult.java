/* Stand-in for XHttp2 (not served): ApiResult, the response envelope {code, msg, data} that Gson fills. */
package com.xuexiang.xhttp2.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** Success rule of the plain envelope; subclasses override it to match their server. */
    public boolean isSuccess() {
        return code == 0;
    }
}
