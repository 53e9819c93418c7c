package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

/**
 * @ClassName TransferView
 */
public interface TransferView  extends BaseView {

    //通过验证码转让余额给指定会员
    void transferBalanceSuccess();

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);

    //检测用户账号
    void verifyUserTelSuccess(boolean verified);

    //获取系统参数
    void getSystemParamSuccess(String data);
}
