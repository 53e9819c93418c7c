/*
 * Extends BaseView with the callbacks an implementing view must supply for a checkout of several
 * goods: loading the goods and default address, then an order result, then one callback per
 * payment channel, plus the coin ratio and pay-password check. A new order and an existing order
 * both arrive as SimpleOrderEntity, so only the method called tells them apart.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;
import com.yang.ulife.widget.bean.SimpleOrderEntity;

import java.util.List;

public interface CarOrderConfirmView extends BaseView {

    //获取配货商品信息返回
    void getConfirmOrderDataSuccess(List<GoodsConfirmEntity> entities);

    //获取默认地址
    void getUserDefaultAddrSuccess(AddressEntity entity);

    //购物加入订单返回
    void generateOrderSuccess(SimpleOrderEntity entity);

    //继续支付（订单存在）
    void generateOrderForLastPay(SimpleOrderEntity entity);

    //购物车余额支付订单
    void goPayBalanceSuccess(String data);

    //购物车微信支付订单
    void goPayWeChatSuccess(WxPaySession wxPaySession);

    //购物车支付宝支付订单
    void goPayAliSuccess(String data);

    //获取金币比例
    void getMoneyRatio(Float ratio);

    //是否设置支付密码
    void isSetPayPwd(Integer code);
}
