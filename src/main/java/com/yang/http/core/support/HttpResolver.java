package com.yang.http.core.support;

import com.google.gson.JsonParseException;
import com.yang.http.surpport.TResponse;

import org.greenrobot.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Envelope codes: 200 success, 401 token expired or invalid.
 */
public class HttpResolver {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_EXPIRED = 401;

    public static boolean isResponseAvailable(TResponse<?> response) {
        return response != null && response.getCode() == CODE_SUCCESS;
    }

    public static boolean isTokenExpired(int code) {
        return code == CODE_TOKEN_EXPIRED;
    }

    /**
     * Readable text for a failed request; posts TokenExpiredEvent when the server refused the token.
     */
    public static String handleError(Throwable e) {
        if (e instanceof DataException) {
            if (isTokenExpired(((DataException) e).getCode())) {
                EventBus.getDefault().post(new TokenExpiredEvent());
            }
            return e.getMessage() == null ? "数据错误" : e.getMessage();
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof JsonParseException || e instanceof com.alibaba.fastjson.JSONException) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }
}
