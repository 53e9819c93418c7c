package com.yang.ulife.api;

import com.yang.base.sp.LoginEntity;
import com.yang.http.surpport.PageBean;
import com.yang.http.surpport.TResponse;
import com.yang.ulife.pay.ali.AliSession;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.AppBannerItem;
import com.yang.ulife.widget.bean.AttributeEntity;
import com.yang.ulife.widget.bean.AttributeDetailsEntity;
import com.yang.ulife.widget.bean.CardEntity;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.LogisticInfoBean;
import com.yang.ulife.widget.bean.MallGoodsType;
import com.yang.ulife.widget.bean.MessageBean;
import com.yang.ulife.widget.bean.MessageUnReadBean;
import com.yang.ulife.widget.bean.RushTimeEntity;
import com.yang.ulife.widget.bean.ScenicEntity;
import com.yang.ulife.widget.bean.ShoppingCarEntity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.SignInEntity;
import com.yang.ulife.widget.bean.SimpleOrderEntity;
import com.yang.ulife.widget.bean.TeamUserEntity;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeBean;
import com.yang.ulife.widget.bean.WmTypeEntity;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Several methods share one path but differ in the declared result type, so the caller chooses the
 * type by choosing the method. app/pay/goPay is bound three times: goPayAli expects AliSession,
 * goPayWeChat expects WxPaySession and goPayBalance expects String. The params passed in must ask
 * the server for the matching shape, or the response body fails to convert and the Flowable ends
 * with an error instead of a value.
 */
public interface ServiceApi {

   /**
    * 我的团队列表
    * @param params
    * @param authkey
    * @return
    */
    @FormUrlEncoded
    @POST("app/user/getUserTreamList")
    Flowable<TResponse<PageBean<TeamUserEntity>>> getUserTeamList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

