package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName EditAddressView
 */
public interface EditAddressView  extends BaseView {

    //添加收获地址返回
    void addAddressSuccess();

    //更新地址
    void updateAddressSuccess();
}
