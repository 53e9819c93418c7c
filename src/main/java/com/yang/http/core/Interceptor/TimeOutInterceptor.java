/*
 * Lets each API call override OkHttp's connect, read and write timeouts through request headers. A
 * timeout whose header is absent or empty keeps the client's value.
 */
package com.yang.http.core.Interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 使用场景：不同接口动态设置网络超时时间
 *
 *  在api接口上通过请求头 CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT 设置，单位：毫秒
 *
 *  tips:只针对需要动态设置网络超时的接口。如果所有接口都单一网络超时时间。则不需要
 *
 */
public class TimeOutInterceptor implements Interceptor {

    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        Request request = chain.request();


        String cTimeout = request.header(CONNECT_TIMEOUT);
        String rTimeout = request.header(READ_TIMEOUT);
        String wTimeout = request.header(WRITE_TIMEOUT);

        // Header values are in milliseconds: READ_TIMEOUT: 30000 gives a 30-second read timeout,
        // while the other two keep their chain values, such as 10000. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        connectTimeout = !TextUtils.isEmpty(cTimeout)?Integer.parseInt(cTimeout):connectTimeout;
        readTimeout = !TextUtils.isEmpty(rTimeout)?Integer.parseInt(rTimeout):readTimeout;
        writeTimeout = !TextUtils.isEmpty(wTimeout)?Integer.parseInt(wTimeout):writeTimeout;

        // The request is passed on unchanged, with these headers still on it.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout,TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout,TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
