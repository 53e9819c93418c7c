package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName AddCardView
 */
public interface AddCardView  extends BaseView {

    //增加银行卡返回
    void addBankCardSuccess();
}
