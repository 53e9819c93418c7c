package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

import java.math.BigDecimal;

/**
 * @ClassName GqConverseView
 */
public interface GqConverseView extends BaseView {

    //金币兑换储备金兑换返回
    void exchangeStockSuccess();

    //获取金币兑换储备金
    void getStockMoneyRatioSuccess(BigDecimal bigDecimal);

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);
}
