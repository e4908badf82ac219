/* Stand-in for Aliyun face verification's ZIMResponse (service not rebuilt): the result code of a verification; 1000 means verified. */
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
}
