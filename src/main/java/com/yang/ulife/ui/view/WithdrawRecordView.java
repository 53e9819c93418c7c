package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;

/**
 * @ClassName WithdrawRecordView
 */
public interface WithdrawRecordView  extends BaseView {

    //获取提现列表
    void getWithdrawListSuccess(PageBean<WithdrawRecordEntity> pageBean);
}
