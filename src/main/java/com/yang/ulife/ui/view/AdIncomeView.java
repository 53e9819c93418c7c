package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.MoneyRecord;

/**
 * @ClassName AdIncomeView
 * @Des 广告收益
 */
public interface AdIncomeView extends BaseView {

    //获取收益
    void getMoneyRecordSuccess(PageBean<MoneyRecord> pageBean);

    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);
}
