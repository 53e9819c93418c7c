package com.yang.base.base;

/**
 * EventBus event: a code telling what happened, with optional data.
 */
public class BaseEvent<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
