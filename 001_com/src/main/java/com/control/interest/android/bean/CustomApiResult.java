package com.control.interest.android.bean;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * The server's response envelope {"code":200,"message":"...","data":...}: success means code 200, and the
 * message is read from "message" (falling back to "msg").
 */
public class CustomApiResult<T> extends ApiResult<T> {
    /**
     * Filled from the "message" field; null when the response has none.
     */
    private String message;

    @Override
    public String getMsg() {
        return message != null ? message : super.getMsg();
    }

    @Override
    public boolean isSuccess() {
        // Only code 200 counts as success, whatever else the envelope holds.
        return getCode() == 200;
    }
}
