package com.yang.http.core.support;

/**
 * A reply the server sent but the app cannot use: a non-success code (code set from the reply),
 * or a success code without a result (codeAvailable true).
 */
public class DataException extends RuntimeException {
    private int code;
    private boolean codeAvailable;

    public DataException(String message) {
        super(message);
    }

    public DataException setCodeAvailable(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
        return this;
    }

    public boolean isCodeAvailable() {
        return codeAvailable;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
