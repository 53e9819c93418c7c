/*
 * Adds three callbacks to BaseView: user info, a hide flag, and an unsubscribe result.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

/**
 * @ClassName MineView
 */
public interface MineView extends BaseView {

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);

    //是否隐藏
    void isHide(boolean hide);

    /**
     * Takes no data, so the call alone signals success.
     */
    void userUnsubscribeSuccess();
}
