/* Stand-in for XHttp2 (not served): ApiException, the error handed to CallBack.onError with a displayable message. */
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {
    public static final int UNKNOWN_ERROR = 5000;
    public static final int PARSE_ERROR = 5001;
    public static final int NETWORK_ERROR = 5002;
    public static final int HTTP_ERROR = 5003;
    public static final int TIMEOUT_ERROR = 5005;
    public static final int NULL_DATA_ERROR = 5006;

    private final int code;
    private final String displayMessage;

    public ApiException(String displayMessage, int code) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(Throwable cause, int code, String displayMessage) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
