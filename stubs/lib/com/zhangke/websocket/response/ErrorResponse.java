// Stand-in for the zhangke WebSocket library's ErrorResponse: a text that could not be sent.
package com.zhangke.websocket.response;

public class ErrorResponse {
    public static final int ERROR_NO_CONNECT = 1;
    public static final int ERROR_SEND_FAILED = 2;

    private final int errorCode;
    private final String requestText;

    public ErrorResponse(int errorCode, String requestText) {
        this.errorCode = errorCode;
        this.requestText = requestText;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getRequestText() {
        return requestText;
    }

    public String getDescription() {
        return errorCode == ERROR_NO_CONNECT ? "socket not connected" : "socket send failed";
    }
}
