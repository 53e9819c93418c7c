/*
 * Declares the Retrofit endpoints for the user account: registration, login and logout, password
 * and pay-password changes, SMS codes, profile data and avatar token, phone verification, groups,
 * share links and income or spending records. Every call returns an RxJava Flowable, so nothing is
 * sent until something subscribes. Most replies are wrapped in TResponse. The WeChat token
 * exchange arrives as WxAccessRsp and the agreement text as a raw String. Calls for a logged-in
 * user take the token as an explicit Authorization header argument, so the caller must pass it on
 * each call.
 */
package com.yang.ulife.api;

import com.yang.base.sp.LoginEntity;
import com.yang.dao.entity.GroupModel;
import com.yang.http.surpport.PageBean;
import com.yang.http.surpport.TResponse;
import com.yang.ulife.widget.bean.MoneyRecord;
import com.yang.ulife.widget.bean.TotalOptTypeEntity;
import com.yang.ulife.wxapi.WxAccessRsp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths without a leading slash resolve under the Retrofit base URL. Form-encoded methods send
 * their map entries as body fields. sendSmsCodeNoToken has no FormUrlEncoded and uses QueryMap, so
 * its parameters go in the query string of a POST with no body. forgetPassword,
 * sendSmsCodeNoToken, reqRegister, reqLogin, the two Url methods and isHide carry no Authorization
 * header. reqWxLogin and reqAgreementText take a full URL on each call through Url, which replaces
 * the base URL, and reqAgreementText sends only the adPicId field.
 */
public interface AccountApi {

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("app/user/forgetPassword")
    Flowable<TResponse<Object>> forgetPassword(@FieldMap Map<String, Object> params);
    
    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("app/user/queryUserInfo")
    Flowable<TResponse<LoginEntity>> reqUserInfo(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);

    /**
     * 发送验证码
     */
    @POST("app/user/sendTelCode")
    Flowable<TResponse<String>> sendSmsCodeNoToken(@QueryMap Map<String, Object> params);

    /**
     * 修改用户基础信息
     */
    @FormUrlEncoded
    @POST("app/user/updateUserOtherInfo")
    Flowable<TResponse<Object>> updateUserOtherInfo(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("app/user/updatePayPassword")
    Flowable<TResponse<Object>> updatePayPassword(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);

    /**
     * 获取头像token
     */
    @FormUrlEncoded
    @POST("app/user/refreshHeadToken")
    Flowable<TResponse<String>> refreshHeadToken(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);


    /**
     * 账号注册
     */
    @FormUrlEncoded
    @POST("app/user/useRregister")
    Flowable<TResponse<Object>> reqRegister(@FieldMap Map<String, Object> params);


    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Flowable<TResponse<LoginEntity>> reqLogin(@FieldMap Map<String, Object> params);

    /**
     * 账号登出
     */
    @POST("app/user/userLogout")
    Flowable<TResponse<Object>> userLogout(@Header("Authorization") String authToken);

    /**
     * 获取用户群组列表
     */
    @GET("group/getMyGroupList")
    Flowable<TResponse<List<GroupModel>>> getGroupList(@Header("Authorization") String authToken);

    /**
     * 获取用户分享地址
     */
    @FormUrlEncoded
    @POST("app/user/getShareUrl")
    Flowable<TResponse<String>> getShareUrl(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);

    /**
     * 微信授权登录
     */
    @FormUrlEncoded
    @POST()
    Flowable<WxAccessRsp> reqWxLogin(@Url String url,
                                     @Field("appid") String appid,
                                     @Field("secret") String secret,
                                     @Field("code") String code,
                                     @Field("grant_type") String grant_type
    );

    /**
     * 协议文本
     */
    @FormUrlEncoded
    @POST()
    Flowable<String> reqAgreementText(@Url String url, @Field("adPicId") String adPicId);

    /**
     * 更换手机号：验证用户当前手机号
     */
    @FormUrlEncoded
    @POST("app/user/verifUserTel")
    Flowable<TResponse<Integer>> verifyUserTel(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);

    /**
     * 获取用户所有收益，消费记录
     */
    @FormUrlEncoded
    @POST("moneyCt/getMoneyRecord")
    Flowable<TResponse<PageBean<MoneyRecord>>> getMoneyRecord(@FieldMap Map<String, Object> params, @Header("Authorization") String authToken);

    /**
     * 获取用户总收益不同状态值
     */
    @POST("moneyCt/getUserTotalOptType")
    Flowable<TResponse<TotalOptTypeEntity>> getUserTotalOptType(@Header("Authorization") String authToken);

    /**
     * 查询是否隐藏
     */
    @POST("app/system/isHide")
    Flowable<TResponse<Integer>> isHide();

}
