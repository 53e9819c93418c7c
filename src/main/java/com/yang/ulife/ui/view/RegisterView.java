package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName RegisterView
 */
public interface RegisterView  extends BaseView {

    //获取验证码返回
    void reqSendTelCodeSuccess();

    //注册返回
    void reqRegisterSuccess(Object data);

}
