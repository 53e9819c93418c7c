package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.CardEntity;
import com.yang.ulife.wxapi.WxAccessRsp;

import java.util.List;

/**
 * @ClassName WithdrawView
 */
public interface WithdrawView  extends BaseView {

    //获取AccessToken
    default void reqWxOpenIdSuccess(WxAccessRsp rsp) {}

    //保存openid
    default void saveOpenIdSuccess() {}

    //是否有绑定微信号
    default void isOpenIdSuccess(Integer code) {}

    //获取系统设置提现的比例
    void getSystemParamSuccess(String code);

    //申请提现
    void applyWithdrawSuccess();

    //获取用户银行卡
    default void getBankCardListSuccess(List<CardEntity> entities) {}
}
