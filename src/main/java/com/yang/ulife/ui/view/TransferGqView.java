package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

/**
 * @ClassName TransferGqView
 */
public interface TransferGqView extends BaseView {

    //通过验证码转让gq给指定会员
    void transferGqSuccess();

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);

    //检测用户账号
    void verifyUserTelSuccess(boolean verified);
}
