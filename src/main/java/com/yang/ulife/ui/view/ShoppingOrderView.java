package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;

/**
 * @Description: 购物订单
 */

public interface ShoppingOrderView extends BaseView {

    //购物车余额支付订单
    void goPayBalanceSuccess(String data);

    //购物车微信支付订单
    void goPayWeChatSuccess(WxPaySession wxPaySession);

    //购物车支付宝支付订单
    void goPayAliSuccess(String data);

    //是否设置支付密码
    void isSetPayPwd(Integer code);


    //用户收到货
    void confirmReceiptSuccess(Object data);

    //获取购物订单列表
    void getMallOrderListSuccess(PageBean<ShoppingOrderEntity> pageBean);
}
