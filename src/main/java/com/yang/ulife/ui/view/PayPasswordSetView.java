/*
 * Adds to BaseView two callbacks; neither takes data, so each call alone signals success.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

public interface PayPasswordSetView extends BaseView {

    //更新支付密码与忘记支付密码
    void updatePayPasswordSuccess();

    //修改密码获取验证码
    void sendSmsCodeNoTokenSuccess();
}
