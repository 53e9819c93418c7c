package com.yang.http.surpport;

/**
 * Reply envelope of the version file server: {code, msg, data}.
 */
public class DResponse<T> {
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
}
