/*
 * Adds to BaseView the callbacks for an order detail screen. Payment by three channels, refund and
 * receipt confirmation are abstract. The shopping-order and takeaway-order info callbacks have
 * empty default bodies, so an implementer overrides only the kind it shows.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;

public interface OrderDetailsView extends BaseView {

    //购物车余额支付订单
    void goPayBalanceSuccess(String data);

    //购物车微信支付订单
    void goPayWeChatSuccess(WxPaySession wxPaySession);

    //退款返回
    void refundSuccess();

    //购物车支付宝支付订单
    void goPayAliSuccess(String data);

    //获取订单详情
    default void getOrderInfoSuccess(ShoppingOrderEntity orderEntity) {}
    
    //用户收到货
    void confirmReceiptSuccess(Object data);
    
    //获取外卖订单详情
    default void getWmOrderInfoSuccess(WmOrderEntity orderEntity) {}
}
