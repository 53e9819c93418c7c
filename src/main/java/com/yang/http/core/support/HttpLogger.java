package com.yang.http.core.support;

import com.yang.base.utils.LL;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LL.V(message);
    }
}
