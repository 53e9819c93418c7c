package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

/**
 * @ClassName TransferLeBiView
 */
public interface TransferLeBiView  extends BaseView {

    //纸质乐币本充值申请返回
    void exchangePaperTicketSuccess();

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);

    //检测用户账号
    void verifyUserTelSuccess(boolean verified);

    //获取系统参数
    void getSystemParamSuccess(String data);
}
