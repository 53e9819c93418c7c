package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName ForgetPasswordView
 */
public interface ForgetPasswordView  extends BaseView {

    //获取验证码返回
    void reqSendTelCodeSuccess();

    //忘记密码
    void forgetPasswordSuccess();
}
