package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.widget.bean.SimpleOrderEntity;

/**
 * @ClassName RechargeView
 */
public interface RechargeView  extends BaseView {

    //充值订单提交返回
    void userRechargeSuccess(SimpleOrderEntity entity);

    //充值微信支付订单
    void goPayWeChatSuccess(WxPaySession mWxPaySession);

    //充值订单支付宝支付
    void goPayAliSuccess(String data);

}
