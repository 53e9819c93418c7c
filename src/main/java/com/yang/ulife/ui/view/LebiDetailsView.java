package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;

/**
 * @ClassName LebiDetailsView
 */
public interface LebiDetailsView extends BaseView {

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);
}
