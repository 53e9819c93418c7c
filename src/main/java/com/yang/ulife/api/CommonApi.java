/*
 * Declares the Retrofit calls for app version lookup and file upload, each returning a Flowable
 * that sends its request only when subscribed.
 */
package com.yang.ulife.api;

import com.yang.http.surpport.DResponse;
import com.yang.http.surpport.TResponse;
import com.yang.ulife.widget.version.AppVersion;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * getAppVersion's path begins with a slash, so Retrofit resolves it against the host root and
 * drops any path in the base URL, unlike the upload paths.
 */
public interface CommonApi {


    /**
     * Fetches version data from a full URL by GET; the reply is read as DResponse, not the
     * TResponse used by reqVersion.
     */
    @GET()
    Flowable<DResponse<AppVersion>> reqVersionGet(@Url String url);

    /**
     * Posts proId and typeId as form fields to a URL the caller gives.
     */
    @FormUrlEncoded
    @POST()
    Flowable<TResponse<AppVersion>> reqVersion(@Url String url,
                                               @Field("proId") String proId,
                                               @Field("typeId") int typeId
    );

    /**
     * 获取最新版本信息
     */
    @FormUrlEncoded
    @POST("/app/system/getNewestVersionNum")
    Flowable<TResponse<AppVersion>> getAppVersion(@FieldMap Map<String, Object> params);

    /**
     * 上传文件
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("pc/system/upload/uploadFile")
    Flowable<TResponse<String>> uploadFile(@Body MultipartBody file, @Header("Authorization") String authToken);


    /**
     * 上传多个文件
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("pc/system/upload/uploadFileList")
    Flowable<TResponse<List<String>>> uploadMultiFiles(@Body MultipartBody files, @Header("Authorization") String authToken);

}
