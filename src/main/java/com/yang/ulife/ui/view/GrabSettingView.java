package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.AddressEntity;

/**
 * @ClassName GrabSettingView
 */
public interface GrabSettingView  extends BaseView {

    //设置自动购物
    void setUserAutoRushBuySuccess();

    //获取默认地址
    void getUserDefaultAddrSuccess(AddressEntity entity);
}