   /**
    * 保存地址
    * @param params
    * @param authkey
    * @return
    */
   @FormUrlEncoded
   @POST("app/address/addAddr")
   Flowable<TResponse<Object>> addAddress(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 修改地址
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/address/updateAddr")
    Flowable<TResponse<Object>> updateAddr(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);


   /**
    * 获取用户的地址列表
    * @param authkey
    * @return
    */
   @POST("app/address/getUserAddrList")
    Flowable<TResponse<java.util.List<AddressEntity>>> getUserAddrList(@Header("Authorization") String authkey);


   /**
    * 获取用户默认地址列表
    * @param authkey
    * @return
    */
    @POST("app/address/getUserDefaultAddr")
    Flowable<TResponse<AddressEntity>> getUserDefaultAddr(@Header("Authorization") String authkey);


    /**
     * 设置地址默认选项
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/address/setDefaultAddr")
    Flowable<TResponse<Boolean>>  reqSetAsDefAddress(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取用户的地址列表
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/address/getUserAddrList")
    Flowable<TResponse<Object>>  reqAddressList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 删除收获地址
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/address/deleteAddr")
    Flowable<TResponse<Boolean>> reqDeleteAddress(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取用户信息
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/queryUserInfo")
    Flowable<TResponse<LoginEntity>>  queryUserInfo(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取文章的内容明细
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/system/queryText")
    Flowable<TResponse<String>>  queryText(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取当前用户 7天签到 情况
     * @param authkey
     * @return
     */
    @POST("app/user/getWeekUserSign")
    Flowable<TResponse<List<SignInEntity>>>  getWeekUserSign(@Header("Authorization") String authkey);

    /**
     * 签到
     * @param authkey
     * @return
     */
    @POST("app/user/userSign")
    Flowable<TResponse<Integer>>  userSign(@Header("Authorization") String authkey);

    /**
     * 购物车订单列表
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/shopCar/queryShopCar")
    Flowable<TResponse<PageBean<ShoppingCarEntity>>>  queryShopCar(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 查询当前 购物车的数量
     * @param authkey
     * @return
     */
    @POST("app/shopCar/queryShopCarNum")
    Flowable<TResponse<Integer>>  queryShopCarNum(@Header("Authorization") String authkey);

    /**
     * 更新购物的数量
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/shopCar/updateShopCarNum")
    Flowable<TResponse<AddressEntity>>  updateShopCarNum(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 删除订单
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/shopCar/deleteOrder")
    Flowable<TResponse<Object>>  deleteOrder(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);


    /**
     * 商城订单列表
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getMallOrderList")
    Flowable<TResponse<PageBean<ShoppingOrderEntity>>>  getMallOrderList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取景区订单列表
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getSpotOrderList")
    Flowable<TResponse<PageBean<Object>>>  getSpotOrderList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 绑定银行卡
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/bank/addBankCard")
    Flowable<TResponse<PageBean<CardEntity>>>  addBankCard(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 解绑银行卡
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/bank/delBankCard")
    Flowable<TResponse<PageBean<CardEntity>>>  unbindCard(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取银行卡列表
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/bank/getBankCardlist")
    Flowable<TResponse<PageBean<CardEntity>>>  getBankCardList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 版本控制
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/system/getExamineVersionNum")
    Flowable<TResponse<String>>  getExamineVersionNum(@FieldMap Map<String, Object> params);

    /**
     * 获取获取客服ID
     * @param authkey
     * @return
     */
    @POST("app/system/getCustomerUserId")
    Flowable<TResponse<Long>>  getCustomerUserId(@Header("Authorization") String authkey);

    /**
     * 获取既有系统参数
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/system/getSystemParam")
    Flowable<TResponse<String>>  getSystemParam(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 判断是否存在微信OpenId
     * @param authkey
     * @return
     */
    @POST("app/user/isOpenId")
    Flowable<TResponse<Integer>>  isOpenId(@Header("Authorization") String authkey);

    /**
     * 保存微信的OpenId
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/user/saveOpenId")
    Flowable<TResponse<Object>>  saveOpenId(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取店铺金额和订单数量
     * @param authkey
     * @return
     */
    @POST("app/shop/getShopMoneyAndOrderNum")
    Flowable<TResponse<Object>>  getShopMoneyAndOrderNum(@Header("Authorization") String authkey);

    /**
     * 用户充值
     *
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/pay/userRecharge")
    Flowable<TResponse<SimpleOrderEntity>> userRecharge(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     * 支付宝支付
     *
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/pay/goPay")
    Flowable<TResponse<AliSession>> goPayAli(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     * 微信支付
     *
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/pay/goPay")
    Flowable<TResponse<WxPaySession>> goPayWeChat(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     * 余额支付
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/pay/goPay")
    Flowable<TResponse<String>> goPayBalance(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     * 查询是否设置支付密码
     * @param key
     * @return
     */
    @POST("app/user/isSetPayPwd")
    Flowable<TResponse<Integer>> isSetPayPwd(@Header("Authorization") String key);

    /**
     * 申请提现
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/withdraw/applyWithd")
    Flowable<TResponse<Object>> applyWithdraw(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     * 获取提现列表
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/withdraw/getWithdList")
    Flowable<TResponse<PageBean<WithdrawRecordEntity>>> getWithdList(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     * 获取全部店铺类型
     * @param key
     * @return
     */
    @POST("app/shop/getAllShopType")
    Flowable<TResponse<List<WmTypeEntity>>> getAllShopType(@Header("Authorization") String key);

    /**
     * 添加购物车
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/shopCar/addShopCart")
    Flowable<TResponse<Object>> addShopCart(@FieldMap Map<String, Object> params, @Header("Authorization") String key);

    /**
     *  查询商品规格
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getGoodsAttribute")
    Flowable<TResponse<Map<Integer,List<AttributeEntity>>>> getGoodsAttribute(@FieldMap Map<String, Object> params,@Header("Authorization") String key);

    /**
     * 查询商品信息
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getGoodsAttributeDetailsId")
    Flowable<TResponse<AttributeDetailsEntity>> getGoodsAttributeDetailsId(@FieldMap Map<String, Object> params,@Header("Authorization") String key);

    /**
     * 查询商家列表
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/shop/getNearbyShops")
    Flowable<TResponse<PageBean<WmStoreEntity>>> getNearbyShops(@FieldMap Map<String, Object> params,@Header("Authorization") String key);

    /**
     * 查询订单详情
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getOrderInfo")
    Flowable<TResponse<ShoppingOrderEntity>> getOrderInfo(@FieldMap Map<String, Object> params,@Header("Authorization") String key);

    /**
     * 物流
     * @param params
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/queryLogistics")
    Flowable<TResponse<LogisticInfoBean>> queryLogistics(@FieldMap Map<String, Object> params,@Header("Authorization") String key);

    /**
     * 关键字搜索店铺
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/shop/keyWordSearchShop")
    Flowable<TResponse<PageBean<WmStoreEntity>>> keyWordSearchShop(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 查询店铺详情
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/shop/getShopDetails")
    Flowable<TResponse<WmStoreEntity>> getShopDetails(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 删除信息
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/im/deleteMsg")
    Flowable<TResponse<Object>> deleteMsg(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取通知接口
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/notify/getNotifyList")
    Flowable<TResponse<PageBean<MessageBean>>> getNotifyList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);


    /**
     * 通知接口 有新的通知 返回接口
     * @param authkey
     * @return
     */
    @POST("app/notify/getNewNotify")
    Flowable<TResponse<MessageBean>> getNewNotify(@Header("Authorization") String authkey);

    /**
     * 获取商品分类接口
     * @param authkey
     * @return
     */
    @POST("app/goods/getMallGoodsType")
    Flowable<TResponse<List<MallGoodsType>>> getMallGoodsType(@Header("Authorization") String authkey);

    /**
     * 获取商品列表接口
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getMallGoodsList")
    Flowable<TResponse<PageBean<GoodsEntity>>> getMallGoodsList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取商家的商品种类
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getShopGoodsTypeList")
    Flowable<TResponse<List<WmTypeBean>>> getShopGoodsTypeList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取外卖订单列表
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getTakeOrderList")
    Flowable<TResponse<PageBean<WmOrderEntity>>> getTakeOrderList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取订单详情
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getOrderInfo")
    Flowable<TResponse<WmOrderEntity>> getWmOrderInfo(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);


    /**
     * 获取提醒用户的 未读数量
     * @param authkey
     * @return
     */
    @POST ("app/notify/getUserUnreadNum")
    Flowable<TResponse<MessageUnReadBean>> getUserUnreadNum(@Header("Authorization") String authkey);

    /**
     * 获取获取新一期的提醒
     * @param authkey
     * @return
     */
    @POST("app/goods/getRushBuyGoods")
    Flowable<TResponse<MessageBean>> getRushBuyGoods(@Header("Authorization") String authkey);

    /**
     * 通知设置自动抢购标识
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/setUserAutoRushBuy")
    Flowable<TResponse<Object>> setUserAutoRushBuy(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取提醒倒计时
     * @param authkey
     * @return
     */
    @POST("app/goods/getRushBuyNumber")
    Flowable<TResponse<List<RushTimeEntity>>> getRushBuyNumber(@Header("Authorization") String authkey);

    /**
     * 获取荐品商品清单
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getRecomGoodsList")
    Flowable<TResponse<PageBean<GoodsEntity>>> getRecomGoodsList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取广告
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/banner/getBanner")
    Flowable<TResponse<List<AppBannerItem>>> getBanner(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 设置消息状态为已读状态
     * @param authkey
     * @return
     */
    @POST("app/user/setUserWatchStatus")
    Flowable<TResponse<Object>> setUserWatchStatus(@Header("Authorization") String authkey);

    /**
     * 获取确认订单数据
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getConfirmOrderData")
    Flowable<TResponse<List<ShoppingOrderEntity>>> getConfirmOrderData(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 商品下单
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/createOrder")
    Flowable<TResponse<ShoppingOrderEntity>> createOrder(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 生成订单
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/generateOrder")
    Flowable<TResponse<SimpleOrderEntity>> generateOrder(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 申请退款
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/applyRefund")
    Flowable<TResponse<Object>> applyRefund(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 申请退货
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/applyReturn")
    Flowable<TResponse<Object>> applyReturn(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 确认收货
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/confirmReceipt")
    Flowable<TResponse<Object>> confirmReceipt(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取商品详情
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getMallGoodsDetails")
    Flowable<TResponse<GoodsEntity>> getMallGoodsDetails(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取抢购商品列表
     */
    @FormUrlEncoded
    @POST("app/goods/getRushBuyGoods")
    Flowable<TResponse<PageBean<GoodsEntity>>> getRushBuyGoods(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 获取景区商品列表
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("app/goods/getSpotGoodsList")
    Flowable<TResponse<PageBean<ScenicEntity>>> getSpotGoodsList(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 兑换纸票
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/exchangePaperTicket")
    Flowable<TResponse<Object>> exchangePaperTicket(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 兑换股权 类型的
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/exchangeStock")
    Flowable<TResponse<Object>> exchangeStock(@FieldMap Map<String, Object> params,@Header("Authorization") String authkey);

    /**
     * 获取余额 兑换股权的比例
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/getStockMoneyRatio")
    Flowable<TResponse<Float>> getMoneyRatio(@FieldMap Map<String, Object> params,@Header("Authorization") String authkey);

    /**
     * 获取余额 兑换股权的比例（BigDecimal）
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/getStockMoneyRatio")
    Flowable<TResponse<BigDecimal>> getStockMoneyRatio(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 转账余额
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/transferBalance")
    Flowable<TResponse<Object>> transferBalance(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 转账股权
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/transferStock")
    Flowable<TResponse<Object>> transferStock(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 股票转余额
     * @param params
     * @param authkey
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/withdrawalToBalance")
    Flowable<TResponse<Object>> withdrawalToBalance(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey);

    /**
     * 观看广告获取奖励
     * @param authkey
     * @return
     */
    @POST("moneyCt/obtainAdverAddMoney")
    Flowable<TResponse<Object>> obtainAdAddMoney(@Header("Authorization") String authkey);

    /**
     * 观看广告获取奖励（带签名请求头）
     * @param params
     * @param authkey
     * @param accessSecret
     * @param timestamp
     * @param nonceStr
     * @param signature
     * @return
     */
    @FormUrlEncoded
    @POST("moneyCt/obtainAdverAddMoney")
    Flowable<TResponse<Object>> obtainAdverAddMoney(@FieldMap Map<String, Object> params, @Header("Authorization") String authkey,
            @Header("accessSecret") String accessSecret, @Header("timestamp") String timestamp,
            @Header("nonceStr") String nonceStr, @Header("signature") String signature);

}
