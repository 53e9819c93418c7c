package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.WmOrderEntity;

/**
 * @Description: 外卖订单
 */

public interface WmOrderView extends BaseView {

    //外卖余额支付订单
    void goPayBalanceSuccess(String data);

    //外卖微信支付订单
    void goPayWeChatSuccess(WxPaySession wxPaySession);

    //外卖支付宝支付订单
    void goPayAliSuccess(String data);

    //用户收到货
    void confirmReceiptSuccess(Object data);

    //获取外卖订单列表
    void getTakeOrderListSuccess(PageBean<WmOrderEntity> pageBean);

}
