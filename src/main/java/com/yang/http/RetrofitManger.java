/*
 * Builds Retrofit service proxies that share one OkHttp client and one Gson setup. $() returns a
 * lazily created singleton whose constructor prepares a Retrofit.Builder. Each createApi call sets
 * a base URL on that builder, builds a Retrofit and creates the requested interface.
 */
package com.yang.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yang.http.core.Interceptor.TimeOutInterceptor;
import com.yang.http.core.support.HttpLogger;
import com.yang.http.core.support.SafeTypeAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManger {
    /**
     * volatile lets the double-checked locking in $() hand a fully constructed instance to other
     * threads.
     */
    private static volatile RetrofitManger mInstance;
    Retrofit.Builder mRetrofitBuilder;
    /**
     * serializeNulls writes null fields as JSON null in request bodies instead of leaving them
     * out.
     */
    private final static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
            .serializeNulls()
            .create();

    public static RetrofitManger $() {
        if (mInstance == null) {
            synchronized (RetrofitManger.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManger();
                }
            }
        }
        return mInstance;
    }

    private RetrofitManger() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Logging runs as a network interceptor and TimeOutInterceptor as an application
        // interceptor, since OkHttp allows per-call timeout changes only in the latter. The
        // 10-second values are the defaults that interceptor reads from the chain.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new TimeOutInterceptor())
                .build();

        mRetrofitBuilder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());


    }

    public <T> T createApi(Class<T> tClass) {
        // The base URL comes from the system property ulife.api and falls back to a fixed default
        // when the property is unset.
        return mRetrofitBuilder.baseUrl(System.getProperty("ulife.api", "http://203.0.113.10:8088"))
                .build()
                .create(tClass);
    }


    public <T> T createApi(String baseUrl,Class<T> tClass) {
        return mRetrofitBuilder.baseUrl(baseUrl)
                .build()
                .create(tClass);
    }
}
