package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName WithdrawAdView
 */
public interface WithdrawAdView extends BaseView {

    //申请提现
    void withdrawalToBalanceSuccess();
}
