/*
 * Adds to BaseView the checkout callbacks for one ShoppingOrderEntity order: the default address,
 * a new order or continued payment on an existing one, one callback per payment channel, the coin
 * ratio and the pay-password check. All are abstract, so an implementer must supply every one.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;

public interface OrderConfirmView extends BaseView {

    //获取默认地址
    void getUserDefaultAddrSuccess(AddressEntity entity);

    //购物加入订单返回
    void createOrderSuccess(ShoppingOrderEntity orderEntity);

    //提交订单返回
    void createOrderForLastPay(ShoppingOrderEntity orderEntity);

    //购物车余额支付订单
    void goPayBalanceSuccess(String data);

    //购物车微信支付订单
    void goPayWeChatSuccess(WxPaySession payInfo);

    //购物车支付宝支付订单
    void goPayAliSuccess(String data);

    //获取金币比例
    void getMoneyRatio(Float ratio);

    //是否设置支付密码
    void isSetPayPwd(Integer code);
}
